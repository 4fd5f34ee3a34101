/*
 * Holds one list entry as fifteen final fields: its entry, connector, account and identity keys,
 * kind, rank and listing time, traktId, imdbId and tmdbId, the provider, instance and item ids, a
 * title and a posterUrl. The constructor passes each of the nine other strings to Cd0.A before any
 * field is set; traktId, imdbId, tmdbId and posterUrl skip that step. equals, hashCode and
 * toString each cover all fifteen fields, so a field added later must go into all three.
 */
package unnamed;

public final class ListRow {
    public final String entryKey;
    public final String connectorId;
    public final String accountKey;
    public final String identityKey;
    public final String kind;
    public final int rank;
    public final long listedAt;
    public final Long traktId;
    public final String imdbId;
    public final String tmdbId;
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final String title;
    public final String posterUrl;

    public ListRow(String entryKey, String connectorId, String accountKey, String identityKey, String kind, int rank, long listedAt, Long traktId, String imdbId, String tmdbId, String providerId, String instanceId, String itemId, String title, String posterUrl) {
        Cd0.A(entryKey, "entryKey");
        Cd0.A(connectorId, "connectorId");
        Cd0.A(accountKey, "accountKey");
        Cd0.A(identityKey, "identityKey");
        Cd0.A(kind, "kind");
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(title, "title");
        this.entryKey = entryKey;
        this.connectorId = connectorId;
        this.accountKey = accountKey;
        this.identityKey = identityKey;
        this.kind = kind;
        this.rank = rank;
        this.listedAt = listedAt;
        this.traktId = traktId;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.title = title;
        this.posterUrl = posterUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListRow)) {
            return false;
        }
        ListRow row = (ListRow) obj;
        // rank and listedAt are compared with !=, every other field through Cd0.u, and the chain
        // stops at the first pair that differs.
        if (!Cd0.u(this.entryKey, row.entryKey) || !Cd0.u(this.connectorId, row.connectorId) || !Cd0.u(this.accountKey, row.accountKey) || !Cd0.u(this.identityKey, row.identityKey) || !Cd0.u(this.kind, row.kind) || this.rank != row.rank || this.listedAt != row.listedAt || !Cd0.u(this.traktId, row.traktId) || !Cd0.u(this.imdbId, row.imdbId) || !Cd0.u(this.tmdbId, row.tmdbId) || !Cd0.u(this.providerId, row.providerId) || !Cd0.u(this.instanceId, row.instanceId) || !Cd0.u(this.itemId, row.itemId) || !Cd0.u(this.title, row.title) || !Cd0.u(this.posterUrl, row.posterUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing follows field order with a multiplier of 31 per step, so reordering the fields
        // changes every hash; entryKey is dereferenced directly, with no null check.
        int hashCode = this.entryKey.hashCode() * 31;
        int rankHash = (this.rank + HashUtils.k(this.kind, HashUtils.k(this.identityKey, HashUtils.k(this.accountKey, HashUtils.k(this.connectorId, hashCode, 31), 31), 31), 31)) * 31;
        long listed = this.listedAt;
        // A long is folded to an int by XORing its halves: listedAt = 4294967297 has high and low
        // halves both equal to 1, so it contributes 0.
        int listedHash = (rankHash + ((int) (listed ^ (listed >>> 32)))) * 31;
        Long trakt = this.traktId;
        // Only traktId, imdbId, tmdbId and posterUrl are guarded here, each adding 0 when null.
        int traktHash = (listedHash + (trakt == null ? 0 : trakt.hashCode())) * 31;
        String imdb = this.imdbId;
        int imdbHash = (traktHash + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String tmdb = this.tmdbId;
        int tmdbHash = (imdbHash + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
        String poster = this.posterUrl;
        // posterUrl is added last, with no multiply by 31 after it.
        return HashUtils.k(this.title, HashUtils.k(this.itemId, HashUtils.k(this.instanceId, HashUtils.k(this.providerId, tmdbHash, 31), 31), 31), 31) + (poster != null ? poster.hashCode() : 0);
    }

    public final String toString() {
        // The text opens with RemoteWatchlistMatchRow, not the class name, so searches in logs
        // must use that label.
        StringBuilder sb = new StringBuilder("RemoteWatchlistMatchRow(entryKey=");
        sb.append(this.entryKey);
        sb.append(", connectorId=");
        sb.append(this.connectorId);
        sb.append(", accountKey=");
        sb.append(this.accountKey);
        sb.append(", identityKey=");
        sb.append(this.identityKey);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", listedAt=");
        sb.append(this.listedAt);
        sb.append(", traktId=");
        sb.append(this.traktId);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterUrl=");
        return StringUtils.t(sb, this.posterUrl, ")");
    }
}
