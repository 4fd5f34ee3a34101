// Stand-in for the minifier's outlined data-class hashCode step under a renamed holder (no library counterpart).
package unnamed;

/** hashWith adds a non-null field's hash to the running result, then multiplies. */
public final class DividerRenderer {
    private DividerRenderer() {
    }

    public static int hashWith(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
