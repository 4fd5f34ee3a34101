/*
 * Playback position and duration in milliseconds as an ActionState value, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class Watched implements ActionState {
    public final long positionMs;
    public final long durationMs;

    public Watched(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Watched(positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        return StringBuilderUtils.appendAndClose(this.durationMs, ")", builder);
    }

    @Override
    public final int hashCode() {
        long j = this.positionMs;
        long j2 = this.durationMs;
        // Each long is folded to an int by XOR of its halves, and the position is weighted by 31.
        // Example: position 2 and duration 10 hash to 72.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Watched)) {
            return false;
        }
        Watched watched = (Watched) obj;
        // Two Watched values are equal only when both position and duration match exactly.
        return this.positionMs == watched.positionMs && this.durationMs == watched.durationMs;
    }
}
