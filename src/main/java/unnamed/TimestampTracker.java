/*
 * Holds the last timestamp: Long.MIN_VALUE by default, but 0 with the int constructor.
 */
package unnamed;

public final class TimestampTracker {
    public long lastTimestamp;

    public TimestampTracker() {
        lastTimestamp = Long.MIN_VALUE;
    }

    public TimestampSnapshot snapshot() {
        return new TimestampSnapshot(this);
    }

    public TimestampTracker(int i) {
    }
}
