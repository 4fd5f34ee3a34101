package unnamed;

/**
 * The result of an update check as the update screens read it ({@link UpdaterLastCheck} is the
 * name the updater's status gives it; {@link Done} carries one).
 */
public interface CheckResult {
}
