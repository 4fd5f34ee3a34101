/*
 * Immutable set of five sync status strings with value equality and a Labels(...) string form;
 * equals, hashCode and toString all walk the fields in constructor order.
 */
package unnamed;

public final class SyncStatusLabels {
	public final String alreadyRunning;
	public final String done;
	public final String inProgress;
	public final String never;
	public final String noneSucceeded;

	/**
	 * Arguments go in the order inProgress, done, alreadyRunning, noneSucceeded, never, which
	 * differs from the field declaration order, and swapping two strings still compiles.
	 */
	public SyncStatusLabels(String inProgress, String done, String alreadyRunning, String noneSucceeded, String never) {
		this.inProgress = inProgress;
		this.done = done;
		this.alreadyRunning = alreadyRunning;
		this.noneSucceeded = noneSucceeded;
		this.never = never;
	}
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SyncStatusLabels)) return false;
		SyncStatusLabels other2 = (SyncStatusLabels) other;
		if (!Intrinsics.areEqual(inProgress, other2.inProgress)) {
			return false;
		} else if (!Intrinsics.areEqual(done, other2.done)) {
			return false;
		} else if (!Intrinsics.areEqual(alreadyRunning, other2.alreadyRunning)) {
			return false;
		} else if (!Intrinsics.areEqual(noneSucceeded, other2.noneSucceeded)) {
			return false;
		} else if (!Intrinsics.areEqual(never, other2.never)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// inProgress and never are dereferenced directly, so both must be non-null; alreadyRunning
		// is null-checked and counts as 0 when null.
		int result = inProgress.hashCode() * 31;
		result = HashUtils.hashStep(done, result, 31);
		result += alreadyRunning == null ? 0 : alreadyRunning.hashCode();
		result *= 31;
		result = HashUtils.hashStep(noneSucceeded, result, 31);
		// never is added last, with no further multiply by 31.
		return never.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Labels(inProgress=");
		sb.append(inProgress);
		sb.append(", done=");
		sb.append(done);
		sb.append(", alreadyRunning=");
		sb.append(alreadyRunning);
		sb.append(", noneSucceeded=");
		sb.append(noneSucceeded);
		sb.append(", never=");
		sb.append(never);
		sb.append(')');
		return sb.toString();
	}
}
