/*
 * Turns an entry pair into a CardGroup: tag rows built from the first list, plus a predicate made
 * from the second.
 */
package unnamed

class ListMappingCoroutine(
    @JvmField val store: CacheStore,
) {

    suspend fun invoke(entry: EntityEntry): CardGroup {
        val list = entry.first as List<*>
        val predicate = ItemPredicate(entry.second as List<*>)
        return CardGroup(store.nodes.buildTagRows(list, predicate), predicate)
    }
}
