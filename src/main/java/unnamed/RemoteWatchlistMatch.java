/*
 * Holds one watchlist entry matched from a remote account as an immutable value of fourteen
 * fields. Equality, hashing and the text form cover every field, so two instances are equal only
 * when all fields match, which lets them serve as hash-map or set keys. Six strings are required;
 * posterUrl, imdbId, tmdbId and traktId may be null.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class RemoteWatchlistMatch {
    public final String accountKey;
    public final String connectorId;
    public final String entryKey;
    public final String identityKey;
    public final String imdbId;
    public final String itemId;
    public final MediaType2 kind;
    public final long listedAtMillis;
    public final String posterUrl;
    public final int rank;
    public final String tmdbId;
    public final SourceTag tag;
    public final String title;
    public final Long traktId;

    /**
     * Rejects a null entryKey, accountKey, identityKey, itemId, title or connectorId. kind and tag
     * are not checked here, but hashCode calls hashCode on both.
     */
    public RemoteWatchlistMatch(String entryKey, String accountKey, String identityKey, MediaType2 kind, int rank, long listedAtMillis, Long traktId, SourceTag tag, String itemId, String title, String posterUrl, String imdbId, String tmdbId, String connectorId) {
        Intrinsics.checkNotNullParameter(entryKey, "entryKey");
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(identityKey, "identityKey");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(connectorId, "connectorId");
        this.entryKey = entryKey;
        this.accountKey = accountKey;
        this.identityKey = identityKey;
        this.kind = kind;
        this.rank = rank;
        this.listedAtMillis = listedAtMillis;
        this.traktId = traktId;
        this.tag = tag;
        this.itemId = itemId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.connectorId = connectorId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteWatchlistMatch)) {
            return false;
        }
        RemoteWatchlistMatch remoteWatchlistMatch = (RemoteWatchlistMatch) other;
        // kind is compared by identity, and rank and listedAtMillis by value. Every other field
        // goes through areEqual, which counts two nulls as equal.
        return Intrinsics.areEqual(this.entryKey, remoteWatchlistMatch.entryKey) && Intrinsics.areEqual(this.accountKey, remoteWatchlistMatch.accountKey) && Intrinsics.areEqual(this.identityKey, remoteWatchlistMatch.identityKey) && this.kind == remoteWatchlistMatch.kind && this.rank == remoteWatchlistMatch.rank && this.listedAtMillis == remoteWatchlistMatch.listedAtMillis && Intrinsics.areEqual(this.traktId, remoteWatchlistMatch.traktId) && Intrinsics.areEqual(this.tag, remoteWatchlistMatch.tag) && Intrinsics.areEqual(this.itemId, remoteWatchlistMatch.itemId) && Intrinsics.areEqual(this.title, remoteWatchlistMatch.title) && Intrinsics.areEqual(this.posterUrl, remoteWatchlistMatch.posterUrl) && Intrinsics.areEqual(this.imdbId, remoteWatchlistMatch.imdbId) && Intrinsics.areEqual(this.tmdbId, remoteWatchlistMatch.tmdbId) && Intrinsics.areEqual(this.connectorId, remoteWatchlistMatch.connectorId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor-parameter order, multiplying the running hash by 31
        // between fields. Required strings go through HashUtils.mixHash with the running hash and
        // 31, and each nullable field adds 0 when null.
        int iHashCode = this.entryKey.hashCode() * 31;
        int accountHash = HashUtils.mixHash(this.accountKey, iHashCode, 31);
        int identityHash = HashUtils.mixHash(this.identityKey, accountHash, 31);
        // kind's hash is added to the running value before the multiply, then rank, each step
        // multiplying by 31.
        int iHashCode1 = ((this.kind.hashCode() + identityHash) * 31 + this.rank) * 31;
        long j = this.listedAtMillis;
        Long traktId = this.traktId;
        // The long is folded as its high 32 bits XOR its low 32 bits: 4294967301 (2^32 + 5) gives
        // 1 ^ 5 = 4.
        int iHashCode2 = ((iHashCode1 + ((int) (j ^ (j >>> 32)))) * 31 + (traktId == null ? 0 : traktId.hashCode())) * 31;
        int iHashCode3 = (this.tag.hashCode() + iHashCode2) * 31;
        int itemIdHash = HashUtils.mixHash(this.itemId, iHashCode3, 31);
        int titleHash = HashUtils.mixHash(this.title, itemIdHash, 31);
        String str = this.posterUrl;
        int iHashCode4 = (titleHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imdbId;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tmdbId;
        int iHashCode6 = (iHashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        return this.connectorId.hashCode() + iHashCode6;
    }

    @Override
    public final String toString() {
        // The builder already holds every field up to the connectorId label; finishWith receives
        // it together with connectorId and the closing parenthesis.
        return StringUtils.finishWith(new StringBuilder("RemoteWatchlistMatch(entryKey=").append(this.entryKey).append(", accountKey=").append(this.accountKey).append(", identityKey=").append(this.identityKey).append(", kind=").append(this.kind).append(", rank=").append(this.rank).append(", listedAtMillis=").append(this.listedAtMillis).append(", traktId=").append(this.traktId).append(", tag=").append(this.tag).append(", itemId=").append(this.itemId).append(", title=").append(this.title).append(", posterUrl=").append(this.posterUrl).append(", imdbId=").append(this.imdbId).append(", tmdbId=").append(this.tmdbId).append(", connectorId="), this.connectorId, ")");
    }
}
