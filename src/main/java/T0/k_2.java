package T0;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon: o is when the popup last changed, m whether that change is still fresh.
 */
public final class k_2 {
    public final AutoCompleteTextView f;
    public long o;
    public boolean m;

    public k_2(AutoCompleteTextView field, View icon) {
        this.f = field;
        icon.setOnClickListener(new a_2(1, this));
        field.setOnTouchListener(new i_2(0, this));
    }

    /** Opens or closes the dropdown; a fresh change is only cleared. */
    public void u() {
        if (this.m) {
            this.m = false;
        } else if (this.f.isPopupShowing()) {
            this.f.dismissDropDown();
        } else {
            this.f.requestFocus();
            this.f.showDropDown();
        }
    }
}
