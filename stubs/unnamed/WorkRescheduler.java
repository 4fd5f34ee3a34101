// Stand-in for androidx.work.impl.utils.CancelWorkRunnable (for a unique name) under a renamed name.
package unnamed;

/** Cancels the work kept under a unique name when it runs. */
public final class WorkRescheduler implements Runnable {
    public final WorkManagerHelper workManager;
    public final String uniqueWorkName;
    public final boolean allowReschedule;

    public WorkRescheduler(WorkManagerHelper workManager, String uniqueWorkName, boolean allowReschedule) {
        this.workManager = workManager;
        this.uniqueWorkName = uniqueWorkName;
        this.allowReschedule = allowReschedule;
    }

    @Override
    public void run() {
        workManager.cancelUniqueWork(uniqueWorkName);
    }
}
