package androidx.activity;

// Types 0 and 2 dispatch a back press, type 1 cancels a back gesture.
final class A_2 implements Runnable {
    final E_2 a;
    final int b;

    A_2(E_2 dispatcher, int type) {
        this.a = dispatcher;
        this.b = type;
    }

    @Override
    public void run() {
        if (this.b == 1) {
            this.a.b();
        } else {
            this.a.c();
        }
    }
}
