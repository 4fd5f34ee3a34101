/*
 * An immutable WriteResult carrying an MdbListQueuedWrite remainder, which may be null. Two
 * instances are equal when Cd0.u accepts their remainders, and a null remainder hashes to 0, so
 * every remainder-less result shares one hash.
 */
package unnamed;

import com.dordavan.core.connections.sync.MdbListQueuedWrite;

public final class DeliveredWrite implements WriteResult {
    public final MdbListQueuedWrite remainder;

    public DeliveredWrite(MdbListQueuedWrite remainder) {
        this.remainder = remainder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveredWrite)) {
            return false;
        }
        return Cd0.u(this.remainder, ((DeliveredWrite) other).remainder);
    }

    public final int hashCode() {
        MdbListQueuedWrite mdbListQueuedWrite = this.remainder;
        if (mdbListQueuedWrite == null) {
            return 0;
        }
        return mdbListQueuedWrite.hashCode();
    }

    public final String toString() {
        return "Delivered(remainder=" + this.remainder + ")";
    }
}
