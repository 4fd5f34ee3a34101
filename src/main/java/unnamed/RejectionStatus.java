/*
 * Two-state outcome: either everything was rejected or the check passed.
 */
package unnamed;

public enum RejectionStatus {
    ALL_REJECTED,
    PASSED
}
