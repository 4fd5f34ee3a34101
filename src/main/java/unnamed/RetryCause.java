/*
 * Two constants, CONSECUTIVE_FAILURES and TOTAL_ATTEMPTS, with no fields or methods.
 */
package unnamed;

public enum RetryCause {
    CONSECUTIVE_FAILURES,
    TOTAL_ATTEMPTS
}
