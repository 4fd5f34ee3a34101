package unnamed

import androidx.room.CoroutinesRoom
import com.dordavan.core.database.DordavanDatabase
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/**
 * The app's source providers together with the sources the user saved for them. The catalog and
 * guide workers run through it: [refreshChannels] copies each enabled source's catalog into the
 * catalog mirror, [cleanUpSources] refreshes the providers' guides and drops guide data of
 * sources that are gone. It also gathers an item's streams from the providers ([aggregate]) and
 * keeps what the application's start log reads ([logged], [entries], [scope]).
 *
 * The component builds it from the provider set and the saved sources (see
 * [SourceConfigurations]); the catalog mirror and the guide store then live in the database the
 * saved sources are in.
 */
open class SourceRegistry(
    providers: Collection<*>,
    private val savedSources: SavedSourceReader,
    private val catalogSink: CatalogSnapshotSink,
    private val guideSink: GuideSink,
    private val clock: () -> Long = System::currentTimeMillis,
) : StreamAggregator {
    /** The component's shape: the providers and the saved sources. */
    constructor(providers: Collection<*>, savedSources: SavedSourceReader) : this(
        providers,
        savedSources,
        CatalogMirror(savedSources.dao.database as DordavanDatabase),
        ProviderGuideStore(savedSources.dao.database as DordavanDatabase),
    )

    /** Reads the saved sources straight from [dao]. */
    constructor(
        providers: Collection<*>,
        dao: SourceDao,
        catalogSink: CatalogSnapshotSink,
        guideSink: GuideSink,
        clock: () -> Long,
    ) : this(providers, SourceDaoReader(dao), catalogSink, guideSink, clock)

    /** The providers in a stable order (by id); the first one wins when two share an id. */
    val providers: List<SourceEntry> =
        providers.map { it as SourceEntry }.distinctBy { it.providerId }.sortedBy { it.providerId }

    /** The providers, as the application's start log lists them. */
    @JvmField
    val entries: List<SourceEntry> = this.providers

    /** Set once the application has logged the providers at start. */
    @JvmField
    @Volatile
    var logged: Boolean = false

    /** Where the start's loading of saved sources runs. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The guide sync runner, which the guide work asks for the providers' own guides and the custom guides the user added; the component sets it. */
    @JvmField
    var customGuides: EpgSyncManager2? = null

    /**
     * Where the works record their times, which the settings' statuses read: a published catalog's
     * (its source's and the global last update, as the sync engine records them) and a successful
     * guide sync's (a source's own guide by provider and instance, a custom guide by its id); the
     * component sets it.
     */
    @JvmField
    var syncStore: CatalogStore? = null

    private val providersById: Map<String, SourceEntry> = this.providers.associateBy { it.providerId }

    /**
     * One catalog copy at a time: the works and the catalog refresher (also for the sources screen) copy
     * through the registry, and a publish drops every other generation of its source.
     */
    private val catalogLock = Mutex()

    fun provider(providerId: String): SourceEntry? = providersById[providerId]

    /** Every saved source, grouped by provider, in the user's order. */
    suspend fun savedSources(): List<SourceInstance> = savedSources.getAllSavedSources()

    /** Every saved source, as [savedSources] reads them, again on each change of the saved_source table. */
    fun observeSavedSources(): Flow<List<SourceInstance>> =
        CoroutinesRoom.createFlow(savedSources.dao.database, false, arrayOf("saved_source"), Callable { }).map { savedSources() }

    /** The saved source with the given key, or null. */
    suspend fun findInstance(providerId: String, instanceId: String): SourceInstance? =
        savedSources.dao.findByKey(providerId, instanceId)?.toSourceInstance()

    /** The saved sources that have live or VOD on, paired with their provider; sources of unknown providers are skipped. */
    suspend fun enabledSources(): List<Pair<SourceEntry, SourceInstance>> =
        savedSources().filter { it.isAnyEnabled }.mapNotNull { instance ->
            provider(instance.providerId)?.let { it to instance }
        }

    /**
     * Copies the catalog of each enabled source into the mirror, one source at a time. A source
     * that fails does not stop the others; when any failed, the first failure is thrown at the
     * end (with the others suppressed) so that the worker retries later.
     */
    suspend fun refreshChannels() {
        val failures = ArrayList<Throwable>()
        for ((provider, instance) in enabledSources()) {
            try {
                refreshCatalog(provider, instance)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        throwFirst(failures)
    }

    /** Copies the catalog of one saved source (its provider's, when the registry has it) into the mirror. */
    suspend fun refreshCatalog(instance: SourceInstance) {
        provider(instance.providerId)?.let { refreshCatalog(it, instance) }
    }

    private suspend fun refreshCatalog(provider: SourceEntry, instance: SourceInstance) {
        if (StateFlag.CATALOG !in provider.capabilities) return
        val kinds = provider.supportedTypes.filterTo(LinkedHashSet()) { instance.isEnabledFor(it) }
        if (kinds.isEmpty()) return
        // Off the caller's thread, so that a copy that holds the lock needs nothing of the thread
        // another copy waits on.
        withContext(Dispatchers.IO) {
            catalogLock.withLock {
                try {
                    val snapshot = provider.openSnapshot(instance.instanceId, kinds)
                    try {
                        catalogSink.publish(instance, provider, snapshot)
                    } finally {
                        snapshot.discard()
                    }
                    syncStore?.let { store ->
                        val now = clock()
                        store.preferences.put(CatalogStore.lastUpdatedKey(instance.providerId, instance.instanceId), now.toString())
                        store.preferences.put("catalog.lastUpdated", now.toString())
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    catalogSink.failed(instance)
                    throw e
                }
            }
        }
    }

    /**
     * Refreshes the guide of each source with live on whose provider serves one, over the window
     * from [GUIDE_PAST_MILLIS] ago to [GUIDE_AHEAD_MILLIS] ahead (a [ProviderGuide] through the guide
     * sync, [customGuides], when the component set it; a [ProgrammeSource] into the guide store),
     * then tells the guide store which sources remain so it can drop the rest; then the custom
     * guides are synced over the same window. Failures are handled as in [refreshChannels].
     */
    suspend fun cleanUpSources() {
        val failures = ArrayList<Throwable>()
        val now = clock()
        val live = enabledSources().filter { (_, instance) -> instance.liveEnabled }
        val guideSync = customGuides
        for ((provider, instance) in live) {
            if (provider is ProviderGuide && guideSync != null) {
                val from = now - GUIDE_PAST_MILLIS
                val result = guideSync.syncSource(instance, from, now + GUIDE_AHEAD_MILLIS, GuideTask { Unit }, from)
                if (result is SyncFailed) failures.add(result.error)
                if (result is SyncSucceeded) recordGuideSync(instance, now)
                continue
            }
            if (provider !is ProgrammeSource) continue
            try {
                if (!provider.hasEpg(instance.instanceId)) continue
                val programmes = provider.programmes(instance.instanceId, now - GUIDE_PAST_MILLIS, now + GUIDE_AHEAD_MILLIS).toList()
                // The guide reads a source's programmes through its own guide source, which the
                // guide sync makes as it does for a provider's guide.
                guideSync?.resolveKey(instance)
                guideSink.store(instance, programmes)
                recordGuideSync(instance, now)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        guideSink.retainOnly(live.mapTo(HashSet()) { (_, instance) -> SourceTag(instance.providerId, instance.instanceId) })
        customGuides?.syncCustomSources(now - GUIDE_PAST_MILLIS, now + GUIDE_AHEAD_MILLIS)?.forEach { (sourceId, result) ->
            if (result is SyncFailed) failures.add(result.error) else syncStore?.recordSourceSync(sourceId, now)
        }
        throwFirst(failures)
    }

    /**
     * The streams of [item]: the provider the item comes from first, then every other provider
     * that handles the item (add-ons find streams for titles of any source). A provider that fails
     * is skipped; a stream whose url was already offered is left out.
     */
    override suspend fun aggregate(item: MediaItem): List<StreamOption> {
        val ownId = item.sourceTag.providerId
        val asked = buildList {
            provider(ownId)?.let(::add)
            providers.filterTo(this) { it.providerId != ownId && it.handles(item) }
        }
        val seenUrls = HashSet<String>()
        val streams = ArrayList<StreamOption>()
        for (provider in asked) {
            val found = try {
                provider.streams(item)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (error: Exception) {
                emptyList()
            }
            found.filterTo(streams) { seenUrls.add(it.url) }
        }
        return streams
    }

    private suspend fun recordGuideSync(instance: SourceInstance, now: Long) {
        syncStore?.settings?.set(CatalogStore.lastEpgSyncKey(instance.providerId, instance.instanceId), now.toString())
    }

    private fun throwFirst(failures: List<Throwable>) {
        if (failures.isEmpty()) return
        val first = failures[0]
        for (other in failures.drop(1)) first.addSuppressed(other)
        throw first
    }

    companion object {
        /** Guide data is kept from one day back (for catch-up) ... */
        const val GUIDE_PAST_MILLIS: Long = 24 * 60 * 60 * 1000L

        /** ... to a week ahead. */
        const val GUIDE_AHEAD_MILLIS: Long = 7 * 24 * 60 * 60 * 1000L
    }
}

/** What the registry reads of the saved sources; SavedSourceRepository is the app's reader. */
interface SavedSourceReader {
    /** The DAO over the saved_source table; its database also holds the catalog mirror and the guide. */
    val dao: SourceDao

    /** Every saved source, grouped by provider, in the user's order. */
    suspend fun getAllSavedSources(): List<SourceInstance>
}

/** Reads the saved sources straight from the DAO. */
class SourceDaoReader(override val dao: SourceDao) : SavedSourceReader {
    override suspend fun getAllSavedSources(): List<SourceInstance> = dao.listAll().map { it.toSourceInstance() }
}

/** Takes one source's catalog snapshot into the catalog mirror. */
fun interface CatalogSnapshotSink {
    suspend fun publish(instance: SourceInstance, provider: SourceEntry, snapshot: SnapshotContent)

    /**
     * The source's catalog could not be read or published ([publish] may not have run); a sink
     * that keeps no build state has nothing to record.
     */
    suspend fun failed(instance: SourceInstance) = Unit
}

/** Keeps the guide programmes the providers serve. */
interface GuideSink {
    /** Replaces the stored programmes of one source with [programmes]. */
    suspend fun store(instance: SourceInstance, programmes: List<EpgProgramme>)

    /** Drops the programmes of every source not in [sources]. */
    suspend fun retainOnly(sources: Set<SourceTag>)
}
