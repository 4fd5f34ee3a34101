/*
 * Wraps a single RangeBound phase; two instances are equal exactly when they hold the same phase
 * reference.
 */
package unnamed;

public final class FireHoldState {
    public final RangeBound phase;

    public FireHoldState(RangeBound phase) {
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FireHoldState)) return false;
        FireHoldState other = (FireHoldState) obj;
        return this.phase == other.phase;
    }

    @Override
    public final int hashCode() {
        // phase must be non-null here, or hashCode throws NullPointerException.
        return this.phase.hashCode();
    }

    @Override
    public final String toString() {
        return "FireHold(phase=" + phase + ")";
    }
}
