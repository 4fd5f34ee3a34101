/*
 * Five connection states: none, connected, not connected, attention and failed.
 */
package unnamed;

public enum ConnectionTone {
    NONE,
    CONNECTED,
    NOT_CONNECTED,
    ATTENTION,
    FAILED;
}
