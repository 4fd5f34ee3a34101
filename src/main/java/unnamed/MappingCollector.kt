/*
 * Converts each emitted list of FavoriteEntity into favorite items with the mapper and forwards
 * the new list downstream.
 */
package unnamed

internal class MappingCollector(
    private val collector: FlowCollector2,
    private val mapper: FavoriteRepositoryImpl,
) : FlowCollector2 {
    override suspend fun callSuspend(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val entities = value as List<FavoriteEntity>
        collector.callSuspend(entities.map(mapper::toFavoriteItem))
    }
}
