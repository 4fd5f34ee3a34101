// Stand-in for Compose's inlined precondition helper (throwIllegalArgumentException) under a renamed holder name.
package unnamed;

/** Compose's precondition failure. */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
