package unnamed;

/**
 * Status texts of an update check.
 *
 * @property message the text shown for the status.
 */
public enum UpdateStatus2 {

    CHECKING("Checking…"),

    STILL_NOT_SUPPORTED("This version is still not supported."),

    OFFLINE("Couldn't reach Quillfern. Check your connection and try again."),

    COULDNT_CHECK("Couldn't check. Try again.");

    /**
     * The message is user-facing text, so changing it changes what the status displays.
     */
    public final String message;

    UpdateStatus2(String message) {
        this.message = message;
    }
}
