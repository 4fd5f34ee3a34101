// Stand-in for the outlined argument-precondition throw of compiled Kotlin and Compose code under a renamed name.
package unnamed;

/** The outlined throw of a failed argument precondition: IllegalArgumentException with the message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
