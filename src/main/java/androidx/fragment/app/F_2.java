package androidx.fragment.app;

import androidx.activity.E_2;
import androidx.lifecycle.r_2;

import java.util.ArrayList;

/**
 * The fragment manager's back stack as E_2 uses it: a the pending operations, b the entries. Its
 * callback h_2 is enabled while b holds entries. The app itself adds no fragments.
 */
public final class F_2 {
    public final E_2 g;
    public final x_2 h_2 = new x_2(false, 0, this);
    public final ArrayList<Runnable> a = new ArrayList<>();
    public final ArrayList<String> b = new ArrayList<>();

    public F_2(r_2 owner, E_2 dispatcher) {
        this.g = dispatcher;
        dispatcher.a(owner, this.h_2);
    }

    public void y(boolean allowStateLoss) {
        while (!this.a.isEmpty()) {
            this.a.remove(0).run();
        }
        this.h_2.f(!this.b.isEmpty());
    }

    public void M() {
        this.b.remove(this.b.size() - 1);
        this.h_2.f(!this.b.isEmpty());
    }
}
