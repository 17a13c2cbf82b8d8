/*
 * Keeps a clear-text icon's visibility in step with an EditText. The constructor routes the icon's
 * click through a_2 type 0 and listens to edits. It calls q once so the first state matches any
 * text already present.
 */
package T0;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

// The clear-text end icon: shown only while the field has text.
public final class e_2 implements TextWatcher {
    public final EditText i;
    public final View j;

    public e_2(EditText field, View icon) {
        this.i = field;
        this.j = icon;
        icon.setOnClickListener(new a_2(0, this));
        field.addTextChangedListener(this);
        q();
    }

    public void q() {
        this.j.setVisibility(this.i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including one that empties the field, so the icon hides at length
        // zero.
        q();
    }
}
