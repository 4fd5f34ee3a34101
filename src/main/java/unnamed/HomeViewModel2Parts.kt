package unnamed

import com.dordavan.source.api.SourceInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * A settings value's flow mapped for the settings screen's view model (HomeViewModel2): [kind]
 * picks the setting. Kinds 24-27 and 29 are PreferenceSaver modes 0-3 and 5 (the display and live
 * TV keys); 18-23 and 28 are the other settings rows, each emitted as EntityEntry(key, text) as
 * PreferenceSaver does; 17 is the source-priority text parsed into library kinds
 * ([ArraySplitter.parse]); 3 is the stored guide timestamp text as a Long (null when none).
 */
class FlowMapper(private val upstream: ZY, private val kind: Int) : ZY {
    private val mapped: Flow<Any?> by lazy { mappedFlow() }

    override fun b(collector: aZ<*>, continuation: uD): Any? = ZY.of(mapped).b(collector, continuation)

    @Suppress("UNCHECKED_CAST")
    private fun mappedFlow(): Flow<Any?> {
        val source = upstream as Flow<Any?>
        val saverMode = when (kind) {
            24 -> 0
            25 -> 1
            26 -> 2
            27 -> 3
            29 -> 5
            else -> -1
        }
        if (saverMode >= 0) {
            return ZY.of(FlowTransformerBridge(upstream, saverMode)) as Flow<Any?>
        }
        return when (kind) {
            3 -> source.map { (it as String?)?.toLongOrNull() }
            17 -> source.map { ArraySplitter.parse(it as String) }
            else -> {
                val key = ROW_KEYS[kind] ?: throw IllegalArgumentException("FlowMapper kind $kind is not written")
                source.map { EntityEntry(key, it.toString()) }
            }
        }
    }

    private companion object {
        /** The settings rows without a PreferenceSaver mode, by kind (HomeViewModel2 reads each key with its kind). */
        val ROW_KEYS = mapOf(
            18 to "playback.maxBitrateMbps",
            19 to "playback.liveBufferSeconds",
            20 to "display.sideNavStyle",
            21 to "display.clockFormat",
            22 to "display.reduceMotion",
            23 to "display.focusScaleAnimation",
            28 to "playback.subtitleLanguage",
        )
    }
}

/** A flow whose values go through PreferenceSaver mode [mode] (FlowTransformer's work for the modes it has no id for). */
private class FlowTransformerBridge(private val upstream: ZY, private val mode: Int) : ZY {
    override fun b(collector: SuspendInvoker, continuation: uD): Any? = upstream.b(PreferenceSaver(collector, mode), continuation)
}

/**
 * The saved sources for the settings screen (HomeViewModel2's allProviders, kind 3: every saved
 * source; railCustomizationState, kind 4: the sources with something switched on).
 */
class SavedSourcesFlow(private val upstream: Any?, private val kind: Int) : ZY {
    @Suppress("UNCHECKED_CAST")
    private val mapped: Flow<Any?> by lazy {
        (CoroutineLauncher.flowOf(upstream) as Flow<Any?>).map { value ->
            val sources = value as List<SourceInstance>
            when (kind) {
                3 -> sources
                4 -> sources.filter { it.isAnyEnabled() }
                else -> throw IllegalArgumentException("SavedSourcesFlow kind $kind is not written")
            }
        }
    }

    override fun b(collector: aZ<*>, continuation: uD): Any? = ZY.of(mapped).b(collector, continuation)
}

/**
 * A suspend block of some values and a continuation, as l62's combine, launch and TrackerRegistry.track
 * call it; each subclass takes one arity (a Kotlin cast to a function type checks the arity).
 */
abstract class SettingsSuspendBlock {
    protected abstract suspend fun run(values: List<Any?>): Any?

    protected fun start(values: List<Any?>, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(values) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** A block of the continuation alone (TrackerRegistry.track's task). */
abstract class NoValueBlock : SettingsSuspendBlock(), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = start(emptyList(), continuation)
}

/** A block of the scope and the continuation (l62.a0's launch). */
abstract class ScopeBlock : SettingsSuspendBlock(), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = start(listOf(scope), continuation)
}

/** A transform of three combined values (l62.x). */
abstract class ThreeValueBlock : SettingsSuspendBlock(), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Any?): Any? =
        start(listOf(first, second, third), continuation)
}

/** A transform of four combined values (l62.w). */
abstract class FourValueBlock : SettingsSuspendBlock(), kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Any?): Any? =
        start(listOf(first, second, third, fourth), continuation)
}

/**
 * The Sources page's catalogue line (HomeViewModel2's catalogLastUpdatedText) from the refresher's
 * running flag, the stored "catalog.lastUpdated" time (CatalogStore.observeChanges) and the clock
 * ticks: "Refreshing catalogues…" while a refresh runs, else "Last refreshed N min ago" or "Not
 * refreshed yet". The wording is this file's.
 */
class RefreshStateCollector(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : ThreeValueBlock() {
    override suspend fun run(values: List<Any?>): Any? {
        if (values[0] == true) return "Refreshing catalogues\u2026"
        val last = (values[1] as String?)?.toLongOrNull() ?: return "Not refreshed yet"
        return "Last refreshed " + ago(last)
    }
}

/** "just now", "N min ago", "N h ago" or "N days ago" from [millis] to now. */
internal fun ago(millis: Long, nowMillis: Long = System.currentTimeMillis()): String {
    val minutes = (nowMillis - millis) / 60_000L
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "$minutes min ago"
        minutes < 48 * 60 -> "${minutes / 60} h ago"
        else -> "${minutes / (24 * 60)} days ago"
    }
}

