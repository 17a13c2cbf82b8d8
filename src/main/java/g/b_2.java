package g;

import android.content.DialogInterface;

// An alert dialog's message f and its buttons' texts and listeners.
public final class b_2 {
    public CharSequence f;
    public int a;
    public DialogInterface.OnClickListener b;
    public int c;
    public DialogInterface.OnClickListener d;
}
