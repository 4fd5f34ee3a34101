/*
 * Holds a token count that starts at 12. refill adds tokens for each whole 10 000 ms period since
 * windowStart. The first refill call only anchors the window and the marker.
 */
package unnamed;

public final class TokenBucket {
	public static final TokenBucketCompanion Companion =
		new TokenBucketCompanion();
	public final V20 clock;
	public final long intervalMs;
	public final int maxTokens;
	public final long minIntervalMs;
	public final int refillRate;
	public boolean isActive;
	public boolean isLimited;
	public Long lastFrameTime;
	public long lastMarker;
	public long lastRetryAt;
	public int sampleCount;
	public int tokens;
	public Long windowStart;

	public TokenBucket(ClockProvider clock) {
		this.maxTokens = 12;
		this.intervalMs = 10L * 1000L;
		this.refillRate = 4;
		this.minIntervalMs = 1000L;
		this.clock = clock;
		this.tokens = 12;
		this.lastRetryAt = -1L;
		this.lastMarker = -1L;
	}
	public final void refill(long timestamp, long marker) {
		Long windowStartValue = this.windowStart;
		if (windowStartValue == null) {
			this.windowStart = timestamp;
			this.lastMarker = marker;
		} else if (marker <= this.lastMarker) {
		} else {
			long elapsed = timestamp - windowStartValue;
			long interval = this.intervalMs;
			long periods = elapsed / interval;
			if (periods <= 0) {
			} else {
				this.tokens = (int) AppHelpers2.k(this.tokens + periods, this.maxTokens);
				// Advances by whole periods only and keeps the remainder: start 0 and timestamp 25
				// 000 give 2 periods and a new start of 20 000.
				this.windowStart = windowStartValue + (interval * periods);
				this.lastMarker = marker;
			}
		}
	}
}
