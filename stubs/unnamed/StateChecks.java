// Stand-in for the state-precondition helpers (Kotlin's check, media3's Assertions.checkState) under a renamed name.
package unnamed;

/** State preconditions: each failure throws IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
