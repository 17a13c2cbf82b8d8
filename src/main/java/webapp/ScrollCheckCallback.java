package webapp;

import android.webkit.ValueCallback;

// Keeps the page's answer to whether the touched element can still scroll up.
public final class ScrollCheckCallback implements ValueCallback<String> {
    private final Shell shell;

    public ScrollCheckCallback(Shell shell) {
        this.shell = shell;
    }

    @Override
    public void onReceiveValue(String value) {
        shell.pageCanScrollUp = !"false".equals(value);
    }
}
