package unnamed;

/**
 * State of an update check.
 *
 * @property label human-readable status string.
 */
public enum UpdateStatus3 {
    /**
     * NONE has an empty label, so it shows no text.
     */
    NONE(""),
    CHECKING("Checking…"),
    UP_TO_DATE("You're up to date."),
    UPDATE_AVAILABLE("Update available"),
    NO_UPDATE_FOR_DEVICE("No update available for this device."),
    COULDNT_CHECK("Couldn't check. Try again.");

    public final String label;

    UpdateStatus3(String label) {
        this.label = label;
    }
}
