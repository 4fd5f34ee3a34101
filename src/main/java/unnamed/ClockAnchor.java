/*
 * Value holder that pairs a trustedMillis reading with an elapsedRealtimeMillis reading and a
 * nullable bootCount. Its equals, hashCode and toString are all based on those three fields.
 */
package unnamed;

public final class ClockAnchor {
    public final long trustedMillis;
    public final long elapsedRealtimeMillis;
    public final Integer bootCount;

    public ClockAnchor(long trustedMillis, long elapsedRealtimeMillis, Integer bootCount) {
        this.trustedMillis = trustedMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.bootCount = bootCount;
    }

    /**
     * Both longs are compared with != and bootCount with Intrinsics.u, and the result is false at
     * the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockAnchor)) {
            return false;
        }
        ClockAnchor clockAnchor = (ClockAnchor) obj;
        if (this.trustedMillis != clockAnchor.trustedMillis || this.elapsedRealtimeMillis != clockAnchor.elapsedRealtimeMillis || !Intrinsics.u(this.bootCount, clockAnchor.bootCount)) {
            return false;
        }
        return true;
    }

    /**
     * Each long is folded as (int)(x ^ (x >>> 32)) and the parts are combined with 31, and a null
     * bootCount adds 0. For example, trusted=1, elapsed=2 and bootCount=null give (1*31+2)*31 =
     * 1023.
     */
    public final int hashCode() {
        long trusted = this.trustedMillis;
        long elapsed = this.elapsedRealtimeMillis;
        int result = (((int) (trusted ^ (trusted >>> 32))) * 31 + ((int) (elapsed ^ (elapsed >>> 32)))) * 31;
        Integer boot = this.bootCount;
        return result + (boot == null ? 0 : boot.hashCode());
    }

    /**
     * Output looks like ClockAnchor(trustedMillis=1, elapsedRealtimeMillis=2, bootCount=null).
     */
    public final String toString() {
        StringBuilder result = new StringBuilder("ClockAnchor(trustedMillis=");
        result.append(this.trustedMillis);
        result.append(", elapsedRealtimeMillis=");
        result.append(this.elapsedRealtimeMillis);
        result.append(", bootCount=");
        result.append(this.bootCount);
        result.append(')');
        return result.toString();
    }
}
