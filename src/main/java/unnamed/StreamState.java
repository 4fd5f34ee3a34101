/*
 * Declares two constants, LIVE and LOCKED, with no fields or methods.
 */
package unnamed;

public enum StreamState {
    LIVE, LOCKED;
}
