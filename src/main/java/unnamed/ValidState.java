/*
 * Wraps one Counts value as a CountsState, and its equality, hash and text all come from that
 * single field.
 */
package unnamed;

public final class ValidState implements CountsState {
    public final Counts counts;

    public ValidState(Counts counts) {
        this.counts = counts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidState)) {
            return false;
        }
        ValidState validState = (ValidState) other;
        if (!Intrinsics.areEqual(this.counts, validState.counts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the hash of counts directly, so a ValidState hashes exactly like the Counts it
        // holds.
        return this.counts.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "Valid(counts=…)", using the toString of the held Counts.
        return "Valid(counts=" + this.counts + ")";
    }
}
