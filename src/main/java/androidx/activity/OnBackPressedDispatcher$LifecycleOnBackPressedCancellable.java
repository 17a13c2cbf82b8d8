/*
 * Ties a back callback's place in the dispatcher's list to a lifecycle. On every state move it
 * keeps the callback only while the state is STARTED, and it unregisters itself once the state is
 * DESTROYED.
 */
package androidx.activity;

import androidx.fragment.app.x_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

// Keeps its callback in the dispatcher while the lifecycle is started; stops observing once destroyed.
final class OnBackPressedDispatcher$LifecycleOnBackPressedCancellable implements Runnable {
    final E_2 a;
    final t_2 b;
    final x_2 c;

    OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(E_2 dispatcher, t_2 lifecycle, x_2 callback) {
        this.a = dispatcher;
        this.b = lifecycle;
        this.c = callback;
        lifecycle.a.add(this);
        // Runs once right away, so a lifecycle that is already STARTED gets its callback without
        // waiting for a move.
        run();
    }

    @Override
    public void run() {
        // Removing first means repeated STARTED moves never add the callback twice.
        this.a.b.remove(this.c);
        if (this.b.c == m_2.STARTED) {
            this.a.b.add(this.c);
        } else if (this.b.c == m_2.DESTROYED) {
            this.b.a.remove(this);
        }
        this.a.e();
    }
}
