/*
 * Fixed set of actions, each holding the display text passed to its constructor; label is the only
 * state an action carries, and it never changes.
 */
package unnamed;

public enum UpdateAction {
    UPDATE("Update"),
    UPDATE_NOW("Update now"),
    CHECK_AGAIN("Check again"),
    SETTINGS("Settings"),
    CANCEL("Cancel"),
    INSTALL("Install"),
    NOT_NOW("Not now"),
    TRY_AGAIN("Try again"),
    OPEN_SETTINGS("Open settings"),
    CANT_FIND("Can't find Dordavan?"),
    NEED_HELP("Need help?"),
    CONTACT_SUPPORT("Contact support"),
    OPEN_STORAGE("Open storage"),
    BACK("Back");

    public final String label;

    UpdateAction(String label) {
        this.label = label;
    }
}
