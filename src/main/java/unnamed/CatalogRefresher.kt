package unnamed

import kotlinx.coroutines.flow.map

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The app's catalog sync coordinator (binding 0): keeps the catalog mirror of each saved source
 * built through the app's own pipeline, one source at a time ([SyncCoordinator.findInstance]
 * syncs the source's mirrored kinds under the staging lock), and frees the stage tables
 * afterwards. The application starts it once ([running]) on its scope ([clock]); the first-run
 * gate reads [createFlow] beside each source's mirror state.
 *
 * A refresh fetches each source's catalog and then the guides as the catalog and guide works do
 * ([registry]); it does nothing where the licence is denied, as a user's source action does
 * (SavedSourceRepository.addSource).
 */
class CatalogRefresher(
    /** The saved sources, under the name the home screen reads them by. */
    @JvmField val channelIndex: SavedSourceRepository,
    private val publishWorkflow: PublishWorkflow,
    private val coordinator: SyncCoordinator,
    private val sourceStates: SourceStateRepository,
    private val channelStore: ChannelStore,
    private val providerFilter: ProviderFilter,
    private val stageCompaction: StageCompactionRepository,
    private val epgRefresher: EpgSyncManager2,
    private val epgSources: EpgSourceRepository,
    /** When each source was last synced and what is owed to it. */
    @JvmField val catalogRecords: CatalogStore,
    private val downloadQueue: DownloadQueue,
    private val progressSyncer: ProgressSyncer,
    private val watchData: AppDependencies,
    private val kindRebuilder: KindRebuilder,
    private val stateRepository: StateRepository,
    private val sourceAccess: SourceAccessController,
    private val needsAttention: NeedsAttentionChecker,
    /** The crash breaker: sources whose syncs kept crashing are paused. */
    @JvmField val retryPolicy: CrashBreakerApi,
    private val entitlementPolicy: PlaybackActionResolver,
    /** The application's scope, on which the application launches the refresher's work. */
    @JvmField val clock: ScopeContext,
    private val epgSync: EpgSyncManager,
    private val channelCache: ChannelCache,
) {
    /** Set by the first start; the application starts the refresher's work only once. */
    @JvmField
    val running = AtomicBoolean(false)

    /** The works' source registry, through which a refresh fetches the catalogs and guides; the component sets it. */
    @JvmField
    var registry: SourceRegistry? = null

    /** One refresh at a time: the application's collector and the first-run gate both start one. */
    private val refreshLock = Mutex()

    /**
     * The licence policy whose decisions the application's collector (ScopedCollector2) follows:
     * each change to allowed starts [refreshAll].
     */
    val changeLog: PlaybackActionResolver
        get() = entitlementPolicy

    /**
     * The library-rebuild signal ([KindRebuilder]): true while [refreshAll] runs. The first-run
     * gate, with no mirrored source to watch, waits on it before it stops showing the build.
     */
    val library: KindRebuilder
        get() = kindRebuilder

    /** True while [refreshAll] runs ([library]'s state), as the settings view model reads it: its catalogue line's trigger. */
    @JvmField
    val changeFlow: ZY = ZY.of(kindRebuilder.state)

    /**
     * The refresh as a [SessionInfo] for the settings view model's guide line: [BuildingState] while
     * [refreshAll] runs, else [ReadySession]; shared in the refresher's scope ([clock]).
     */
    @JvmField
    val eventFlow: l01 = l62.m0(
        changeFlow.map { running -> if (running == true) BuildingState.INSTANCE else ReadySession },
        clock, Jf1.a, ReadySession,
    )

    /**
     * The saved sources the crash breaker has paused, as keys; the first-run gate counts a failed
     * source that is paused apart from one that merely failed.
     */
    fun createFlow(): Flow<Set<SourceKey3>> = flow {
        val paused = LinkedHashSet<SourceKey3>()
        for (instance in channelIndex.getAllSavedSources()) {
            val key = SourceKey3(instance.providerId, instance.instanceId)
            if (retryPolicy.isBlocked(key)) paused.add(key)
        }
        emit(paused)
    }

    /**
     * The application's scope ([clock]) as a coroutine scope: the settings view model launches a
     * guide reload in it, the sources view model its refresh.
     */
    val scope: kotlinx.coroutines.CoroutineScope
        get() = CoroutineLauncher.scopeOf(clock)

    /**
     * [refreshAll] as the settings view model calls it after the guide window widens; [force] is
     * not used (every enabled source is refreshed in any case).
     */
    suspend fun refreshAll(@Suppress("UNUSED_PARAMETER") force: Boolean): Unit = refreshAll()

    /**
     * After the guide window setting changes: the guide drops what the new window
     * leaves out (EpgSyncManager.pruneStaleEntries); a wider window is filled by a refresh.
     */
    suspend fun applyGuideWindow() {
        epgSync.pruneStaleEntries()
    }

    /**
     * Syncs and fetches the mirror of every enabled saved source that the crash breaker has not
     * paused, then the guides. A source that fails does not stop the others; the stage tables are
     * compacted after the catalogs. A refresh asked for while one runs waits for it and then runs
     * on its own.
     */
    suspend fun refreshAll(): Unit = refreshLock.withLock {
        if (entitlementPolicy.resolveNextAction(GatedAction.START_PLAYBACK) == EntitlementDenied) return@withLock
        kindRebuilder.state.value = true
        try {
            for (instance in channelIndex.getAllSavedSources()) {
                if (!instance.isAnyEnabled()) continue
                val key = SourceKey3(instance.providerId, instance.instanceId)
                if (retryPolicy.isBlocked(key)) continue
                try {
                    // A sync that dies or fails stays pending in the breaker; three such starts pause the source.
                    retryPolicy.runTimed(key, { _: Any? -> false }) {
                        coordinator.findInstance(instance.providerId, instance.instanceId)
                        registry?.refreshCatalog(instance)
                    }
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (failure: Exception) {
                    // The next refresh tries this source again.
                }
            }
            stageCompaction.compactStages()
            try {
                // The guides as the guide work syncs them: the sources' own and the custom ones.
                registry?.cleanUpSources()
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (failure: Exception) {
                // A guide that failed is tried again by the next refresh.
            }
        } finally {
            kindRebuilder.state.value = false
        }
    }

    /**
     * Drops what the app keeps of a source that is no longer saved: its resume positions, its
     * mirrored catalog, its guide with its guide assignments, and its fetch and authorization state.
     */
    suspend fun removeSource(providerId: String, instanceId: String) {
        watchData.resume.deleteBySource(providerId, instanceId)
        channelStore.clearSourceEntries(providerId, instanceId)
        epgSources.removeSourceKey(providerId, instanceId)
        sourceAccess.removeSource(SourceKey3(providerId, instanceId))
    }

    /** The custom guide sources that a saved source with live channels reads: those the guide work syncs. */
    suspend fun getUsedSourceIds(): Set<String> = epgSources.listSourceUrls().mapTo(HashSet()) { it.sourceId }

    // --- vms helper: the archive-status view model reads the needs-attention store beside createFlow.

    /** The saved sources the user has been asked to look at again (the "source.needsAttention" setting). */
    @JvmField
    val attentionSignal: NeedsAttentionChecker = needsAttention
}
