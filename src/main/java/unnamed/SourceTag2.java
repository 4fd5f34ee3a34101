package unnamed;

/**
 * What a saved source can provide, as its row lists what it offers and what the user keeps on:
 * live TV, and films and series (video on demand).
 */
public enum SourceTag2 {
    LIVE,
    VOD
}
