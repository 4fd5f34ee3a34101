package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

/**
 * The guide sources screen's view model (ArticleTextsKt.GuideSourcesScreen): every guide source as
 * a row of the screen ([stateFlow], made by [EpgSourceStateCollector] whenever the sources, the
 * saved sources or an update change), and the screen's changes over the guide sources
 * ([epgSources]): a custom XMLTV link added (submitTrimmedSource), saved, updated now or removed.
 *
 * A custom guide source is shared across the saved sources: its update has every saved source read
 * it (EpgSourceRepository.assignSource), so the guide work syncs it and the guide shows its
 * programmes, then syncs it at once and keeps when that succeeded or failed, which its row shows. A
 * saved source's own guide is updated by the guide work's pass.
 */
class EpgViewModel(
    @JvmField val epgSources: EpgSourceRepository,
    @JvmField val catalogSync: CatalogRefresher,
    /** The guide reader; the rows count each source's stored programmes through its DAO. */
    @JvmField val sourceRepository: TrimmedQueryLambda3,
    private val savedSources: SavedSourceRepository,
    private val guideSync: EpgSyncManager2,
    private val registry: SourceRegistry,
) : BaseViewModel() {
    /** The saved sources the rows were last made with; kept for a read that fails. */
    @JvmField
    var cachedItems: List<SourceInstance>? = null

    @JvmField
    val clock: () -> Long = System::currentTimeMillis

    /**
     * Held by an add (TrimmedQueryLambda) from its start to the end of its update, so adds run one
     * at a time in the order pressed (the lock is fair): each reads a saved source's next priority
     * and takes it after the add before.
     */
    internal val adding = Mutex()

    private val calls = MutableStateFlow(0L)
    private val updatingSourceIds = MutableStateFlow<Set<String>>(emptySet())
    private val updatingSourceKeys = MutableStateFlow<Set<String>>(emptySet())
    private val collector = EpgSourceStateCollector(this)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stateFlow: StateFlow<List<EpgSourceUi>> = combine(
        epgSources.observeSources(),
        updatingSourceIds,
        calls,
        savedSources.observeSavedSources() as Flow<List<*>>,
        updatingSourceKeys,
    ) { entries, updatingIds, trigger, saved, updatingKeys ->
        collector.collect(entries, updatingIds, trigger, saved, updatingKeys)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The saved sources, whose live switches the rows of their own guides show. */
    suspend fun listCatalogEntries(): List<SourceInstance> = savedSources.getAllSavedSources()

    /** Has the rows made again (a change their flows do not see, such as a new programme count). */
    fun bumpCalls() {
        calls.update { it + 1 }
    }

    /**
     * Updates the guide source [sourceId] now: a custom source is first shared with every saved
     * source, then synced from its link; a saved source's own guide is updated by the guide
     * work's pass over the sources. The row shows it updating meanwhile, then what the sync stored
     * (a custom source's failed sync as such); a failure does not end the screen.
     */
    suspend fun refreshSource(sourceId: String) {
        val source = epgSources.findSourceById(sourceId) ?: return
        val key = "epg:${source.providerId}/${source.instanceId}"
        if (source.isCustom) updatingSourceIds.update { it + sourceId } else updatingSourceKeys.update { it + key }
        try {
            if (source.isCustom) {
                for (instance in savedSources.getAllSavedSources()) {
                    epgSources.assignSource(instance.providerId, instance.instanceId, sourceId)
                }
                val now = clock()
                val from = now - SourceRegistry.GUIDE_PAST_MILLIS
                val result = guideSync.syncCustom(CustomEpgSource(sourceId, source.url ?: ""), from, now + SourceRegistry.GUIDE_AHEAD_MILLIS, from)
                if (result is SyncFailed) {
                    catalogSync.syncStatus.recordSourceFailure(sourceId, now)
                } else {
                    catalogSync.syncStatus.recordSourceSync(sourceId, now)
                }
            } else {
                registry.cleanUpSources()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The row shows what the sync stored.
        } finally {
            if (source.isCustom) updatingSourceIds.update { it - sourceId } else updatingSourceKeys.update { it - key }
            bumpCalls()
        }
    }

    /** Saves a custom source's name, link and time offset. */
    suspend fun saveCustomSource(sourceId: String, name: String, url: String, offsetMinutes: Int) {
        epgSources.updateSource(sourceId, name, url, offsetMinutes)
        bumpCalls()
    }

    /** Saves the time offset of a saved source's own guide; its name and link stay. */
    suspend fun saveSourceOffset(sourceId: String, offsetMinutes: Int) {
        val source = epgSources.findSourceById(sourceId) ?: return
        epgSources.updateSource(sourceId, source.name, source.url, offsetMinutes)
        bumpCalls()
    }

    /** Removes a custom source with its programmes. */
    suspend fun removeSource(sourceId: String) {
        epgSources.removeCustomSource(sourceId)
        bumpCalls()
    }
}

/** A guide source as [EpgSourceStateCollector] reads it, with a saved source's own guide by provider ([channelKey]) and instance. */
typealias EpgCatalogEntry = EpgSource

val EpgSource.channelKey: String?
    get() = providerId

val EpgSource.instanceKey: String?
    get() = instanceId

val EpgSource.offsetMinutes: Int
    get() = sortOrder

/** The guide's sync times under the names the rows read: [CatalogStore]. */
val CatalogRefresher.syncStatus: CatalogStore
    get() = catalogRecords

suspend fun CatalogStore.getLastUpdatedForSource(sourceId: String): Long? = getLastEpgSyncSource(sourceId)

suspend fun CatalogStore.getLastUpdated(providerId: String, instanceId: String): Long? = getLastEpgSync(providerId, instanceId)

suspend fun CatalogStore.getLastFailedForSource(sourceId: String): Long? = getLastEpgFailSource(sourceId)

suspend fun CatalogStore.getLastFailed(providerId: String, instanceId: String): Long? = getLastEpgFail(providerId, instanceId)

/** How many programmes the source has stored, under the name the rows read. */
suspend fun EpgDao.countProgrammes(sourceId: String): Int = countByEpgKey(sourceId)

/** A name or link as the rows show it, with what a link hides left out (ConfigUtils.normalizeRaw). */
fun String.normalizeRaw(): String = ConfigUtils.normalizeRaw(this)

/** The host (and port) of a link, as a custom source's row shows it (ConfigUtils.sanitizeUrl). */
fun String?.sanitizeUrl(): String = ConfigUtils.sanitizeUrl(this)

/** How long ago an update was, from the time since it: "just now", "N min ago", ... */
fun formatDuration(elapsedMillis: Long): String = ago(0L, elapsedMillis)

fun formatProgrammeCount(count: Int): String = if (count == 1) "1 programme" else "$count programmes"
