/*
 * Success outcome carrying one value of any type, null included.
 */
package unnamed;

public final class SuccessResult4 implements OperationResult {

	public final Object value;

	public SuccessResult4(Object value) {

		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {

		if (this == other) {

			return true;
		}
		if (!(other instanceof SuccessResult4)) {

			return false;
		}

		SuccessResult4 casted = (SuccessResult4) other;
		// The comparison is null-safe, and hashCode gives 0 for null, so two null-valued results
		// are equal and hash alike.
		if (!(Intrinsics.areEqual(this.value, casted.value))) {

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {

		Object v = this.value;
		return v == null ? 0 : v.hashCode();
	}

	@Override
	public final String toString() {

		return "Success(value=" + this.value + ")";
	}
}
