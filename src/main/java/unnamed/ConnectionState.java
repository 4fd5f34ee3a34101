package unnamed;

/**
 * The health of a connection to an outside account (Trakt, MDBList): not connected, signing in,
 * connected, or connected with a problem that the settings screen reports.
 */
public enum ConnectionState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    /** Connected, but recent calls failed; the connection still works. */
    DEGRADED,
    /** Connected, but the account should be signed in again soon. */
    RECONNECT_ADVISED,
    /** The stored sign-in no longer works; the user must connect again. */
    NEEDS_RECONNECT,
    /** Connected, with something the user should look at. */
    ATTENTION,
    /** A sign-in is stored but could not be read. */
    CREDENTIAL_UNREADABLE,
    /** The device's secure storage could not be used. */
    SECURE_STORAGE_UNAVAILABLE
}
