package unnamed;

/**
 * What the update scheduler asks of the update coordinator (binding 181): start a scheduled
 * (not manual) update check in the coordinator's own scope. UpdateCoordinator.kt has this member;
 * it takes this interface on once it compiles (it is left out for now).
 */
public interface UpdateCheckTrigger {
    void scheduleRefresh();
}
