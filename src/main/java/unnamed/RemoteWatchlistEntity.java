/*
 * Immutable record of one watchlist entry from a remote connector: five required text keys, a rank
 * and a listing time, then optional external ids, a title and a year. equals compares all thirteen
 * fields, hashCode folds them in declaration order with a multiplier of 31, and toString lists
 * them by name.
 */
package unnamed;

public final class RemoteWatchlistEntity {
    public final String entryKey;
    public final String connectorId;
    public final String accountKey;
    public final String identityKey;
    public final String kind;
    public final int rank;
    public final long listedAt;
    public final Long traktId;
    public final String slug;
    public final String imdbId;
    public final String tmdbId;
    public final String title;
    public final Integer year;

    /**
     * Only the first five strings are null-checked; traktId, slug, imdbId, tmdbId, title and year
     * may be null.
     */
    public RemoteWatchlistEntity(String entryKey, String connectorId, String accountKey, String identityKey, String kind, int rank, long listedAt, Long traktId, String slug, String imdbId, String tmdbId, String title, Integer year) {
        Checks.paramNotNull(entryKey, "entryKey");
        Checks.paramNotNull(connectorId, "connectorId");
        Checks.paramNotNull(accountKey, "accountKey");
        Checks.paramNotNull(identityKey, "identityKey");
        Checks.paramNotNull(kind, "kind");
        this.entryKey = entryKey;
        this.connectorId = connectorId;
        this.accountKey = accountKey;
        this.identityKey = identityKey;
        this.kind = kind;
        this.rank = rank;
        this.listedAt = listedAt;
        this.traktId = traktId;
        this.slug = slug;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.title = title;
        this.year = year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteWatchlistEntity)) {
            return false;
        }
        RemoteWatchlistEntity remoteWatchlistEntity = (RemoteWatchlistEntity) other;
        return Checks.areEqual(this.entryKey, remoteWatchlistEntity.entryKey) && Checks.areEqual(this.connectorId, remoteWatchlistEntity.connectorId) && Checks.areEqual(this.accountKey, remoteWatchlistEntity.accountKey) && Checks.areEqual(this.identityKey, remoteWatchlistEntity.identityKey) && Checks.areEqual(this.kind, remoteWatchlistEntity.kind) && this.rank == remoteWatchlistEntity.rank && this.listedAt == remoteWatchlistEntity.listedAt && Checks.areEqual(this.traktId, remoteWatchlistEntity.traktId) && Checks.areEqual(this.slug, remoteWatchlistEntity.slug) && Checks.areEqual(this.imdbId, remoteWatchlistEntity.imdbId) && Checks.areEqual(this.tmdbId, remoteWatchlistEntity.tmdbId) && Checks.areEqual(this.title, remoteWatchlistEntity.title) && Checks.areEqual(this.year, remoteWatchlistEntity.year);
    }

    @Override
    public int hashCode() {
        // Starts from entryKey.hashCode() times 31 and passes the running value through
        // HashUtils.combine with connectorId, accountKey, identityKey and kind in turn. It then
        // adds rank and multiplies by 31.
        int i = (this.rank + HashUtils.combine(this.kind, HashUtils.combine(this.identityKey, HashUtils.combine(this.accountKey, HashUtils.combine(this.connectorId, this.entryKey.hashCode() * 31, 31), 31), 31), 31)) * 31;
        long listed = this.listedAt;
        // The long is folded to an int by xoring its high and low halves, as Long.hashCode does.
        // For example, listedAt 2^32 + 5 gives 1 ^ 5 = 4.
        int withListedAt = (i + ((int) (listed ^ (listed >>> 32)))) * 31;
        Long l = this.traktId;
        int yearHash = 0;
        // Each nullable field adds 0 when it is null, so a null field and a field whose hash is 0
        // contribute alike.
        int hashCode = (withListedAt + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.slug;
        int withSlug = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imdbId;
        int withImdbId = (withSlug + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tmdbId;
        int withTmdbId = (withImdbId + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.title;
        int withTitle = (withTmdbId + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.year;
        if (num != null) {
            yearHash = num.hashCode();
        }
        // year is added last with no final multiply, so the result is withTitle plus the year's
        // hash, or withTitle alone when year is null.
        return withTitle + yearHash;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RemoteWatchlistEntity(entryKey=");
        s.append(this.entryKey);
        s.append(", connectorId=");
        s.append(this.connectorId);
        s.append(", accountKey=");
        s.append(this.accountKey);
        s.append(", identityKey=");
        s.append(this.identityKey);
        s.append(", kind=");
        s.append(this.kind);
        s.append(", rank=");
        s.append(this.rank);
        s.append(", listedAt=");
        s.append(this.listedAt);
        s.append(", traktId=");
        s.append(this.traktId);
        s.append(", slug=");
        s.append(this.slug);
        s.append(", imdbId=");
        s.append(this.imdbId);
        s.append(", tmdbId=");
        s.append(this.tmdbId);
        s.append(", title=");
        s.append(this.title);
        s.append(", year=");
        // The year and the closing parenthesis are appended through StringUtils.appendAndClose,
        // and a null year is passed as is.
        return StringUtils.appendAndClose(s, this.year, ")");
    }
}
