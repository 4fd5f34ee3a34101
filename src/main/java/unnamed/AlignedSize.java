package unnamed;

public final class AlignedSize {
    public long duration;
    public long frames;
    public int flags;
    public long bytes;
    public long timestamp;

    // Blends a quarter of the current value with three quarters of the sample; a zero sample leaves it unchanged.
    public static long scaledLength(long current, long sample) {
        if (sample != 0) {
            // Each part is divided before multiplying, so remainders are dropped. Current 100 and
            // sample 200 give 25 + 150 = 175.
            return current / 4 + (sample / 4 * 3);
        } else {
            return current;
        }
    }
}
