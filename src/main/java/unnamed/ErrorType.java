package unnamed;

/**
 * Why playback failed, as an {@link ApiError2} carries it. NETWORK is the default a player error
 * starts from; DECODER_FAILED, DRM_NOT_SUPPORTED and SOURCE_INVALID are the fatal ones (no retry,
 * see PlayerErrorCodes).
 */
public enum ErrorType {
    NETWORK,
    SOURCE_INVALID,
    DECODER_FAILED,
    DRM_NOT_SUPPORTED,
    UNKNOWN
}
