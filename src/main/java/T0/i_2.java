/*
 * Handles touches for two targets chosen by the integer given at construction. Case 0 calls
 * k_2.u() on each finger lift and updates its m and o fields around that call; any other value
 * sends a script to the Shell's WebView on finger down and hands the asynchronous answer to a
 * ScrollCheckCallback. Both branches always return false, so the touch is never consumed here.
 */
package T0;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import webapp.ScrollCheckCallback;
import webapp.Shell;

public final class i_2 implements View.OnTouchListener {
    public final int f;
    public final Object g;

    public i_2(int type, Object target) {
        this.f = type;
        this.g = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.f) {
            case 0:
                k_2 dropdown = (k_2) this.g;
                // Only ACTION_UP counts. Returning false lets the view still handle the touch.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // o holds the time of the previous lift; if more than 300 ms passed, or the clock
                // went backwards, m is cleared before u() runs. Lifts 200 ms apart leave m true
                // for the call, lifts 500 ms apart do not.
                long elapsed = System.currentTimeMillis() - dropdown.o;
                if (elapsed < 0 || elapsed > 300) {
                    dropdown.m = false;
                }
                dropdown.u();
                dropdown.m = true;
                dropdown.o = System.currentTimeMillis();
                return false;
            default:
                // Only ACTION_DOWN starts a scroll check.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    Shell shell = (Shell) this.g;
                    WebView webView = shell.webView;
                    // Touch coordinates arrive in screen pixels and are divided by density for the
                    // page, e.g. density 2.5 turns x=500 into 200; a non-positive density skips
                    // the check.
                    float density = webView.getResources().getDisplayMetrics().density;
                    if (density <= 0.0f) {
                        return false;
                    }
                    // Asks the page whether the touched element can still scroll up.
                    int pageX = (int) (x / density);
                    int pageY = (int) (y / density);
                    StringBuilder sb = new StringBuilder();
                    sb.append("(function(){try{return window.__appiroCanScrollUp(document.elementFromPoint(");
                    sb.append(pageX);
                    sb.append(",");
                    sb.append(pageY);
                    sb.append("))?true:false;}catch(e){return false;}})()");
                    webView.evaluateJavascript(sb.toString(), new ScrollCheckCallback(shell));
                    return false;
                }
                return false;
        }
    }
}
