package unnamed;

/**
 * Pairs a value with its timestamp and the callback it belongs to. All fields are fixed at
 * construction.
 */
public final class TimedValue {
    public final long timestamp;
    public final float value;
    public final AudioSinkCallback callback;

    // The last two arguments are accepted but not stored.
    public TimedValue(AudioSinkCallback callback, long timestamp, float value, boolean ignoredFlag, long ignoredTime) {
        this.callback = callback;
        this.timestamp = timestamp;
        this.value = value;
    }
}
