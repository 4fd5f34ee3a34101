// Stand-in for kotlin.text.StringsKt under its minified name.
package unnamed;

/** The minified name of {@link StringsKt}. */
public class vq1 extends StringsKt {
    protected vq1() {
    }

    // --- helper images ---

    /** CharSequence.trim(): without leading and trailing whitespace (Character.isWhitespace or a space char). */
    public static CharSequence G0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isKotlinWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isKotlinWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    private static boolean isKotlinWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
