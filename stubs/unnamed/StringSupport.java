// Stand-in for the minifier's outlined data-class toString tail under the renamed name StringSupport (no library counterpart).
package unnamed;

/** The end of a data class's toString: the last value and the closing text. */
public final class StringSupport {
    private StringSupport() {
    }

    public static String appendAndClose(StringBuilder builder, String value, String closing) {
        return DataClassHelpers.appendAndClose(builder, value, closing);
    }
}
