package unnamed;

/** The last process exit as the collector reads it: its reason, its importance and when it was. */
public final class TimestampedPair {
    public final Object first;
    public final Object second;
    public final long timestamp;

    public TimestampedPair(Object first, Object second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }
}
