/*
 * Registers a back callback on the platform's back dispatcher at default priority, and unregisters
 * it again; the dispatcher type exists from API 33 on.
 */
package I;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class a_2 {
    public static void e(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void f(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
