package unnamed;

/**
 * What the update scheduler asks of the update coordinator (binding 181): start a scheduled
 * (not manual) update check in the coordinator's own scope. UpdateCoordinator.kt implements it
 * (it is left out until ApkInstaller and TrustStateCodec compile).
 */
public interface UpdateCheckTrigger {
    void scheduleRefresh();
}
