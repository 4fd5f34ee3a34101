package unnamed;

/**
 * The outcome of preparing a programme's preview in the guide: still loading
 * ({@link LoadingState}), no stream to play ({@link NoStreams}) or failed ({@link Failed}).
 */
public interface BuildResult {
}
