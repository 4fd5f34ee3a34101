// Stand-in for androidx.work.WorkInfo (androidx.work), not served for the JVM.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/** What the manager knows of one piece of work: its id, state, tags and attempts. */
public final class WorkInfo {
    /** The states work goes through. */
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final UUID id;
    private final State state;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final String workerClassName;
    private final long repeatIntervalMillis;

    public WorkInfo(UUID id, State state, Set<String> tags, int runAttemptCount, String workerClassName,
            long repeatIntervalMillis) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
        this.workerClassName = workerClassName;
        this.repeatIntervalMillis = repeatIntervalMillis;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    /** The period of periodic work, 0 for one-time work. */
    public long getRepeatIntervalMillis() {
        return repeatIntervalMillis;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", worker=" + workerClassName + ", tags=" + tags + "}";
    }
}
