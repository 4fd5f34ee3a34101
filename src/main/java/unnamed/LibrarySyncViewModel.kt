/*
 * Decides where the app starts and builds the source library before the user gets in. Eight flows
 * feed uiState: the two legal acceptances, the two accepted versions stored in settings, syncing,
 * entitlement, failure and download flags. syncCatalog and verifyEntitlements both read each
 * enabled source's mirror through fetchInstance. Only sources whose lookup succeeds are synced,
 * and the result is reported either as a blocking failure or as a dismissible build problem.
 * Rebuilds run in refreshJob, and resetState or clearState must be called around them to keep the
 * flags consistent.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.source.api.SourceInstance
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
class LibrarySyncViewModel @Inject constructor(
    private val settings: Settings4,
    internal val sources: SavedSourceRepository,
    internal val catalogSync: CatalogRefresher,
    private val library: CatalogRepository,
    internal val entitlement: EntitlementManager2,
    entitlementPolicy: EntitlementPolicy,
    internal val maybeRefreshOnLaunch: UpdateChecker,
) : ViewModel() {
    /**
     * Holds the one rebuild in flight; verifyEntitlements and restartSync cancel it before
     * replacing it, and clearState cancels it and sets it to null.
     */
    private var refreshJob: Job? = null
    private var hasLaunched = false
    internal val termsAccepted = MutableStateFlow(false)
    internal val privacyAccepted = MutableStateFlow(false)
    private val isSyncing = MutableStateFlow(false)
    private val syncFailed = MutableStateFlow(false)
    /**
     * Both errors and warnings are cleared at the end of every syncCatalog run that reaches a
     * terminal status, and by clearState.
     */
    private val syncErrorState = MutableStateFlow<SyncItem?>(null)
    private val syncWarningState = MutableStateFlow<SyncItem?>(null)
    internal val isDownloading = MutableStateFlow(false)
    internal var selectedIds: Set<String> = emptySet()
    val errors: StateFlow<SyncItem?> = syncErrorState.asStateFlow()
    val warnings: StateFlow<SyncItem?> = syncWarningState.asStateFlow()
    private val syncComplete = MutableStateFlow(false)
    val isComplete: StateFlow<Boolean> = syncComplete.asStateFlow()
    private val problemStage = MutableStateFlow<BuildStage?>(null)
    private val problemWarnings = MutableStateFlow<Int?>(null)

    /**
     * The step at which the last library build stopped short for some of its sources while
     * others were still usable; the gate shows it in a dialog until dismissed. Null otherwise.
     */
    @JvmField
    val buildStage: StateFlow<BuildStage?> = problemStage.asStateFlow()

    /** How many sources that build left out; null while there is no build problem. */
    @JvmField
    val warningCount: StateFlow<Int?> = problemWarnings.asStateFlow()

    /**
     * True when the library had already been set up, so a failure is about a source being
     * added rather than about the library itself.
     */
    @JvmField
    val isBuilding: StateFlow<Boolean> = isComplete

    companion object {
        /** The terms and privacy versions that the gate asks the user to accept, at least. */
        private const val TERMS_VERSION = 2
        private const val PRIVACY_VERSION = 6

        /**
         * Builds the identity used to compare sources across lists, e.g. providerId "p" and
         * instanceId "7" give "p/7".
         */
        private fun instanceKey(instance: SourceInstance): String {
            return "${instance.providerId}/${instance.instanceId}"
        }
    }

    init {
        viewModelScope.launch { runnerPipeline(this@LibrarySyncViewModel) }
        viewModelScope.launch { eventEmitter(this@LibrarySyncViewModel) }
    }

    /**
     * Started eagerly, so it is computed from construction on and reads Loading until the combined
     * flows produce a destination; the stored versions default to 0 when unset.
     */
    val uiState: StateFlow<StartDestination> = ConcurrentTaskGroup(
        arrayOf(
            termsAccepted,
            settings.observeInt(0, "onboarding.acceptedTermsVersion"),
            settings.observeInt(0, "onboarding.acceptedPrivacyVersion"),
            privacyAccepted,
            isSyncing,
            HistoryFlow(
                entitlementPolicy.entitlement.state,
                entitlementPolicy
            ),
            syncFailed,
            isDownloading
        ),
        2
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        StartDestination.Loading
    ) as StateFlow<StartDestination>

    /**
     * Drops sources whose mirror lookup failed. If none remain, it waits at most 8000 ms for the
     * one-shot collection and then clears isSyncing whether or not that wait timed out.
     */
    suspend fun collectSupported(list: List<SourceInstance>) {
        val supported = mutableListOf<SourceInstance>()
        for (instance in list) {
            val result = fetchInstance(instance)
            if (result != UnmanagedMarker.INSTANCE) {
                supported.add(instance)
            }
        }
        if (supported.isNotEmpty()) {
            syncCatalog(supported)
        } else {
            withTimeoutOrNull(8000L, CollectOnceCoroutine(this, null))
            isSyncing.value = false
        }
    }

    /**
     * Does nothing when there are no enabled sources, when any source is entitled, or when any
     * lookup failed. A rebuild is launched only when every source was read and none is entitled.
     */
    internal suspend fun verifyEntitlements() {
        val list = loadLibrary()
        if (list.isEmpty()) return
        val results = list.map { fetchInstance(it) }
        for (result in results) {
            if (result.isEntitled()) return
        }
        for (result in results) {
            if (result == UnmanagedMarker.INSTANCE) return
        }
        resetState(false)
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch { refreshLibrary(this@LibrarySyncViewModel, list) }
    }

    /**
     * Compares with Queued by equality, so a failed lookup counts as not queued.
     */
    private suspend fun isQueued(instance: SourceInstance): Boolean {
        return fetchInstance(instance) == Queued
    }

    /**
     * Sets the syncing flags before cancelling the old job, so the gate never sees an idle state
     * in between.
     */
    private fun restartSync(list: List<SourceInstance>) {
        resetState(false)
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch { syncRestart(this@LibrarySyncViewModel, list) }
    }

    /**
     * Filters again even when called from collectSupported, so a source whose lookup fails between
     * the two passes is still left out.
     */
    suspend fun syncCatalog(list: List<SourceInstance>) {
        val supported = mutableListOf<SourceInstance>()
        for (instance in list) {
            val result = fetchInstance(instance)
            if (result != UnmanagedMarker.INSTANCE) {
                supported.add(instance)
            }
        }
        if (supported.isEmpty()) {
            isSyncing.value = false
            return
        }
        // Each task joins three library observations for one source. Their combined progress is
        // awaited until the first status accepted as terminal, which may suspend for as long as no
        // such status arrives.
        val tasks = supported.map { instance ->
            combine(
                library.observeMirror(instance),
                library.observeIndexState(instance),
                library.observeUpdateState(instance),
                MirrorStatusCombiner(4, null, 1)
            )
        }
        val mapped = supported.map { SourceKey3(it.providerId, it.instanceId) }
        val flow = ConcurrentTaskGroup(tasks.toTypedArray(), 1)
        val publish = catalogSync.createFlow()
        val progress = FrameDispatcher(flow, publish, CatalogProgressMapper(1, null, mapped))
        val guarded = CollectingFlow(
            progress,
            SyncProgressHandler(this, null),
        )
        val tagged = TaggedFlow(5, guarded)
        val status = tagged.first(TerminalStatePredicate(2, null))
        // Cleared only after a terminal status, so messages from the run stay visible while it is
        // in progress.
        syncErrorState.value = null
        syncWarningState.value = null
        isSyncing.value = false
        val syncedKeys = supported.map(::instanceKey).toSet()
        // A failed sync is only reported when no other enabled source can still be used.
        var fallbackAvailable = false
        // Only enabled sources outside this sync are checked; a source counts as usable if it is
        // entitled or if its lookup failed.
        if (status == TaskState.Failed) {
            val remaining = loadLibrary().filter { !syncedKeys.contains(instanceKey(it)) }
            fallbackAvailable = remaining.any {
                val result = fetchInstance(it)
                result.isEntitled() || result == UnmanagedMarker.INSTANCE
            }
        }
        // For example, if the synced source "a/1" fails while "b/2" in the library is entitled,
        // syncFailed stays false, the stage becomes Building and the warning count is 1.
        syncFailed.value = status == TaskState.Failed && !fallbackAvailable
        if (status == TaskState.Failed && fallbackAvailable) {
            problemStage.value = BuildStage.Building
            problemWarnings.value = supported.size
        }
    }

    /** Records that the user accepted the current terms and privacy policy. */
    fun acceptLegal() {
        // Writes the minimum versions under the same keys that uiState observes, so acceptance
        // reaches the gate through the settings flows rather than through termsAccepted or
        // privacyAccepted.
        viewModelScope.launch {
            settings.putString("onboarding.acceptedTermsVersion", TERMS_VERSION.toString())
            settings.putString("onboarding.acceptedPrivacyVersion", PRIVACY_VERSION.toString())
        }
    }

    /** Closes the build problem dialog. */
    fun dismissLibraryBuild() {
        problemStage.value = null
        problemWarnings.value = null
    }

    /** Builds the library again from the enabled saved sources. */
    fun retryLibraryBuild() {
        dismissLibraryBuild()
        // Launched because loadLibrary suspends; restartSync then starts its own job, which
        // replaces any job still in refreshJob.
        viewModelScope.launch { restartSync(loadLibrary()) }
    }

    /**
     * Leaves the failed build so that the gate goes on to the app, where the sources can be
     * checked.
     */
    fun manageSources() {
        dismissLibraryBuild()
        // clearState sets every flag to false and stops any rebuild, so the failure no longer
        // blocks the gate.
        clearState()
    }

    /**
     * Marks a sync as running and clears the failure. complete is passed on to isComplete and
     * isBuilding, and false means a failure concerns the library itself.
     */
    fun resetState(complete: Boolean) {
        isSyncing.value = true
        syncFailed.value = false
        isDownloading.value = false
        syncComplete.value = complete
    }

    fun clearState() {
        refreshJob?.cancel(null)
        refreshJob = null
        isSyncing.value = false
        syncFailed.value = false
        isDownloading.value = false
        syncComplete.value = false
        syncErrorState.value = null
        syncWarningState.value = null
    }

    private suspend fun loadLibrary(): List<SourceInstance> {
        // Takes only the first emission. Cancellation is rethrown so callers stop, and any other
        // error is treated as an empty library.
        val supported: List<SourceInstance> = try {
            sources.observeSavedSources().first() as List<SourceInstance>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        // Disabled sources are never synced or checked by any caller.
        return supported.filter { it.isAnyEnabled() }
    }

    private suspend fun fetchInstance(instance: SourceInstance): SessionInfo {
        // Any throwable, cancellation included, becomes UnmanagedMarker. Sync passes skip such
        // sources, verifyEntitlements stops on them, and the fallback check counts them as usable.
        return try {
            library.observeMirror(instance).first() as SessionInfo
        } catch (e: Throwable) {
            UnmanagedMarker.INSTANCE
        }
    }
}
