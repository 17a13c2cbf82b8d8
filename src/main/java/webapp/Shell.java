/*
 * Builds the app's single screen from the shell layout and wires it up. The WebView runs
 * JavaScript, and its client shows the error page on a failed load and remembers the URL for
 * Retry. Each config menu item becomes a drawer entry that loads its url and closes the drawer.
 * Shell also holds pageCanScrollUp, which ScrollCheckCallback sets and PullLayout reads, and it
 * shows timed messages in the bar. activity.config must be set before this constructor runs,
 * because the constructor reads the menu.
 */
package webapp;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import appiro.nikaraa.ir.MainActivity;
import appiro.nikaraa.ir.R;

import org.json.JSONObject;

import T0.a_2;
import T0.i_2;

// The app's screen: the WebView in a drawer layout, an error page, a fullscreen-video container and a message bar.
public final class Shell {
    public final DrawerLayout drawerLayout;
    public final WebView webView;
    public final View errorView;
    public final FrameLayout fullscreenContainer;
    public final View messageBar;
    public final TextView messageText;
    public final Button messageAction;
    public final LinearLayout drawer;
    /** The page's answer to whether the touched element can still scroll up. */
    public boolean pageCanScrollUp = true;
    private final Runnable hideMessage;
    /**
     * URL of the last failed main-frame load, which Retry reloads. It is null until a load fails.
     */
    private String failedUrl;

    public Shell(MainActivity activity) {
        activity.setContentView(R.layout.shell);
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        webView = activity.findViewById(R.id.web_view);
        errorView = activity.findViewById(R.id.error_view);
        fullscreenContainer = activity.findViewById(R.id.fullscreen_container);
        messageBar = activity.findViewById(R.id.message_bar);
        messageText = activity.findViewById(R.id.message_text);
        messageAction = activity.findViewById(R.id.message_action);
        drawer = activity.findViewById(R.id.drawer);
        // Kept as one Runnable instance so showMessage can cancel a pending hide by identity.
        hideMessage = () -> messageBar.setVisibility(View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Called for main-frame failures only.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failedUrl = failingUrl;
                // The page stays visible until loadUrl hides it again, for example on Retry or a
                // menu tap.
                errorView.setVisibility(View.VISIBLE);
            }
        });
        webView.setOnTouchListener(new i_2(1, this));
        // Reads failedUrl at click time, so Retry reloads the most recent failure. loadUrl hides
        // the error page before loading.
        activity.findViewById(R.id.retry).setOnClickListener(new a_2(4, (ClickAction) () -> activity.loadUrl(failedUrl)));
        for (int n = 0; n < activity.config.menu.length(); n++) {
            JSONObject item = activity.config.menu.optJSONObject(n);
            TextView entry = new TextView(activity);
            // Padding is given in raw pixels, not dp.
            entry.setPadding(48, 32, 48, 32);
            entry.setText(item.optString("title"));
            // Each lambda captures its own item, so each entry loads its own url. The drawer then
            // closes through DrawerLayout.c.
            entry.setOnClickListener(new a_2(5, (ClickAction) () -> {
                activity.loadUrl(item.optString("url"));
                closeDrawer();
            }));
            // Entries keep the menu's order, so child n is menu item n.
            drawer.addView(entry);
        }
    }

    public void closeDrawer() {
        drawerLayout.c();
    }

    public boolean isErrorShown() {
        return errorView.getVisibility() == View.VISIBLE;
    }

    /** Shows text in the message bar, with a button only when there is an action, for a few seconds. */
    public void showMessage(String text, String actionLabel, ClickAction action) {
        messageText.setText(text);
        messageAction.setText(actionLabel);
        messageAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        // The listener is set even for a null action; the button is hidden in that case.
        messageAction.setOnClickListener(new a_2(6, action));
        messageBar.setVisibility(View.VISIBLE);
        // Cancelling the pending hide gives each new message the full 4000 ms. For example, a
        // second message posted 3 s after the first stays 4 s, not 1 s.
        messageBar.removeCallbacks(hideMessage);
        messageBar.postDelayed(hideMessage, 4000);
    }
}
