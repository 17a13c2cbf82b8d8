package androidx.activity;

// A callback's enabled-changed hook; type 0, the only one made, recomputes the dispatcher's state.
final class D_2 implements Runnable {
    final int a;
    final E_2 b;

    D_2(int type, E_2 dispatcher) {
        this.a = type;
        this.b = dispatcher;
    }

    @Override
    public void run() {
        this.b.e();
    }
}
