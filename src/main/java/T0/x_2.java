package T0;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

// The password toggle end icon: activated while the text is shown unmasked.
public final class x_2 {
    public final EditText f;
    public final View g;

    public x_2(EditText field, View icon) {
        this.f = field;
        this.g = icon;
        icon.setOnClickListener(new a_2(2, this));
        q();
    }

    public void q() {
        this.g.setActivated(!(this.f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
