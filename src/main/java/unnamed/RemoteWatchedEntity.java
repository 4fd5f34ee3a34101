/*
 * Record of one watched entry from a remote connector, with optional external ids, season and
 * episode, plus the watch time. Two records are equal only when all eight fields match, and
 * hashCode and toString use the same fields in the same order.
 */
package unnamed;

public final class RemoteWatchedEntity {
    public final String connectorId;
    public final String entryKey;
    public final String imdbId;
    public final String kind;
    public final String tmdbId;
    public final Integer season;
    public final Integer episode;
    public final long watchedAt;

    /**
     * entryKey comes before connectorId here, unlike the field order. Only entryKey is passed to
     * the check; the other strings and the boxed numbers are stored as given.
     */
    public RemoteWatchedEntity(String entryKey, String connectorId, String kind, String imdbId, String tmdbId, Integer season, Integer episode, long watchedAt) {
        Intrinsics.A( entryKey, "entryKey");
        this.entryKey = entryKey;
        this.connectorId = connectorId;
        this.kind = kind;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.watchedAt = watchedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!( other instanceof RemoteWatchedEntity ))
            return false;

        RemoteWatchedEntity entity = (RemoteWatchedEntity) other;
        // Fields are compared in constructor order, with watchedAt compared last as a plain long.
        return Intrinsics.u( this.entryKey, entity.entryKey ) &&

            Intrinsics.u( this.connectorId, entity.connectorId ) &&
            Intrinsics.u( this.kind, entity.kind ) &&
            Intrinsics.u( this.imdbId, entity.imdbId ) &&
            Intrinsics.u( this.tmdbId, entity.tmdbId ) &&
            Intrinsics.u( this.season, entity.season ) &&
            Intrinsics.u( this.episode, entity.episode ) &&

            this.watchedAt == entity.watchedAt;
    }

    @Override
    public final int hashCode() {
        // A polynomial with multiplier 31 over the fields in equals order; imdbId, tmdbId, season
        // and episode each add 0 when null.
        int result = this.entryKey.hashCode() * 31;
        result = HashCodes.mix(this.connectorId, result, 31);
        result = HashCodes.mix(this.kind, result, 31);

        String imdb = this.imdbId;
        result = (result + (imdb == null ? 0 : imdb.hashCode())) * 31;

        String tmdb = this.tmdbId;
        result = (result + (tmdb == null ? 0 : tmdb.hashCode())) * 31;

        Integer seasonValue = this.season;
        result = (result + (seasonValue == null ? 0 : seasonValue.hashCode())) * 31;

        Integer episodeValue = this.episode;
        result = (result + (episodeValue == null ? 0 : episodeValue.hashCode())) * 31;

        long watched = this.watchedAt;
        // Folds the long's halves: e.g. watchedAt = 2^32 + 5 gives (2^32 + 5) ^ 1, whose low 32
        // bits are 4.
        return result + (int) (watched ^ watched >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder( "RemoteWatchedEntity(" ))
            .append( "entryKey=").append( this.entryKey).append(", ")
            .append( "connectorId=").append( this.connectorId).append( ", ")
            .append( "kind=").append( this.kind).append(", ")
            .append("imdbId=").append(this.imdbId).append(", ")

            .append( "tmdbId=").append( this.tmdbId).append(", ")
            .append( "season=").append( this.season ).append( ", ")

            .append("episode=").append(this.episode).append(", ")
            .append("watchedAt=");

        // The helper receives the watch time and ")" to finish the text after watchedAt=.
        return StringBuilders.appendLongAndClose( this.watchedAt, ")", builder );
    }
}
