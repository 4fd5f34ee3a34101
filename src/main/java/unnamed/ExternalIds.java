/*
 * Immutable value holding a title's IMDb, TMDB and Trakt identifiers, any of which may be null.
 * equals checks all five fields pairwise through Cd0.u and stops at the first mismatch. hashCode
 * folds the same five fields in the same order, and toString prints them all.
 */
package unnamed;

public final class ExternalIds {
    public final String imdbId;
    public final String tmdbId;
    public final Long traktId;
    public final String traktSlug;
    public final Integer traktYear;

    /**
     * The two-id form leaves all three Trakt fields null, so it equals only instances with the
     * same two ids and no Trakt data.
     */
    public ExternalIds(String imdbId, String tmdbId) {
        this(imdbId, tmdbId, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalIds)) {
            return false;
        }
        ExternalIds externalIds = (ExternalIds) other;
        if (!Cd0.u(this.imdbId, externalIds.imdbId)) {
            return false;
        }
        if (!Cd0.u(this.tmdbId, externalIds.tmdbId)) {
            return false;
        }
        if (!Cd0.u(this.traktId, externalIds.traktId)) {
            return false;
        }
        if (!Cd0.u(this.traktSlug, externalIds.traktSlug)) {
            return false;
        }
        if (!Cd0.u(this.traktYear, externalIds.traktYear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial in which null counts as 0. With every field null the result is 0;
        // with only traktYear = 2020 set, every earlier step stays 0 and the result is 2020, since
        // an Integer hashes to its value.
        int result = this.imdbId == null ? 0 : this.imdbId.hashCode();
        int i = ((result * 31) + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31;
        Long l = this.traktId;
        int hashCode = (((i + (l == null ? 0 : l.hashCode())) * 31) + (this.traktSlug == null ? 0 : this.traktSlug.hashCode())) * 31;
        Integer num = this.traktYear;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ExternalIds(imdbId=");
        stringBuilder.append(this.imdbId);
        stringBuilder.append(", tmdbId=");
        stringBuilder.append(this.tmdbId);
        stringBuilder.append(", traktId=");
        stringBuilder.append(this.traktId);
        stringBuilder.append(", traktSlug=");
        stringBuilder.append(this.traktSlug);
        stringBuilder.append(", traktYear=");
        return StringUtils.appendValue(stringBuilder, this.traktYear, ")");
    }

    public ExternalIds(String imdbId, String tmdbId, Long traktId, String traktSlug, Integer traktYear) {
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.traktId = traktId;
        this.traktSlug = traktSlug;
        this.traktYear = traktYear;
    }
}
