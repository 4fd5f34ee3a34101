/*
 * Lists six failure kinds, each pairing a string label with a recoverable flag; MISMATCH,
 * MALFORMED and INVALIDATED are the only ones set true.
 */
package unnamed;

public enum CacheFailureKind {
    TRANSIENT("transient", false),
    KEY_ABSENT("absent", false),
    MISMATCH("mismatch", true),
    MALFORMED("malformed", true),
    INVALIDATED("invalidated", true),
    FUTURE_FORMAT("future_format", false);

    public final String label;
    public final boolean recoverable;
    private CacheFailureKind(final String label, final boolean recoverable) {
        this.label = label;
        this.recoverable = recoverable;
    }
}
