package webapp;

import android.content.DialogInterface;

import appiro.nikaraa.ir.MainActivity;

// A dialog button's listener; type 2, the exit question's OK, finishes the activity.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public DialogClickListener(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 2) {
            activity.finish();
        }
    }
}
