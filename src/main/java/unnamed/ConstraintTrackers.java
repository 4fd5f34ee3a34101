/*
 * Creates four trackers that all share one TaskRunner and each hold the application context rather
 * than the context passed in. Three are BroadcastTracker instances that differ only in their int
 * argument: 0 goes to batteryTracker, 1 to storageTracker and 2 to chargingTracker. The network
 * tracker is chosen by API level. The context and the task runner are null-checked before each
 * tracker is built, so a null taskExecutor fails before any tracker is created.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ConstraintTrackers {
    public final TrackerGroup batteryTracker;
    public final TrackerGroup chargingTracker;
    public final TrackerGroup networkTracker;
    /**
     * Declared as BroadcastTracker, unlike the other three fields, which use the wider
     * TrackerGroup type.
     */
    public final BroadcastTracker storageTracker;

    public ConstraintTrackers(Context context, TaskRunner taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        NullChecks.checkNotNullParameter(taskExecutor, "taskExecutor");
        BroadcastTracker batteryTracker = new BroadcastTracker(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        NullChecks.checkNotNullParameter(taskExecutor, "taskExecutor");
        BroadcastTracker storageTracker = new BroadcastTracker(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        int trackerState = NetworkTrackers.state;
        NullChecks.checkNotNullParameter(taskExecutor, "taskExecutor");
        // API 24+ can use the callback-based network tracker
        TrackerGroup networkTracker = Build.VERSION.SDK_INT >= 24
                ? new CallbackNetworkTracker(applicationContext3, taskExecutor)
                : new BroadcastNetworkTracker(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        NullChecks.checkNotNullParameter(taskExecutor, "taskExecutor");
        BroadcastTracker chargingTracker = new BroadcastTracker(applicationContext4, taskExecutor, 2);
        NullChecks.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
        this.chargingTracker = chargingTracker;
    }
}
