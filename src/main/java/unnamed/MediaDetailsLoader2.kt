/*
 * Builds the TV details screen state for one media item by resolving the provider, taking details
 * from a preloaded request or a fresh fetch, publishing a Loaded state and then launching
 * follow-up tasks in the given scope. A missing provider ends in an Error state instead. The
 * reasoning field comes from the preloaded state queue, then a finished logo lookup, then
 * IdleDetailsState, in that order of precedence.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.feature.details.shared.TvDetailsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MediaDetailsLoader2(
    private val viewModel: TvDetailsViewModel,
    private val mediaItem: MediaItem
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load(scope: CoroutineScope) {
        val sources = viewModel.sources
        val mediaItem = this.mediaItem
        val source = sources.findSource(mediaItem.sourceTag.providerId)
        if (source == null) {
            viewModel.state.value = TvDetailsScreenState.Error("Provider not registered.")
            return
        }
        val preloaded = viewModel.preloaded
        val preloadedDetails = preloaded?.detailsResult
        // A preloaded request already holds its outcome; only a fresh fetch is guarded here.
        val fetched: Result<MediaItemDetails> = if (preloadedDetails != null) {
            preloadedDetails.await()
        } else {
            runCatching { source.fetch(mediaItem) }
        }
        val failure = fetched.exceptionOrNull()
        // Cancellation is rethrown so the coroutine stops rather than showing a failed screen.
        if (failure is CancellationException) {
            throw failure
        }
        val failed = fetched.isFailure
        // On failure the screen still shows the bare item.
        val it: MediaItemDetails = if (!failed) {
            fetched.getOrThrow()
        } else {
            fetched.exceptionOrNull()
            MediaItemDetails(mediaItem)
        }
        val detailsJob = scope.async(block = DetailsContentTask(viewModel, it))
        viewModel.detailsJob = detailsJob
        // A logo lookup is reused from the view model or started only when there is no preloaded
        // request, the lookup setting is enabled and the item yields an episode key; a started
        // lookup is stored back in pendingSeries.
        val pendingSeries = if (preloaded == null) {
            viewModel.pendingSeries ?: if (viewModel.logoLookupSettings.config.enabled) {
                val episodeKey = episodeKeyOf(it.item)
                if (episodeKey != null) {
                    LogoLookup(viewModel.logoLookupSettings, viewModel.logoRepository, mN.a)
                        .start(viewModel.viewModelScope, episodeKey)
                        .also { lookup -> viewModel.pendingSeries = lookup }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val reasoning = if (preloaded != null) {
            val updates = preloaded.stateUpdates as DetailsStateQueue
            // Under the queue lock, an empty slot sets awaitingUpdate and the state falls back to
            // PendingDetailsState.
            val next = synchronized(updates.lock) {
                val polled = updates.takeAt(updates.nextIndex())
                if (polled == null) {
                    updates.awaitingUpdate = true
                }
                polled
            }
            if (next != null) next.state else PendingDetailsState
        } else if (pendingSeries != null) {
            val deferred = pendingSeries.result
            // Only a lookup that already finished without cancellation supplies a state; otherwise
            // IdleDetailsState is used and nothing waits here.
            val completed = if (deferred.isCompleted && !deferred.isCancelled) {
                deferred.getCompleted().state
            } else {
                null
            }
            completed ?: IdleDetailsState
        } else {
            IdleDetailsState
        }
        viewModel.state.value = TvDetailsScreenState.Loaded(
            it.item, false, null, InitialLoad, it.entries, it.seasons, it.description, null,
            emptyMap(), InitialLoad, failed, emptyList(), InitialSelection, reasoning
        )
        if (pendingSeries != null) {
            // This records whether the lookup had finished when the Loaded state was built.
            val completed = pendingSeries.result.isCompleted
            scope.launch(block = LogoLookupTask(viewModel, pendingSeries, reasoning, completed))
        }
        // PreloadedStateTask runs only when the queue had no state to take.
        if (preloaded != null && reasoning == PendingDetailsState) {
            scope.launch(block = PreloadedStateTask(preloaded, viewModel))
        }
        // Movies start MovieDetailsTask, and FavoritesTask too unless favorites are already
        // loading.
        if (it.item.kind == MediaKind.MOVIE && !viewModel.isLoadingFavorites) {
            scope.launch(block = FavoritesTask(viewModel, it))
        }
        if (it.item.kind == MediaKind.MOVIE) {
            scope.launch(block = MovieDetailsTask(viewModel, it))
        }
        scope.launch(block = DetailsJobWatcher(detailsJob, viewModel))
        scope.launch(block = DetailsFollowUpTask(viewModel, it))
        val seasons = it.seasons
        // Seasons are loaded only for series with a non-empty seasons list.
        if (it.item.kind == MediaKind.SERIES && seasons != null && seasons.isNotEmpty()) {
            val seriesKey = SeriesKeyParser.parse(it.item)
            scope.launch(block = SeasonsTask(it, viewModel, seriesKey, seasons))
        }
    }
}
