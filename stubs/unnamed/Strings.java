// Stand-in for kotlin.text string helpers (concatenation, repeat) under renamed names.
package unnamed;

/** String concatenation and repetition, handed on to kotlin.text.StringsKt where it does the work. */
public final class Strings {
    private Strings() {
    }

    /** Joins the string forms of all parts, as a string template does. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Returns text repeated count times. */
    public static String repeat(int count, CharSequence text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
