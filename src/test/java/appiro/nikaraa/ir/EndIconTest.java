package appiro.nikaraa.ir;

import static org.junit.Assert.*;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import T0.e_2;
import T0.k_2;
import T0.x_2;

@RunWith(RobolectricTestRunner.class)
public class EndIconTest {
    final MainActivity a = AppTest.start();
    final View icon = new View(a);

    @Test
    public void clearIconEmptiesTheFieldAndShowsOnlyWithText() {
        EditText field = new EditText(a);
        new e_2(field, icon);
        assertEquals(View.GONE, icon.getVisibility());
        field.setText("abc");
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        icon.performClick();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void passwordToggleKeepsTheCaret() {
        EditText field = new EditText(a);
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setText("secret");
        field.setSelection(2);
        new x_2(field, icon);
        assertFalse(icon.isActivated());
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertTrue(icon.isActivated());
        assertEquals(2, field.getSelectionEnd());
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
        assertEquals(2, field.getSelectionEnd());
    }

    @Test
    public void dropdownTogglesExceptRightAfterAChange() {
        AutoCompleteTextView field = new AutoCompleteTextView(a);
        a.shell.drawer.addView(field);
        field.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"one", "two"}));
        k_2 dropdown = new k_2(field, icon);
        icon.performClick();
        assertTrue(field.isPopupShowing());
        icon.performClick();
        assertFalse(field.isPopupShowing());
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
        field.dispatchTouchEvent(up);
        assertTrue(field.isPopupShowing());
        field.dispatchTouchEvent(up);
        assertTrue(field.isPopupShowing());
        dropdown.o -= 400;
        field.dispatchTouchEvent(up);
        assertFalse(field.isPopupShowing());
    }
}
