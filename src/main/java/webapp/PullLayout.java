package webapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import appiro.nikaraa.ir.MainActivity;

// Around the WebView: a downward pull reloads the page when the page and the WebView are at their top.
public class PullLayout extends FrameLayout {
    private float downY;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Shell shell = ((MainActivity) getContext()).shell;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            // No answer yet: the page may still scroll.
            shell.pageCanScrollUp = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !shell.pageCanScrollUp
                && shell.webView.getScrollY() == 0 && event.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            shell.webView.reload();
        }
        return super.dispatchTouchEvent(event);
    }
}
