package androidx.activity;

import android.window.BackEvent;

// Type 0 starts a back gesture by keeping the newest enabled callback; type 1 is its progress.
final class z_2 {
    final E_2 a;
    final int b;

    z_2(E_2 dispatcher, int type) {
        this.a = dispatcher;
        this.b = type;
    }

    void c(BackEvent event) {
        if (this.b != 0) {
            return;
        }
        for (int i = this.a.b.size() - 1; i >= 0; i--) {
            if (this.a.b.get(i).a) {
                this.a.c = this.a.b.get(i);
                return;
            }
        }
    }
}
