/*
 * Routes a view click to one of several targets, picking the action by the integer stored at
 * construction and casting the stored object to the type that action needs. Case 0 empties an
 * EditText held by an e_2 and then calls its q(), case 2 flips a TextView between masked and plain
 * display, and case 4 and every higher value run a ClickAction.
 */
package T0;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;

import webapp.ClickAction;

// The type selects which target this listener acts on and how.
public final class a_2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value above 3 reaches ClickAction.perform().
     */
    public final int f;
    public final Object g;

    public a_2(int type, Object target) {
        this.f = type;
        this.g = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.f) {
            case 0:
                e_2 clearHandler = (e_2) this.g;
                EditText editText = clearHandler.i;
                // A null EditText makes the click do nothing, and q() is then not called either.
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    clearHandler.q();
                    return;
                }
                return;
            case 1:
                ((k_2) this.g).u();
                return;
            case 2:
                x_2 passwordToggle = (x_2) this.g;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // The selection end is read before the transformation changes and put back
                    // afterwards so the cursor keeps its place; a negative value means no
                    // selection, so nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // Any method other than PasswordTransformationMethod, including none, switches
                    // to masked; an already masked view is switched to plain text.
                    if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            case 3:
                ((l_2) this.g).G();
                throw null;
            case 4:
                ((ClickAction) this.g).perform();
                return;
            case 5:
                ((ClickAction) this.g).perform();
                return;
            case 6:
                ((ClickAction) this.g).perform();
                return;
            default:
                ((ClickAction) this.g).perform();
                return;
        }
    }
}
