/*
 * Passes the platform's four back-animation events on to the dispatcher's handlers. Start and
 * progress go to z_2 objects, and invoke and cancel go to A_2 runnables.
 */
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

// The platform's back callback on API 34 and above.
final class B_2 implements OnBackAnimationCallback {
    final z_2 a;
    final z_2 b;
    final A_2 c;
    final A_2 d;

    B_2(z_2 started, z_2 progressed, A_2 invoked, A_2 cancelled) {
        this.a = started;
        this.b = progressed;
        this.c = invoked;
        this.d = cancelled;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        this.a.c(event);
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        // The handler's type decides what happens; a z_2 of type 1 returns at once.
        this.b.c(event);
    }

    @Override
    public void onBackInvoked() {
        this.c.run();
    }

    @Override
    public void onBackCancelled() {
        this.d.run();
    }
}
