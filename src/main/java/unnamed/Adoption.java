/*
 * Immutable KeySetResult pairing a TrustState with a SyncStartMode. equals compares state through
 * Intrinsics.areEqual and kind by reference, and hashCode folds both with a 31 multiplier.
 */
package unnamed;

/** Adopted result carrying the state and its kind. */
public final class Adoption implements KeySetResult {
	public final TrustState state;
	public final SyncStartMode kind;

	public Adoption(TrustState state, SyncStartMode kind) {
		this.state = state;
		this.kind = kind;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof Adoption)) {
			return false;
		} else {
			Adoption that = (Adoption)other;
			if(!Intrinsics.areEqual(this.state, that.state)) {
				return false;
			} else {
				return this.kind == that.kind;
			}
		}
	}

	@Override
	public final int hashCode() {
		int stateHash = this.state.hashCode();
		int kindHash = this.kind.hashCode();
		// For a state hash of 2 and a kind hash of 5 this gives 2 * 31 + 5 = 67.
		return stateHash * 31 + kindHash;
	}

	@Override
	public final String toString() {
		return "Adopted(state=" + this.state + ", kind=" + this.kind + ")";
	}
}
