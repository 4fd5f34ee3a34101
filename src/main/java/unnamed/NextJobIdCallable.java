/*
 * Hands out scheduler job ids from a counter kept under next_job_scheduler_id in the owner's work
 * database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final SchedulerHost owner;
    public final int maxId;

    public NextJobIdCallable(SchedulerHost systemAlarmScheduler, int i) {
        this.owner = systemAlarmScheduler;
        this.maxId = i;
    }

    @Override
    public final Object call() {
        SchedulerHost systemAlarmScheduler = this.owner;
        Cd0.A(systemAlarmScheduler, "this$0");
        WorkDatabase workDatabase = systemAlarmScheduler.database;
        Long lastId = workDatabase.s().q("next_job_scheduler_id");
        // A missing value counts as 0.
        int i = lastId != null ? (int) lastId.longValue() : 0;
        int i2 = this.maxId;
        // The successor is saved before the range check; Integer.MAX_VALUE wraps to 0 rather than
        // overflowing.
        workDatabase.s().t(new PreferenceEntry((long) (i == Integer.MAX_VALUE ? 0 : i + 1), "next_job_scheduler_id"));
        // an id outside the allowed range resets the counter
        if (i < 0 || i > i2) {
            workDatabase.s().t(new PreferenceEntry((long) 1, "next_job_scheduler_id"));
            return 0;
        }
        return i;
    }
}
