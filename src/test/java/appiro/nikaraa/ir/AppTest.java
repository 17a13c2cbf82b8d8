/*
 * Robolectric tests that drive the real MainActivity through its flows. They cover the home load,
 * the error page and Retry, the drawer menu, and pull-to-reload gated by the page's scroll answer.
 * They also cover the compat delegate, the saved-state round trip and the three text-field end
 * icons. start() runs an activity through setup and returns it.
 */
package appiro.nikaraa.ir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import T0.e_2;
import T0.k_2;
import T0.x_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLoadsHomeAndRetriesAFailedPage() {
        MainActivity a = start();
        ShadowWebView web = shadowOf(a.shell.webView);
        System.out.println("MainActivity loaded " + web.getLastLoadedUrl());
        // Depends on the config.json the test build sees naming this homeUrl.
        assertEquals("https://example.com/", web.getLastLoadedUrl());
        // Calling the client directly stands for a main-frame failure, and its failing URL becomes
        // what Retry loads.
        web.getWebViewClient().onReceivedError(a.shell.webView, -2, "offline", "https://example.com/news");
        assertTrue(a.shell.isErrorShown());
        a.findViewById(R.id.retry).performClick();
        assertFalse(a.shell.isErrorShown());
        assertEquals("https://example.com/news", web.getLastLoadedUrl());
        // Child 1 is the second menu item, which this test expects to point at the about page.
        a.shell.drawer.getChildAt(1).performClick();
        assertEquals("https://example.com/about", web.getLastLoadedUrl());
    }

    static void touch(View view, int action, float x, float y) {
        // Only the action and coordinates matter here, so the times and meta state are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void pullReloadsOnlyWhenThePageAnswersItCannotScrollUp() {
        MainActivity a = start();
        WebView web = a.shell.webView;
        View frame = (View) web.getParent();
        // Robolectric's WebView measures to nothing: give it the frame's bounds.
        web.setRight(frame.getWidth());
        web.setBottom(frame.getHeight());
        // The down at frame point (60,80) reaches the WebView. The expected script asks about
        // point (30,40): the pixels divided by density 2.
        touch(frame, MotionEvent.ACTION_DOWN, 60, 80);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("elementFromPoint(30,40)"));
        // Answering false says the touched element cannot scroll up, so this pull may reload.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        // The pull covers 520 px, more than the 160 px threshold (80 dp at density 2), and scrollY
        // is 0, so exactly one reload follows.
        touch(frame, MotionEvent.ACTION_UP, 60, 600);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // The new down resets pageCanScrollUp to true, and no answer comes, so this pull does not
        // reload.
        touch(frame, MotionEvent.ACTION_DOWN, 60, 80);
        touch(frame, MotionEvent.ACTION_UP, 60, 600);
        touch(frame, MotionEvent.ACTION_DOWN, 60, 80);
        // A true answer blocks the third pull as well, so the count stays at 1.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        touch(frame, MotionEvent.ACTION_UP, 60, 600);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void compatDelegateIsTheFactoryAndSavedStateComesBackOnce() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = first.get();
        // Setup must have installed the delegate from l() as the inflater's factory and asked for
        // no title bar.
        assertSame(a.l(), a.getLayoutInflater().getFactory2());
        assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        g.g_2 restarter = new g.g_2(a.i.b);
        // The duplicate x.A collapses in the set, so x.A and x.B are expected back once each, in
        // that order.
        Collections.addAll((Set<String>) restarter.b, "x.A", "x.B", "x.A");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class);
        MainActivity again = second.get();
        Bundle[] asked = new Bundle[3];
        // Inserted at index 0 so it runs before the app's own listener and takes the appcompat
        // bundle. The later listener then reads null, which shows the registry hands back each
        // bundle only once.
        again.m.add(0, context -> asked[0] = again.i.b.c("androidx:appcompat"));
        again.m.add(context -> {
            asked[1] = again.i.b.c("androidx:appcompat");
            asked[2] = again.i.b.c("androidx.savedstate.Restarter");
        });
        // setup with the saved bundle runs onCreate, which restores the registry before the
        // listeners in m run.
        second.setup(saved);
        assertNotNull(asked[0]);
        assertNull(asked[1]);
        assertEquals(List.of("x.A", "x.B"), asked[2].getStringArrayList("classes_to_restore"));
    }

    @Test
    public void endIconsClearToggleAndDrop() {
        MainActivity a = start();
        View icon = new View(a);
        EditText field = new EditText(a);
        new e_2(field, icon);
        // The constructor's first q hides the icon because the field starts empty.
        assertEquals(View.GONE, icon.getVisibility());
        field.setText("abc");
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        // A second click on an already empty field leaves it empty.
        icon.performClick();
        assertEquals("", field.getText().toString());

        EditText password = new EditText(a);
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        password.setText("secret");
        password.setSelection(2);
        new x_2(password, icon);
        icon.performClick();
        assertNull(password.getTransformationMethod());
        assertTrue(icon.isActivated());
        // Unmasking the text keeps the cursor at position 2.
        assertEquals(2, password.getSelectionEnd());
        icon.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());

        AutoCompleteTextView choice = new AutoCompleteTextView(a);
        // Attaching the field to the activity's views gives its popup a window to show in.
        a.shell.drawer.addView(choice);
        choice.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"one", "two"}));
        k_2 dropdown = new k_2(choice, icon);
        icon.performClick();
        assertTrue(choice.isPopupShowing());
        icon.performClick();
        assertFalse(choice.isPopupShowing());
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
        // The touch listener that k_2 installs opens the popup when a touch is lifted.
        choice.dispatchTouchEvent(up);
        assertTrue(choice.isPopupShowing());
        // A second lift right away leaves the popup showing, because the last change still counts
        // as fresh.
        choice.dispatchTouchEvent(up);
        assertTrue(choice.isPopupShowing());
        // Moving o back by 400 ages the last change, so the next lift closes the popup.
        dropdown.o -= 400;
        choice.dispatchTouchEvent(up);
        assertFalse(choice.isPopupShowing());
    }
}
