/*
 * Lists process exit causes, each tied to a RefreshPolicy. Crash-like exits (crash, native crash,
 * ANR, excessive resource use, initialization failure, dependency death) map to ALWAYS; low memory
 * and signals map to ONLY_WHEN_USER_VISIBLE; every other cause, including UNKNOWN, maps to NEVER.
 */
package unnamed;

public enum ExitReason {
    CRASH(RefreshPolicy.ALWAYS),
    CRASH_NATIVE(RefreshPolicy.ALWAYS),
    ANR(RefreshPolicy.ALWAYS),
    EXCESSIVE_RESOURCE_USAGE(RefreshPolicy.ALWAYS),
    INITIALIZATION_FAILURE(RefreshPolicy.ALWAYS),
    DEPENDENCY_DIED(RefreshPolicy.ALWAYS),
    LOW_MEMORY(RefreshPolicy.ONLY_WHEN_USER_VISIBLE),
    SIGNALED(RefreshPolicy.ONLY_WHEN_USER_VISIBLE),
    EXIT_SELF(RefreshPolicy.NEVER),
    USER_REQUESTED(RefreshPolicy.NEVER),
    USER_STOPPED(RefreshPolicy.NEVER),
    PACKAGE_STATE_CHANGE(RefreshPolicy.NEVER),
    PACKAGE_UPDATED(RefreshPolicy.NEVER),
    FREEZER(RefreshPolicy.NEVER),
    PERMISSION_CHANGE(RefreshPolicy.NEVER),
    OTHER(RefreshPolicy.NEVER),
    UNKNOWN(RefreshPolicy.NEVER);

    public final RefreshPolicy policy;

    private ExitReason(RefreshPolicy policy) {
        this.policy = policy;
    }
}
