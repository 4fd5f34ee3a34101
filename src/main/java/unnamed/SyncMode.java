package unnamed;

/**
 * Execution mode of a sync run.
 */
public enum SyncMode {
    NORMAL,
    QUIET,
    PROBE
}
