/*
 * Identifies an item by a numeric id. getId prefixes the number with tmdb:, so 550 gives tmdb:550,
 * and equality and hashing depend on that number alone.
 */
package unnamed;

/**
 * TMDB id.
 */
public final class TmdbId implements Identifiable {
    public final long tmdbId;

    public TmdbId(long tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public final String getId() {
        return "tmdb:" + tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmdbId)) {
            return false;
        }
        return tmdbId == ((TmdbId) other).tmdbId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, giving the same value as Long's own hashCode.
        return (int) (tmdbId ^ tmdbId >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Tmdb(id=");
        return StringBuilders.appendWithSuffix(tmdbId, ")", builder);
    }
}
