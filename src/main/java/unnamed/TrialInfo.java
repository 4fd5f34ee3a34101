package unnamed;

/**
 * The free trial's request state on the licence screen: whether a request is running, when the last
 * one started, and the earliest time another may be sent (null when there is no wait).
 */
public final class TrialInfo {
    public final boolean inProgress;
    public final Long startedAt;
    public final Long nextAttemptAt;

    public TrialInfo(boolean inProgress, Long startedAt, Long nextAttemptAt) {
        this.inProgress = inProgress;
        this.startedAt = startedAt;
        this.nextAttemptAt = nextAttemptAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialInfo)) {
            return false;
        }
        TrialInfo info = (TrialInfo) other;
        return inProgress == info.inProgress && Intrinsics.areEqual(startedAt, info.startedAt)
                && Intrinsics.areEqual(nextAttemptAt, info.nextAttemptAt);
    }

    @Override
    public int hashCode() {
        return ((inProgress ? 1 : 0) * 31 + (startedAt == null ? 0 : startedAt.hashCode())) * 31
                + (nextAttemptAt == null ? 0 : nextAttemptAt.hashCode());
    }

    @Override
    public String toString() {
        return "TrialInfo(inProgress=" + inProgress + ", startedAt=" + startedAt + ", nextAttemptAt=" + nextAttemptAt + ")";
    }
}
