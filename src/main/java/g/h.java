/*
 * Calls the delegate's a(), then c("androidx:appcompat") on the activity's i.b, then the
 * delegate's c(), in that order.
 */
package g;

import appiro.nikaraa.ir.MainActivity;

public final class h implements b.b_2 {
    public final MainActivity a;

    public h(MainActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(androidx.activity.m_2 context) {
        MainActivity activity = this.a;
        o_2 delegate = activity.l();
        delegate.a();
        activity.i.b.c("androidx:appcompat");
        delegate.c();
    }
}
