package unnamed

import com.dordavan.core.domain.model.SourceTag

/** BookmarkSyncer's name for a favourite. */
typealias Favorite = FavoriteItem

/** BookmarkSyncer's name for one item of a title grouping ([GroupItem]). */
typealias MatchEntry = GroupItem

/**
 * The title grouping under the names BookmarkSyncer calls: the work is [WatchlistLadder]'s (an
 * entry per favourite with its tokens; union-find over shared keys and tokens).
 */
object BookmarkRanking {
    /** The favourite as a grouping entry with its identity [ids]. */
    fun toEntry(item: FavoriteItem, ids: Set<*>, fuzzyTitle: Boolean, value: GroupValue?): GroupItem =
        WatchlistLadder.createItem(item, ids, fuzzyTitle, value)

    /** Each entry's group, as the root index of its group (entries with the same root are one title). */
    fun assignGroups(entries: List<GroupItem>, useTypeLadders: Boolean): IntArray =
        WatchlistLadder.computeSortOrder(ArrayList(entries), useTypeLadders)
}

/** The looked-up item's local key (BookmarkSyncer groups it with the favourites). */
val LookupRequest.key: LocalItemKey get() = LocalItemKey(SourceTag(providerId, instanceId), itemId)

/** The looked-up item's identity tokens, as a favourite's entry has them. */
@Suppress("UNCHECKED_CAST")
val LookupRequest.tokens: Set<String>
    get() = WatchlistLadder.buildTokens(kind, itemId, keysFor(kind, imdbId, tmdbId, null)) as Set<String>