/**
 * HomeViewModel2's provider list (providerCountsMap): the saved sources, with the catalog changes
 * as the trigger, ordered by the "customize.providerOrder" text (comma-separated "provider/instance"
 * ids; sources it does not name follow in saved order). Each entry is the source itself.
 */
class CategoryCountCollector(@Suppress("unused") private val owner: HomeViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) : ThreeValueBlock() {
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
 * current: the resume count follows the rows of the resume store that Continue Watching reads,
 * the favourites count FavoriteRepository.observeAll.
 */
class StartSyncCoroutine(private val owner: HomeViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?) : ScopeBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(values: List<Any?>): Any? {
        val positions = (owner.resume as OrphanAwareRepository).dao.observeAll() as Flow<List<*>>
        combine(positions, owner.favorites.observeAll()) { rows, favourites -> StorageCounts(rows.size, favourites.size) }
            .collect { owner.storageCountsState.value = it }
        return Unit
    }
}

/** The tracker routing: with no account chosen, every active connection's last tracking event is forgotten (setPlaybackHistory(null)). */
class ImportCatalogJob(
    private val registry: TrackerRegistry,
    private val connections: List<ActiveConnection>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : NoValueBlock() {
    override suspend fun run(values: List<Any?>): Any? {
        for (connection in connections) registry.clearEvent(connection.id)
        return Unit
    }
}

/** The tracker routing: the chosen account takes a tracking event, so routing prefers it (setPlaybackHistory(authState)). */
class ConnectionUpdateJob(
    private val registry: TrackerRegistry,
    @Suppress("unused") private val connections: List<ActiveConnection>,
    private val authState: AuthState2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : NoValueBlock() {
    override suspend fun run(values: List<Any?>): Any? {
        registry.recordEvent(authState)
        return Unit
    }
}

/** The category the settings screen opens on (SettingsInitial.DEFAULT_PROFILE; HomeViewModel2.defaultProfile). */
class CategoryHolder(@JvmField val category: SettingsInitial)

/**
 * A home rail as the Home page lists it: its id, label and whether it is hidden (LocaleTagLoader
 * mode 1 builds the list from the stored order / hidden / shown texts; the set it tests is
 * CuratedCategories.resolveVisibleCategories, which holds the hidden ids).
 */
data class RailItem(@JvmField val id: String, @JvmField val label: String, @JvmField val hidden: Boolean) {
    /** The line the Home page shows for the rail. */
    override fun toString(): String = if (hidden) "$label (hidden)" else label
}

/**
 * The periodic guide refresh's scheduler: the settings view model holds it, and the first commit's
 * SyncIntervalUpdater (out) enqueues the guide's periodic work with WorkManager on its [context].
 */
class EpgRefreshScheduler(@JvmField val context: android.content.Context)

/** The periodic catalogue refresh's scheduler, as [EpgRefreshScheduler] for the catalogue's periodic work. */
class CatalogRefreshScheduler(@JvmField val context: android.content.Context)

/** The tracker routing's state before the registry reports one (HomeViewModel2.customPrioritySet's first value). */
class TrackingState private constructor() : SyncStatus {
    companion object {
        @JvmField
        val DEFAULT = TrackingState()
    }
}

/**
 * A guide source as TimestampCollector reads it: a custom guide (its own URL) is a source entry
 * kept by its id ("catalog.lastEpgSyncSource.<id>"); a provider's guide is kept by provider and
 * instance (CatalogStore.getLastEpgSync).
 */
typealias CatalogEntry = EpgSource

val EpgSource.isSourceEntry: Boolean
    get() = isCustom

val EpgSource.sourceId: String
    get() = id

val EpgSource.primaryKey: String?
    get() = providerId

val EpgSource.secondaryKey: String?
    get() = instanceId

/** The guide line's texts (CoreUtils.syncDefaults). The wording is this file's. */
class SyncTexts(@JvmField val updating: String, @JvmField val updated: String, @JvmField val never: String)

/** The settings screen's "last updated" line (TimestampCollector's helpers). */
object CoreUtils {
    @JvmField
    val syncDefaults = SyncTexts("Updating guide\u2026", "Last updated", "Not updated yet")

    /** [texts].updating while [state] is a build, else "Last updated N ago" from [lastMillis], or [texts].never without one. */
    @JvmStatic
    fun buildSyncState(state: SessionInfo?, lastMillis: Long?, nowMillis: Long, texts: SyncTexts): String =
        when {
            state is BuildingState -> texts.updating
            lastMillis == null -> texts.never
            else -> texts.updated + " " + ago(lastMillis, nowMillis)
        }
}

/** LocaleTagLoader mode 0's result: the rail ids in the stored order and the hidden ids. */
class CategoryResult(@JvmField val order: List<*>, @JvmField val hidden: Set<*>)

/** HomeViewModel2's catalogue refresher under the name its setting write (SyncIntervalUpdater) reads. */
val HomeViewModel2.repository: CatalogRefresher
    get() = catalogSync

/** HomeViewModel2's settings under the name its setting write and rail toggle read. */
val HomeViewModel2.settingsStore: Settings4
    get() = settings
