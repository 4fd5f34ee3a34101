// Stand-in for Compose's inline-class precondition helpers (throwIllegalArgumentException, throwIllegalStateException) under renamed names.
package unnamed;

/**
 * The throwing halves of Compose's require/check helpers. Each renamed member fails with the
 * caller's message: the argument ones with IllegalArgumentException, the state one with
 * IllegalStateException.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throwIllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throwIllegalArgumentException(message);
    }

    public static void require(String message) {
        throwIllegalArgumentException(message);
    }

    public static void fail(String message) {
        throwIllegalArgumentException(message);
    }

    public static void check(String message) {
        throwIllegalArgumentException(message);
    }

    public static void a(String message) {
        throwIllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
