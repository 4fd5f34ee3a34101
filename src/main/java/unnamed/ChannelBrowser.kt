package unnamed

import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException

/**
 * What the live channel search reads (binding 235): the catalog mirror's channels ([dao]), the
 * guide ([epg], [epgConfig], [programmes]), the saved sources ([sourceStore]) and the user's hidden
 * categories, custom order and channel names. The live view model takes it as ContentRepository
 * and hands it to its channel search (ChannelSearchRepository), which keeps its own caches.
 */
class ChannelBrowser(
    @JvmField val sourceStore: SavedSourceRepository,
    @JvmField val library: CatalogRepository,
    @JvmField val dao: CatalogDao,
    @JvmField val programmes: RemoteClient,
    @JvmField val epg: TrimmedQueryLambda3,
    @JvmField val epgConfig: EpgSourceRepository,
    @JvmField val hiddenCategories: HiddenCategoryRepository,
    @JvmField val ordering: GroupOrdering,
    @JvmField val channelLookup: ChannelCache,
    @JvmField val channelNames: ChannelCustomNameStore,
) {
    /**
     * Runs one read of the search; a failed read gives null so that the search goes on without it.
     * Cancellation is not a failure and is passed on.
     */
    suspend fun <T> queryOrNull(read: suspend () -> T): T? =
        try {
            read()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /** True when the mirror holds live channels of [instance]. */
    suspend fun hasLiveChannels(instance: SourceInstance): Boolean = dao.countChannels(instance.instanceId) > 0

    /** The mirror's key of [instance], the key its channel rows carry. */
    suspend fun sourceKeyOf(instance: SourceInstance): Long = dao.sourceKeyFor(instance.providerId, instance.instanceId)

    /** The live categories the user hid for [instance]. */
    suspend fun hiddenCategoryIds(instance: SourceInstance): Set<String> =
        hiddenCategories.queryHiddenCategories(instance.providerId, instance.instanceId, MediaKind.LIVE)

    suspend fun hasHiddenCategories(instance: SourceInstance): Boolean = hiddenCategoryIds(instance).isNotEmpty()

    companion object {
        /**
         * Marks, in the search's guide cache, a channel looked up without a programme airing now,
         * so that the lookup is not repeated.
         */
        @JvmField
        val NO_PROGRAMME: Any = Any()
    }
}
