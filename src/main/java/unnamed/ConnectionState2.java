/*
 * Enumerates seven connection states, including credential, reconnect and secure-storage failures.
 */
package unnamed;

public enum ConnectionState2 {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    DEGRADED,
    CREDENTIAL_UNREADABLE,
    NEEDS_RECONNECT,
    SECURE_STORAGE_UNAVAILABLE
}
