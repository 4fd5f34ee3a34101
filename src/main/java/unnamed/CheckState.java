package unnamed;

/** Where an update check stands; {@link Done} is a finished check with its result. */
public interface CheckState {
}
