/*
 * Enumerates three assignment states: assigned, excluded and not configured.
 */
package unnamed;

public enum AssignmentState {
    ASSIGNED,
    EXCLUDED,
    NOT_CONFIGURED
}
