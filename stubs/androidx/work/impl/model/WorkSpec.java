// Stand-in for androidx.work.impl.model.WorkSpec (androidx.work), not served for the JVM.
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

/** What a piece of work is: its worker class, constraints, timing, state and attempts so far. */
public class WorkSpec {
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;
    public static final long MIN_PERIODIC_FLEX_MILLIS = 5 * 60 * 1000L;

    public String id;
    public String workerClassName;
    public Constraints constraints = Constraints.NONE;
    public Data input = Data.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public boolean expedited;
    public int runAttemptCount;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /** Sets a period, held at least at the minimum, with the flex equal to it. */
    public void setPeriodic(long intervalMillis) {
        setPeriodic(intervalMillis, intervalMillis);
    }

    public void setPeriodic(long intervalMillis, long flexMillis) {
        intervalDuration = Math.max(intervalMillis, MIN_PERIODIC_INTERVAL_MILLIS);
        flexDuration = Math.min(Math.max(flexMillis, MIN_PERIODIC_FLEX_MILLIS), intervalDuration);
    }
}
