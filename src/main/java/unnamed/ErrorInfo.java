package unnamed;

/** {@link PlaybackState} under the name the live screens and {@link ApiError2} use. */
public interface ErrorInfo extends PlaybackState {
}
