package unnamed;

/**
 * The step a library import has reached: movies, then episodes, then watchlist shows, then done.
 * Import checkpoints store it by name so an import resumes where it stopped. The Kotlin code calls
 * it SyncPhase.
 */
@Ed1
public enum ImportPhase {
    MOVIES,
    EPISODES,
    WATCHLIST_SHOWS,
    DONE
}
