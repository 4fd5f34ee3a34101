package unnamed;

/**
 * The outcome of the updater's last check, as its status keeps it: the listing verified, a
 * failure, or a check the updater's state blocked (the update coordinator's outcomes).
 */
public interface UpdaterLastCheck {
}
