/*
 * Collects an alert dialog's button texts and listeners in the shared holder g_3, then builds and
 * shows the dialog from it. Call e and d before c, because c reads whatever g_3 holds at that
 * moment.
 */
package E0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// Builds and shows an alert dialog from g_3.
public final class b_2 {
    public final Context a;
    public final g.b_2 g_3 = new g.b_2();

    public b_2(Context context) {
        this.a = context;
    }

    /**
     * e fills the positive button and d the negative one. A repeated call overwrites the earlier
     * text and listener.
     */
    public void e(int text, DialogInterface.OnClickListener listener) {
        this.g_3.a = text;
        this.g_3.b = listener;
    }

    public void d(int text, DialogInterface.OnClickListener listener) {
        this.g_3.c = text;
        this.g_3.d = listener;
    }

    public void c() {
        new AlertDialog.Builder(this.a).setMessage(this.g_3.f)
                .setPositiveButton(this.g_3.a, this.g_3.b).setNegativeButton(this.g_3.c, this.g_3.d).show();
    }
}
