package unnamed;

/** The outcome of the updater's last listing check, as {@link UpdaterStatus#lastCheck} carries it. */
public interface UpdaterLastCheck extends CheckResult {
}
