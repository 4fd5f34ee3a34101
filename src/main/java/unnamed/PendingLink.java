package unnamed;

/**
 * An account link that arrived from outside the settings screen (a device code confirmed, a link
 * opened from another screen) and waits to be reported on the accounts page: which account
 * provider it is for and the message to show. The settings screen shows the message as its status
 * line and then tells the caller the link was handled (PendingLinkEffect).
 */
public final class PendingLink {
    public final String provider;
    public final String message;

    public PendingLink(String provider, String message) {
        this.provider = provider;
        this.message = message;
    }
}
