package unnamed

import com.dordavan.source.api.SourceInstance

/**
 * HomeViewModel2's provider list (providerCountsMap): the saved sources, with the catalog changes
 * as the trigger, ordered by the "customize.providerOrder" text (comma-separated "provider/instance"
 * ids; sources it does not name follow in saved order). MY READING: the counts are not shown by
 * any caller, so each entry is the source itself.
 */
class CategoryCountCollector(@Suppress("unused") private val owner: HomeViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsSuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(values: List<Any?>): Any? {
        val sources = values[0] as List<SourceInstance>
        val order = (values[1] as String).split(',').map { it.trim() }.filter { it.isNotEmpty() }
        return sources.sortedBy { source ->
            val index = order.indexOf(source.providerId + "/" + source.instanceId)
            if (index < 0) Int.MAX_VALUE else index
        }
    }
}

/**
 * HomeViewModel2.startSync's coroutine: keeps the Storage page's counts (storageCountsState)
 * current. MY READING: the favourites count follows FavoriteRepository.observeAll; the resume
 * store offers no flow of its rows, so the resume count stays as it is.
 */
class StartSyncCoroutine(private val owner: HomeViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsSuspendBlock() {
    override suspend fun run(values: List<Any?>): Any? {
        owner.favorites.observeAll().collect { favourites ->
            val current = owner.storageCountsState.value as StorageCounts
            owner.storageCountsState.value = StorageCounts(current.resumePositions, favourites.size)
        }
        return Unit
    }
}
