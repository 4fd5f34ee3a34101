/*
 * Holds the lastTimestamp of a TimestampTracker, read once at construction. Equality compares only
 * that long, and the hash folds its two 32-bit halves together.
 */
package unnamed;

public class InlineLong {

    public final long value;

    static {
        // Class initialisation builds one instance from a fresh tracker and calls aZ1.H for 0
        // through 6, keeping none of the results.
        new InlineLong(new TimestampTracker());
        aZ1.H(0);
        aZ1.H(1);
        aZ1.H(2);
        aZ1.H(3);
        aZ1.H(4);
        aZ1.H(5);
        aZ1.H(6);
    }

    public InlineLong(TimestampTracker timestampTracker) {
        // Calling getClass throws NullPointerException for a null tracker before any field is
        // read.
        timestampTracker.getClass();
        int i = aZ1.a;
        this.value = timestampTracker.lastTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineLong)) {
            return false;
        }
        InlineLong inlineLong = (InlineLong) obj;
        inlineLong.getClass();
        return this.value == inlineLong.value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Computes (low XOR high 32 bits) times 29791, which is 31 cubed; the zero term adds
        // nothing. For example, a value of 1 hashes to 29791.
        return (((int) (j ^ (j >>> 32))) + (((int) 0) * 31)) * 29791;
    }
}
