/*
 * Result variant that wraps one non-null TrustState. toString, equals and hashCode all delegate to
 * that state, so two instances are equal exactly when their states are equal.
 */
package unnamed;

public final class KeptState implements KeySetResult {

    public final TrustState state;

    public KeptState(TrustState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final String toString() {
        return "Kept(state=" + this.state + ")";
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeptState)) {
            return false;
        } else {
            KeptState kept = (KeptState) other;
            return Intrinsics.areEqual(this.state, kept.state);
        }
    }
}
