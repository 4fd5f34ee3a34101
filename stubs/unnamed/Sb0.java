// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt (the outlined precondition throws) under its minified name.
package unnamed;

/** Throws the exceptions that Compose's outlined preconditions raise. */
public final class Sb0 {
    private Sb0() {
    }

    /** throwIllegalArgumentException. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateException. */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
