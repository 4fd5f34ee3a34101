/*
 * Outcome of a run attempt, including skipped and already-running cases.
 */
package unnamed;

public enum RunResult {
    SUCCESS,
    FAILED,
    SKIPPED,
    ALREADY_RUNNING
}
