package unnamed;

/**
 * Why an update ended without being installed. The update screen picks its dialog by ordinal, so
 * the order is fixed: not installed, interrupted, couldn't download, no space, not verified,
 * install failed, paused.
 */
public enum InstallKind {
    NOT_INSTALLED,
    INTERRUPTED,
    COULDNT_DOWNLOAD,
    NO_SPACE,
    NOT_VERIFIED,
    INSTALL_FAILED,
    PAUSED
}
