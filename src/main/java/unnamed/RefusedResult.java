/*
 * Value wrapper around one KeySetStatus refusal.
 */
package unnamed;

public final class RefusedResult {
	public final KeySetStatus refusal;
	public RefusedResult(KeySetStatus refusal) {
		this.refusal = refusal;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RefusedResult)) {
			return false;
		}
		RefusedResult casted = (RefusedResult) other;
		// Compares refusal by reference, so equal instances hold the same object and hashCode
		// agrees.
		return this.refusal == casted.refusal;
	}

	@Override
	public final int hashCode() {
		return refusal.hashCode();
	}

	@Override
	public final String toString() {
		return "Refused(refusal=" + this.refusal + ")";
	}
}
