package f.h;

/**
 * Stands in for the Kotlin text helpers inlined in VimeoKotlinActivity's split.
 */
public final class h_2 {

    /**
     * The index of text in s at or after start, or -1.
     */
    public static int a(CharSequence s, String text, int start, boolean ignoreCase) {
        String whole = s.toString();
        for (int i = Math.max(start, 0); i <= whole.length() - text.length(); i++) {
            if (whole.regionMatches(ignoreCase, i, text, 0, text.length())) {
                return i;
            }
        }
        return -1;
    }
}
