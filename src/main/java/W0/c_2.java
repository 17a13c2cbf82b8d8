package W0;

// The Throwable of a failed call.
public final class c_2 {
    public final Throwable a;

    public c_2(Throwable failure) {
        this.a = failure;
    }
}
