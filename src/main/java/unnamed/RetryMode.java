/*
 * Lists four retry options as plain constants with no fields or behavior.
 */
package unnamed;

public enum RetryMode {
    RETRY_RELOAD_PICK,
    RETRY_RELOAD,
    PICK_ONLY,
    BACK_ONLY
}
