package unnamed;

/**
 * Where the add-source screen's device link stands (signing in a source on another device);
 * {@link RetryableError} is a failed step the user can try again.
 */
public interface LinkState {
}
