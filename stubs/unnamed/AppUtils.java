// Stand-in for kotlinx.coroutines.SupervisorKt (SupervisorJob) under the R8-merged name AppUtils.
package unnamed;

/** Helpers R8 merged into one class; each caller uses its own member. */
public final class AppUtils {
    private AppUtils() {
    }

    /** SupervisorJob(): a job whose children fail on their own, the root of a long-lived scope. */
    public static kotlinx.coroutines.CompletableJob emptyState() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    // --- the app member ResumeRouter kind 26 calls ---

    /** A source's mirror job (mirror_instance_state) to its mirror state, as its stored row reads. */
    public static SessionInfo mapSource(JobHandle job) {
        return MirrorReadinessKt.toReadiness(job.toRecord());
    }

    // --- Dispatchers.IO, as ConnectionsModule.createWatchlistEngine reads it ---

    /** Dispatchers.IO, the dispatcher for blocking work. */
    public static kotlinx.coroutines.CoroutineDispatcher ioDispatcher() {
        return IoDispatcher.INSTANCE;
    }

    // the add-source screen's warning icon, built on first use and kept here
    // (typed as that screen holds icons).
    public static TextStyle3 secondaryStore;

    /** The add-source screen's calendar (expiry) icon, kept as the warning icon is. */
    public static TextStyle3 calendarIcon;
}
