package unnamed;

/**
 * A watchlist title's values for grouping: kind, title, year, the ids its source gives
 * ({@link #imdbId}, {@link #tmdbId}) and the ids learned by matching ({@link #rawImdbId},
 * {@link #rawTmdbId}), which WatchlistLadder fills across a group.
 */
public final class GroupValue {
    public final MediaKind kind;
    public final String title;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String rawImdbId;
    public final String rawTmdbId;

    public GroupValue(MediaKind kind, String title, Integer year, String imdbId, String tmdbId, String rawImdbId, String rawTmdbId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.rawImdbId = rawImdbId;
        this.rawTmdbId = rawTmdbId;
    }
}
