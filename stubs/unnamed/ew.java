// Stand-in for the members of the minified facade ew that Compose callers use (the typography style key lookup, an outlined toString step).
package unnamed;

/**
 * The minifier merged several libraries' top-level functions into ew. This file holds the one
 * the material3 typography lookup uses; the other members belong with their own stand-ins.
 */
public final class ew {
    private ew() {
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the text (an outlined toString step). */
    public static String p(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** {@code FocusRequester()}, as remembered by callers. */
    public static FocusRequester h(Object composer) {
        return new FocusRequester();
    }

    /** The index, 0 to 14, of a typography key given as its ordinal. */
    public static int D(int styleKey) {
        return styleKey;
    }

    // Kotlin layer: outlined data-class toString and hashCode steps (no library counterpart).

    /** toString tail: appends the last value and the closing character. */
    public static String q(StringBuilder builder, int value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** toString tail: appends the last value and the closing text. */
    public static String t(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String t(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // An outlined string concatenation and the layout node's key-hash step
    // (StreamPickerScreenKt).

    /** {@code first + second + third}. */
    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A new layout node's compound key hash and its key-hash block: {@code Updater.s} with the
     * hash and its setter, then {@code Updater.u} with the key setter (the composer comes twice).
     */
    public static void x(int keyHash, Composer composer, Object setKeyHash, Composer sameComposer, Object setKey) {
        Updater.s(composer, keyHash, setKeyHash);
        Updater.u(sameComposer, setKey);
    }
}
