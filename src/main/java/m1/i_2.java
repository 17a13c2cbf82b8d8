package m1;

public final class i_2 {
    /** True when the text is empty or all whitespace. */
    public static boolean y(CharSequence text) {
        return text.chars().allMatch(Character::isWhitespace);
    }
}
