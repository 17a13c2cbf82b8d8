/*
 * Hosts a page's fullscreen video. onShowCustomView puts the page's view into the shell's
 * fullscreen container and keeps the callback. onHideCustomView empties the container, hides it
 * and reports the hide through that callback.
 */
package webapp;

import android.view.View;
import android.webkit.WebChromeClient;

// Shows a page's fullscreen video in the shell's fullscreen container.
public final class ChromeClient extends WebChromeClient {
    private final Shell shell;
    private CustomViewCallback callback;

    public ChromeClient(Shell shell) {
        this.shell = shell;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        this.callback = callback;
        shell.fullscreenContainer.addView(view);
        shell.fullscreenContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        shell.fullscreenContainer.removeAllViews();
        shell.fullscreenContainer.setVisibility(View.GONE);
        if (callback != null) {
            callback.onCustomViewHidden();
            // Cleared, so a second hide does not report to the WebView again.
            callback = null;
        }
    }
}
