package unnamed

import com.dordavan.source.api.SourceInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * The work that LibrarySyncViewModel launches on its scope: the start-up step, the watch over the
 * saved sources, and the library build with its watch (first start and the gate's retry).
 */

/** The start-up step: stores the entitlement and checks for an update ([RunnerPipelineCoroutine]). */
suspend fun runnerPipeline(viewModel: LibrarySyncViewModel) {
    RunnerPipelineCoroutine(viewModel).run()
}

/**
 * Watches the saved sources. Each list tells the gate that the sources are loaded and whether there
 * is one; each time the set of enabled sources changes, the view model checks whether one of them
 * can be used and otherwise builds the library ([LibrarySyncViewModel.verifyEntitlements]).
 */
suspend fun eventEmitter(viewModel: LibrarySyncViewModel) {
    viewModel.sources.observeSavedSources().collect { value ->
        @Suppress("UNCHECKED_CAST")
        val saved = value as List<SourceInstance>
        // The gate's state combines these two as its first and fourth inputs: "sources loaded" and
        // "a source is saved" (the view model names them termsAccepted and privacyAccepted).
        viewModel.termsAccepted.value = true
        viewModel.privacyAccepted.value = saved.isNotEmpty()
        val enabled = saved.filter { it.isAnyEnabled() }
        val keys = enabled.map { "${it.providerId}/${it.instanceId}" }.toSet()
        if (keys != viewModel.selectedIds) {
            viewModel.selectedIds = keys
            viewModel.verifyEntitlements()
        }
    }
}

/**
 * Builds the library from [sources]: the refresher rebuilds the mirrors while the view model
 * watches their build states until the build is over ([LibrarySyncViewModel.collectSupported]).
 */
suspend fun refreshLibrary(viewModel: LibrarySyncViewModel, sources: List<SourceInstance>) {
    coroutineScope {
        launch { viewModel.catalogSync.refreshAll() }
        viewModel.collectSupported(sources)
    }
}

/** The gate's retry: the same build as [refreshLibrary]. */
suspend fun syncRestart(viewModel: LibrarySyncViewModel, sources: List<SourceInstance>) {
    refreshLibrary(viewModel, sources)
}

/**
 * Passes the build states on to the view model: once the build is ready (one source can be
 * browsed) the gate's library-ready flag is set, so the gate leaves the loading screen.
 */
@Suppress("UNUSED_PARAMETER")
class SyncProgressHandler(
    private val viewModel: LibrarySyncViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state == TaskState.Ready) {
            viewModel.isDownloading.value = true
        }
    }
}
