/*
 * HealthState carrying a latency in milliseconds, equal by value, printed as
 * "Healthy(latencyMillis=…)".
 */
package unnamed;

public final class HealthyLatency implements HealthState {

    public final long latencyMillis;

    public HealthyLatency(long latencyMillis) {
        this.latencyMillis = latencyMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthyLatency)) {
            return false;
        }
        return this.latencyMillis == ((HealthyLatency) other).latencyMillis;
    }

    public final int hashCode() {
        long j = this.latencyMillis;
        // Folds the high 32 bits into the low ones; 5 hashes to 5 and 2^32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return BuilderUtils.O(this.latencyMillis, ")", new StringBuilder("Healthy(latencyMillis="));
    }
}
