/*
 * Checks, under Robolectric, what a back press does in MainActivity as layers pile up. The first
 * test covers the bare first page: an exit question whose blank message falls back to a string
 * resource, a double-press mode and an immediate finish mode. The second stacks a fullscreen view,
 * an open drawer, an error page and web history, and expects each press to remove one layer in
 * turn. The third checks that a handler added in the test takes the back gesture before the
 * activity, and that a stopped activity finishes on back.
 */
package appiro.nikaraa.ir;

import static appiro.nikaraa.ir.AppTest.start;
import static appiro.nikaraa.ir.AppTest.touch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.fragment.app.F_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    static final String HOME = "https://example.com/";

    /**
     * Sets the exit message, presses back and returns the dialog that press opened, so callers can
     * read its message and use its buttons.
     */
    static AlertDialog exitQuestion(MainActivity a, String exitMessage) {
        a.config.exitMessage = exitMessage;
        a.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void atTheFirstPageBackFollowsBackBehavior() {
        MainActivity a = start();
        AlertDialog dialog = exitQuestion(a, "Leave?");
        assertEquals("Leave?", shadowOf(dialog).getMessage());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        assertEquals(HOME, a.getTitle().toString());
        // A message of only a space is replaced with the exit_question string, as the next
        // assertion shows.
        dialog = exitQuestion(a, " ");
        assertEquals(a.getString(R.string.exit_question), shadowOf(dialog).getMessage());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());

        MainActivity twice = start();
        twice.config.backBehavior = "double_back";
        // In double_back mode the first press only shows the press-again message.
        twice.onBackPressed();
        assertEquals(twice.getString(R.string.press_back_again), twice.shell.messageText.getText().toString());
        // Moving the recorded press 2500 earlier makes the next press count as a new first press,
        // so it does not finish; only the press right after it finishes.
        twice.lastBackPressTime -= 2500;
        twice.onBackPressed();
        assertFalse(twice.isFinishing());
        twice.onBackPressed();
        assertTrue(twice.isFinishing());

        MainActivity once = start();
        once.config.backBehavior = "finish";
        once.onBackPressed();
        assertTrue(once.isFinishing());
    }

    @Test
    public void backLeavesVideoDrawerErrorPageAndHistoryInTurn() {
        MainActivity a = start();
        ShadowWebView web = shadowOf(a.shell.webView);
        // Robolectric's WebView keeps no history of its own.
        web.pushEntryToHistory(HOME);
        web.pushEntryToHistory(HOME + "a");
        web.pushEntryToHistory(HOME + "b");
        // The error for the b entry puts an error page over the web view, one more layer for back
        // to clear.
        web.getWebViewClient().onReceivedError(a.shell.webView, -2, "offline", HOME + "b");
        boolean[] hidden = {false};
        // hidden[0] records whether the activity calls the callback when it dismisses the custom
        // view.
        a.chromeClient.onShowCustomView(new View(a), () -> hidden[0] = true);
        // A drag from near the left edge, x 5 to 150, opens the drawer.
        touch(a.shell.drawerLayout, MotionEvent.ACTION_DOWN, 5, 100);
        touch(a.shell.drawerLayout, MotionEvent.ACTION_MOVE, 150, 100);
        assertTrue(a.shell.drawer.isShown());
        assertEquals(2, a.shell.drawer.getChildCount());

        // The first press closes only the fullscreen view and leaves the drawer open.
        a.onBackPressed();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, a.shell.fullscreenContainer.getVisibility());
        assertTrue(a.shell.drawer.isShown());
        a.onBackPressed();
        assertFalse(a.shell.drawer.isShown());
        assertTrue(a.shell.isErrorShown());
        // The platform's back callback reaches the same dispatcher.
        assertTrue(a.k.f);
        ((OnBackAnimationCallback) a.k.d).onBackInvoked();
        // One back through the platform callback hides the error page and also goes back one
        // entry, to a.
        assertFalse(a.shell.isErrorShown());
        assertEquals(HOME + "a", a.getTitle().toString());
        a.onBackPressed();
        assertEquals(HOME, a.getTitle().toString());
        // At the first history entry, back over an error page hides the error and loads HOME again
        // instead of finishing.
        web.getWebViewClient().onReceivedError(a.shell.webView, -2, "offline", HOME + "c");
        a.onBackPressed();
        assertFalse(a.shell.isErrorShown());
        assertEquals(HOME, web.getLastLoadedUrl());
        assertFalse(a.isFinishing());
    }

    @Test
    public void fragmentBackStackComesFirstAndAStoppedActivityFallsBackToFinish() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        F_2 fragments = new F_2(a, a.k);
        fragments.a.add(() -> fragments.b.add("detail"));
        fragments.y(true);
        OnBackAnimationCallback platform = (OnBackAnimationCallback) a.k.d;
        platform.onBackStarted(new BackEvent(0, 0, 0, BackEvent.EDGE_LEFT));
        assertSame(fragments.h_2, a.k.c);
        platform.onBackInvoked();
        assertTrue(fragments.b.isEmpty());
        assertFalse(fragments.h_2.a);
        // No exit dialog appears, so the activity's own back handling was not reached.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After pause and stop, a direct onBackPressed still finishes the activity.
        controller.pause().stop();
        assertTrue(a.k.b.isEmpty());
        assertFalse(a.k.f);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
