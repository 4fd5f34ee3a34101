/*
 * Pairs a FavoriteItem with an optional rank and an optional remote watchlist match as a value
 * compared over all three fields; toListItem reduces it to a LocalItemKey built from the item's
 * tag and itemId.
 */
package unnamed;

public final class MergedWatchlistItem {
    public final FavoriteItem item;
    public final Integer rank;
    public final RemoteWatchlistMatch remote;

    public MergedWatchlistItem(FavoriteItem item, Integer num, RemoteWatchlistMatch remoteWatchlistMatch) {
        this.item = item;
        this.rank = num;
        this.remote = remoteWatchlistMatch;
    }

    public final LocalItemKey toListItem() {
        return new LocalItemKey(this.item.tag, this.item.itemId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MergedWatchlistItem)) {
            return false;
        }
        MergedWatchlistItem mergedWatchlistItem = (MergedWatchlistItem) other;
        return Intrinsics.areEqual(this.item, mergedWatchlistItem.item) && Intrinsics.areEqual(this.rank, mergedWatchlistItem.rank) && Intrinsics.areEqual(this.remote, mergedWatchlistItem.remote);
    }

    @Override
    public final int hashCode() {
        // item must be non-null because its hashCode is called directly, while a null rank or
        // remote adds 0 to the 31-based chain.
        int hashCode = this.item.hashCode() * 31;
        Integer num = this.rank;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        RemoteWatchlistMatch remoteWatchlistMatch = this.remote;
        return hashCode2 + (remoteWatchlistMatch != null ? remoteWatchlistMatch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all three fields, with a null rank or remote shown as null.
        return "MergedWatchlistItem(item=" + this.item + ", rank=" + this.rank + ", remote=" + this.remote + ")";
    }
}
