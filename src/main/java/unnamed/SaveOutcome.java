package unnamed;

/**
 * How writing an encrypted connection to its store went: saved, not written because the secure
 * storage (the keystore key) is unavailable, or not written because another write replaced the
 * connection it expected. The connection refresher reads them by position (0 saved, 1 write
 * failed, 2 superseded). Kotlin callers also name it StoreOutcome.
 */
public enum SaveOutcome {
    SAVED,
    SECURE_STORAGE_UNAVAILABLE,
    SUPERSEDED
}
