package unnamed;

/**
 * Holds a deadline that {@link #refreshExpiry()} sets {@code intervalMs} past the clock's current time.
 */
public final class RetryBackoff2 {

    public static final RetryBackoff2Companion Companion = new RetryBackoff2Companion();

    public final long intervalMs;
    public int failureCount;
    public long expiresAt;
    public boolean isHalfOpen;
    public boolean isOpen;

    /**
     * The interval is 45 s. Long.MIN_VALUE puts the deadline behind any clock reading until
     * refreshExpiry runs.
     */
    public RetryBackoff2() {
        ElapsedRealtimeClock clock = ElapsedRealtimeClock.INSTANCE;
        intervalMs = 45000L;
        expiresAt = Long.MIN_VALUE;
    }

    public final void refreshExpiry() {
        // For example, now = 1000 gives expiresAt = 46000.
        expiresAt = ((Number) ElapsedRealtimeClock.INSTANCE.now()).longValue() + intervalMs;
    }
}
