package unnamed;

/**
 * Why a source's catalog or identity can't be had; an unusable saved configuration is the one
 * reason the callers give.
 */
public enum UnavailableReason {
    INVALID_CONFIGURATION
}
