/*
 * Tracks a failure count and a clock time before which retries are blocked, with every method
 * holding the object's lock. Each recording method raises failures and moves blockedUntil only
 * through Math.max, so the block is never shortened.
 */
package unnamed;

public final class RetryBackoff {
    public static final DayMath Companion = new DayMath();
    public final Clock2 clock;

    public long blockedUntil;
    public int failures;

    public RetryBackoff(Clock2 clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    public final synchronized void recordFailure() {
        // Example: two earlier failures give 60000 << 2 = 240000 ms; from five on the shift gives
        // 1920000, which is capped to 1800000.
        int previous = this.failures;
        this.failures = previous + 1;
        // exponential backoff starting at one minute, capped at thirty minutes
        long backoff = AppHelpers2.coerceAtMost(60000L << (previous > 5 ? 5 : previous), 1800000L);
        this.blockedUntil = Math.max(this.blockedUntil, ((Number) this.clock.invoke()).longValue() + backoff);
    }

    public final synchronized void recordRetryAfter(long seconds) {
        this.failures++;
        long blocked = this.blockedUntil;
        long now = ((Number) this.clock.invoke()).longValue();
        // Negative seconds count as zero, so the block reaches at least the current time.
        this.blockedUntil = Math.max(blocked, (AppHelpers2.coerceAtLeast(seconds, 0L) * 1000L) + now);
    }

    public final void blockUntilNextDay() {
        synchronized (this) {
            this.failures++;
            long blocked = this.blockedUntil;
            long now = ((Number) this.clock.invoke()).longValue();
            long day = now / 86400000L;
            long dayStart = day * 86400000L;
            long floorDay = day;
            // round toward negative infinity like Math.floorDiv
            if (now - dayStart != 0L && ((now ^ 86400000L) >> 63 | 1L) < 0L) {
                floorDay--;
            }
            // Blocks until the next multiple of 86400000 after now; now = 90000000 gives floorDay
            // 1 and a block until 172800000.
            this.blockedUntil = Math.max(blocked, (floorDay + 1L) * 86400000L);
        }
    }

    public final synchronized boolean isBlocked() {
        return ((Number) this.clock.invoke()).longValue() < this.blockedUntil;
    }
}
