/*
 * update and flushIfDue share the FrameFilter's pendingTime and lastEmit fields. update records
 * every arrival and emits at once only when the interval is zero. flushIfDue later emits a pending
 * value once its interval has passed.
 */
package unnamed;

/**
 * Tracks when a frame filter last emitted and whether a pending emission is due.
 */
public final class FrameTimer {
    public final MutableState2 clock;
    public long lastSendTime;
    public long lastReceiveTime;
    public long lastRenderTime;
    public FrameFilter filter;
    public float[] samples;
    public long window;

    public FrameTimer() {
        MutableState2 defaultClock = Clocks.DEFAULT;
        this.clock = new MutableState2();
        // -1 means no send time is set; update only pulls the send time earlier when it is
        // positive.
        this.lastSendTime = -1;
        this.lastReceiveTime = 0;
        this.lastRenderTime = 0;
    }

    /** Emits a pending value once its interval has passed; otherwise returns the earlier of the deadlines. */
    public static long flushIfDue(FrameFilter stats, long first, long second, float[] values, long now, long nextDeadline) {
        long interval = stats.intervalMs;
        if (interval <= 0) {
            return nextDeadline;
        }
        long pending = stats.pendingTime;
        if (pending <= 0) {
            return nextDeadline;
        }
        // With pending 1000 and interval 16, now 1010 returns at most 1016, while now 1020 emits
        // and resets pendingTime to -1.
        if (now - pending >= interval) {
            stats.lastEmit = now;
            stats.pendingTime = -1L;
            stats.emit(stats.label, stats.owner, first, second, values);
            return nextDeadline;
        }
        return Math.min(nextDeadline, pending + interval);
    }

    public final void update(FrameFilter stats, long first, long second, float[] values, long now) {
        // The MIN_VALUE test is needed because, for any non-negative now, now minus Long.MIN_VALUE
        // overflows to a negative number and would block the first emission.
        boolean z = now - stats.lastEmit > 0 || stats.lastEmit == Long.MIN_VALUE;
        boolean z2 = stats.intervalMs == 0;
        // pendingTime is set even when the value is emitted at once; flushIfDue ignores it,
        // because a zero interval returns early there.
        stats.pendingTime = now;
        if (z && z2) {
            stats.lastEmit = now;
            stats.emit(stats.label, stats.owner, first, second, values);
        }
        if (!z2) {
            long sendTime = this.lastSendTime;
            if (sendTime > 0 && now + stats.intervalMs < sendTime) {
                this.lastSendTime = now + stats.intervalMs;
            }
        }
    }
}
