package unnamed;

/**
 * How much a settings action removes, which sets how its button and confirmation look: NONE for an
 * action that clears nothing (refresh, show, view), SOFT for data that comes back on its own
 * (caches, rails), HARD for data the user loses (watch history, all data).
 */
public enum ClearLevel {
    NONE,
    SOFT,
    HARD
}
