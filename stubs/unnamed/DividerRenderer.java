// Stand-in for the minifier's outlined data-class hashCode step under a renamed holder (no library counterpart).
package unnamed;

/** hashWith adds a non-null field's hash to the running result, then multiplies. */
public final class DividerRenderer {
    private DividerRenderer() {
    }

    public static int hashWith(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    // Kotlin layer: outlined data-class toString and hashCode steps (no library counterpart).

    /** toString tail: appends the last value and the closing character. */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** hashCode step: adds the string's hash (0 for null) and multiplies. */
    public static int mixHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // The same outlined steps under the names their callers use.
    /** One step of a data class's hashCode, as {@link StringUtils#mixHash}. */
    public static int mixHash(Object value, int result, int multiplier) {
        return StringUtils.mixHash(value, result, multiplier);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendClosing(builder, value, suffix);
    }

    // Compose: an outlined run of group ends merged under this name.

    /** Ends three groups in a row, innermost first: {@code composer.p(first); p(second); p(third)}. */
    public static void A(Composer composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }

    // the step under the name the source rows' hashCode (Binding) calls.
    /** hashCode step: adds a non-null string's hash and multiplies, as {@link #hashWith}. */
    public static int addHash(String value, int hash, int multiplier) {
        return hashWith(value, hash, multiplier);
    }

    // Compose's outlined key-hash step, which R8 merged under this name.

    /** Sets the composite key hash and initializes the node, as {@link ComposeHelpers#applyKeyHash}. */
    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer, Object block) {
        ComposeHelpers.applyKeyHash(keyHash, composer, setter, sameComposer, block);
    }
}
