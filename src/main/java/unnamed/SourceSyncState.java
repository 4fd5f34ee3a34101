package unnamed;

/**
 * How much of what a saved source offers (live TV, films, series) it syncs: nothing, all of it, or
 * part of it (Binding.getSyncState).
 */
public enum SourceSyncState {
    OFF,
    ON,
    PARTIAL
}
