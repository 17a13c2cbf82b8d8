package androidx.fragment.app;

import java.util.ArrayList;

/**
 * A back callback: a enabled, b its cancellables, c run when a changes, d the branch of E_2.c()
 * that handles it and e its target.
 */
public final class x_2 {
    public boolean a;
    public final ArrayList<Runnable> b = new ArrayList<>();
    public Runnable c;
    public final int d;
    public final Object e;

    public x_2(boolean enabled, int type, Object target) {
        this.a = enabled;
        this.d = type;
        this.e = target;
    }

    public void f(boolean enabled) {
        this.a = enabled;
        if (this.c != null) {
            this.c.run();
        }
    }
}
