package f1;

public final class c_2 {
    /** Null-safe equals. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws for a property read before it was set. */
    public static void g(String name) {
        throw new IllegalStateException("property " + name + " was read before it was set");
    }
}
