// Stand-in for kotlin.jvm.internal.Intrinsics (with a few merged precondition checks) under a renamed name.
package unnamed;

/**
 * Another name of {@link Intrinsics}, whose callers gave the same checks other names
 * (paramNotNull, checkParameter, checkNotNullParam ...), plus two precondition checks that R8
 * merged into it.
 */
public class Checks extends Intrinsics {
    protected Checks() {
    }

    public static void paramNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Fails with the message: a state the code does not allow was reached. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails when an argument does not meet the caller's condition. */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // Compose: a small text composable merged under this name.
    /** A line of text (the tree shows the text; the styling is not recorded). */
    public static void labelText(String text, Object composer, int changed) {
        UiNodes.text((Composer) composer, "text", text, null);
    }

    // --- layers: DispatchTask2 (media3's Assertions.checkState) ---

    /** Throws IllegalStateException unless the expression holds. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
