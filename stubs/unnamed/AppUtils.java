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
}
