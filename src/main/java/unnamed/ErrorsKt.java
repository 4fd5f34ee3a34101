/*
 * Helpers that always throw the named exception with the given message, so a caller can fail with
 * one call.
 */
package unnamed;

public abstract class ErrorsKt {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Returns Void so a call can sit where a value is expected, yet it never returns normally.
     */
    public static final Void throwIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }
}
