package g0;

// The saved-state controller: holds the registry b.
public final class d_2 {
    public final c_2 b = new c_2();
}
