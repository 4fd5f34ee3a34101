package unnamed;

/** Which update dialog is shown; the update screen picks its texts and buttons by it. */
public enum DialogKind {
    PERMISSION,
    PERMISSION_HELP,
    DOWNLOADING,
    CHECKING,
    READY,
    NOT_INSTALLED,
    INTERRUPTED,
    COULDNT_DOWNLOAD,
    NO_SPACE,
    NOT_VERIFIED,
    INSTALL_FAILED,
    PAUSED,
    MANDATORY_NO_OFFER,
    MANDATORY
}
