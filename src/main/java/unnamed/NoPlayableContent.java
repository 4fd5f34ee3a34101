/*
 * Health state meaning no playable content. Its latency in milliseconds alone decides equality,
 * hashing and the printed form.
 */
package unnamed;

public final class NoPlayableContent implements HealthState {
    public final long latencyMillis;

    public NoPlayableContent(long latencyMillis) {
        this.latencyMillis = latencyMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoPlayableContent)) {
            return false;
        }
        NoPlayableContent otherState = (NoPlayableContent) other;
        return this.latencyMillis == otherState.latencyMillis;
    }

    @Override
    public final int hashCode() {
        long value = this.latencyMillis;
        // Folds the long the way Long.hashCode does: 5,000,000,000 has high half 1 and low half
        // 705,032,704, which gives 705,032,705.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoPlayableContent(latencyMillis=");
        return StringBuilders.appendWithSuffix(this.latencyMillis, ")", sb);
    }
}
