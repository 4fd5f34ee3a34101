package unnamed;

/**
 * A value with the time it was made (milliseconds), so its holder can tell when it is too old.
 * The int is the merged constructor's kind; kind 5 is the Plex image-token table.
 */
public final class TimestampedValue {
    public final long timestamp;
    public final Object value;
    public final int kind;

    public TimestampedValue(long timestamp, Object value, int kind) {
        this.timestamp = timestamp;
        this.value = value;
        this.kind = kind;
    }
}
