package S;

import java.io.Closeable;

public final class d {
    /** Closes; a failure to close is added to cause as suppressed. */
    public static void o(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable th) {
            cause.addSuppressed(th);
        }
    }
}
