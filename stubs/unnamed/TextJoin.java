// Stand-in for the compiler's string-template concatenation, outlined by the minifier under a renamed holder (no library counterpart).
package unnamed;

/** A text followed by a number, as a string template builds it. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String text, int number) {
        return text + number;
    }
}
