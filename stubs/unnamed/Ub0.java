// Stand-in for androidx.compose.ui.util's InlineClassHelper (throwIllegalArgumentException) under the minified name Ub0.
package unnamed;

/** The argument checks of Compose's value classes. */
public class Ub0 {
    protected Ub0() {
    }

    /** Throws an IllegalArgumentException with {@code message}. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
