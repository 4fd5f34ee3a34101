/*
 * Orders payloads by timestamp alone, so two with the same timestamp compare as 0 whatever their
 * bytes; Long.compare avoids an overflowing subtraction.
 */
package unnamed;

/** A byte payload ordered by its timestamp. */
public final class TimestampedBytes implements Comparable {

    public final long timestamp;
    public final byte[] payload;

    public TimestampedBytes(long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compare(this.timestamp, ((TimestampedBytes) other).timestamp);
    }
}
