package J0;

import android.window.OnBackInvokedCallback;

// The platform's back callback on API 33; type 1, the only one made, runs its Runnable.
public final class d implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public d(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override
    public void onBackInvoked() {
        ((Runnable) this.b).run();
    }
}
