/*
 * Finds, for each lookup request, the stored favorites that the ranking puts in the same group as
 * that request, and returns their combined keys. Favorites and resume positions are each read once
 * as a first snapshot and turned into match entries. Each request is then appended as the last
 * candidate and grouped together with those entries.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException

class BookmarkSyncer(private val localStore: FavoriteRepositoryImpl, private val bookmarkStore: ResumePositionRepository) {

    suspend fun syncBookmarks(items: List<LookupRequest>): Serializable {
        // Empty input returns at once, without reading either store.
        if (items.isEmpty()) {
            return EmptyResult.INSTANCE
        }
        val list = CoroutineHelper.firstValue(localStore.observeFavorites()) as List<Favorite>
        // If resume positions fail to load for any reason other than cancellation, an empty map is
        // used, so favorites still match without positions. Cancellation is rethrown.
        val map = try {
            CoroutineHelper.firstValue(bookmarkStore.observeResumePositions()) as Map<LocalItemKey, Set<*>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EmptyMap.INSTANCE as Map<LocalItemKey, Set<*>>
        }
        val entries = list.map { item ->
            val set = map[LocalItemKey(item.tag, item.itemId)] ?: EmptyResult.INSTANCE
            BookmarkRanking.toEntry(item, set, true, null)
        }
        // The set keeps insertion order, so a key matched by several requests appears only once.
        // The request's own key is always added, because its candidate sits in the target group.
        val result = LinkedHashSet<Any?>(items.size)
        for (request in items) {
            // The request's own entry goes last; every entry in its group contributes its key
            val candidates = entries + MatchEntry(request.key, 0L, EmptyResult.INSTANCE, request.tokens, true, null)
            val groups = BookmarkRanking.assignGroups(candidates, false)
            val target = groups[candidates.lastIndex]
            val matching = candidates.indices.filter { groups[it] == target }
            result.addAll(matching.mapTo(LinkedHashSet()) { candidates[it].key })
        }
        return result
    }
}
