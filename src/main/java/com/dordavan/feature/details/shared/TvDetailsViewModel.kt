/*
 * Backs a TV details screen for a movie or series whose launch arguments arrive encoded in the
 * saved state. The first init block decodes those arguments and claims a matching pending preload.
 * The second init block may start a title-art load, then runs loadDetails and loadRelated in
 * sequence in one coroutine. All screen data lives in the one _state flow: nearly every update
 * reads the current value, requires DetailsContent and writes a copy, so an update that lands
 * before the content exists is dropped. Choosing an episode runs loadSources, which replaces any
 * earlier sources job, and the watch and favourite marks go through change, which shows the edit
 * at once and saves it in the background.
 */
package com.dordavan.feature.details.shared

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MediaDetailsState as DetailsContent
import unnamed.DetailsError
import unnamed.DetailsLoading
import unnamed.DetailsPreload
import unnamed.DetailsPreloads
import unnamed.DetailsUiState
import unnamed.EpisodeInProgress
import unnamed.EpisodeNumber
import unnamed.EpisodePlayback
import unnamed.EpisodeRow
import unnamed.EpisodeSources
import unnamed.EpisodeWatched
import unnamed.DetailsMediaCoroutine
import unnamed.MediaLaunchCoroutine
import unnamed.MediaListUpdateAction
import unnamed.episodeMarkActionFor
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import unnamed.FavoritesRepository
import unnamed.IdentitySource
import unnamed.LaunchArgsCodec
import unnamed.LookupRequest
import unnamed.MovieRatings
import unnamed.RelatedTitleCandidate as RelatedCandidate
import unnamed.RelatedLookupId
import unnamed.RelatedLookupKey
import unnamed.RelatedMatcher
import unnamed.RelatedMetadata
import unnamed.RelatedRateLimited
import unnamed.RelatedResult
import unnamed.RelatedSuccess
import unnamed.RelatedUnavailable
import unnamed.ResolveFailure
import unnamed.Picker as ResolveResult
import unnamed.ResumePositions
import unnamed.ResumeRepository
import unnamed.SeriesProgress
import unnamed.SourcesLoading
import unnamed.SourcesRepository
import unnamed.StreamResolver
import unnamed.episodeSources
import unnamed.titleSources
import unnamed.titleDetails
import unnamed.MediaKind
import com.dordavan.core.domain.model.StreamOption
import unnamed.TitleArtLoaded
import unnamed.TitleArtLoader
import unnamed.TitleArtLookup
import unnamed.TitleArtRequest
import unnamed.TitleArtState
import unnamed.IdentityResolver as TitleIdentity
import unnamed.TitleIdentityMatch
import unnamed.TitleLogos
import unnamed.TitleOwnership
import unnamed.WatchedStore
import unnamed.SeasonProgress
import unnamed.Watched
import unnamed.WatchProgress
import unnamed.statesByEpisode
import unnamed.titleArtQueryFor
import unnamed.TitleRatingsNone
import unnamed.toRatingsState
import unnamed.artworkId
import unnamed.await
import unnamed.episodesBySeason
import unnamed.externalId
import unnamed.fetch
import unnamed.id
import unnamed.load
import unnamed.media
import unnamed.ownership
import unnamed.resolve
import unnamed.results
import unnamed.show
import unnamed.source

@HiltViewModel
class TvDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sources: SourcesRepository,
    private val favorites: FavoritesRepository,
    private val resume: ResumeRepository,
    private val resolver: StreamResolver,
    private val watchedStore: WatchedStore,
    internal val seriesProgress: SeriesProgress,
    private val relatedMetadata: RelatedMetadata,
    private val relatedMatcher: RelatedMatcher,
    private val titleIdentity: TitleIdentity,
    private val movieRatings: MovieRatings,
    private val titleArtLookup: TitleArtLookup,
    private val titleLogos: TitleLogos,
    preloads: DetailsPreloads,
) : ViewModel() {

    /**
     * False whenever the arguments are missing or fail to decode.
     */
    val autoPlay: Boolean

    /**
     * Null when the arguments are missing or undecodable; the second init block then shows an
     * error state instead of loading.
     */
    @JvmField
    val launchItem: MediaItem?
    private val preload: DetailsPreload?
    private val externalId: String?

    init {
        val encoded = savedStateHandle.get<String>("com.dordavan.feature.details.tv.LAUNCH_ARGS")
        val args = if (encoded != null) {
            // runCatching turns any decode failure into null, so a malformed argument behaves
            // exactly like a missing one.
            runCatching { LaunchArgsCodec.decode(encoded, TvDetailsLaunchArgs.serializer()) }.getOrNull()
        } else {
            null
        }
        autoPlay = args != null && args.autoPlay
        launchItem = args?.toMediaItem()
        val preloadKey = args?.preloadKey
        // Takes over the pending preload only when it was prepared for this launch.
        preload = if (preloadKey != null) {
            // The pending slot is read and cleared inside one synchronized block on preloads.lock,
            // so two view models that both take that lock cannot claim the same preload; a key
            // that doesn't match leaves the slot for the launch it belongs to.
            synchronized(preloads.lock) {
                val pending = preloads.pending
                if (pending != null && pending.key == preloadKey) {
                    preloads.pending = null
                    pending
                } else {
                    null
                }
            }
        } else {
            null
        }
        // Blank ids become null, so an empty or all-space id counts as absent.
        externalId = launchItem?.externalId?.takeUnless { it.isBlank() }
    }

    /**
     * Starts as loading; loadDetails replaces it with content, or the init block replaces it with
     * an error.
     */
    private val _state = MutableStateFlow<DetailsUiState>(DetailsLoading)
    val state: StateFlow<DetailsUiState> = _state.asStateFlow()

    /**
     * The one extra buffer slot lets an emit go ahead without suspending while a collector is
     * still busy with the previous event; with no replay, an event sent while nobody collects is
     * lost.
     */
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val events: SharedFlow<Any> = _events.asSharedFlow()
    var prefetchJob: Deferred<*>? = null
        private set
    private var selectedEpisode: MediaItem? = null
        private set
    /**
     * Filled by showWatchState for series only and read by selectEpisode and resolveEpisode; it
     * stays null until that read finishes or if it fails.
     */
    private var resumePositions: ResumePositions? = null
    var sourcesJob: Job? = null
        private set
    private var selectedEpisodeNumber: EpisodeNumber? = null
    var artRequest: TitleArtRequest? = null
        private set
    /**
     * Set by loadSources before its job starts, so it always names the episode whose sources were
     * last requested.
     */
    var selectedEpisodeKey: String? = null
        private set

    init {
        val item = launchItem
        if (item == null) {
            _state.value = DetailsError("Missing launch args.")
        } else {
            // Title art is requested only when no preload was claimed and the lookup is enabled,
            // and a query is kept only if it is catalogue-owned or carries an artwork id.
            if (preload == null && titleArtLookup.config.enabled) {
                val query = titleArtQueryFor(item)
                    ?.takeIf { it.ownership == TitleOwnership.CATALOGUE_OWNED || it.artworkId != null }
                if (query != null) {
                    artRequest = TitleArtLoader(titleArtLookup, titleLogos, Dispatchers.IO).load(viewModelScope, query)
                }
            }
            // loadRelated runs only after loadDetails has set DetailsContent, because it merges
            // its list only into content that already exists.
            viewModelScope.launch {
                loadDetails(item)
                loadRelated(item)
            }
        }
    }

    /**
     * Resolves the title's identity and validates it as a lookup key, then fetches related titles
     * with at most one retry. It maps them to candidates, matches them, removes repeated ids and
     * keeps the first five. For example, matches with ids A, A, B, C, D, E, F become A through E.
     * The result is written only when at least two remain, so a single match leaves the state
     * unchanged.
     */
    internal suspend fun loadRelated(item: MediaItem) {
        val identity = titleIdentity.resolve(item)
        val rawId = identity?.id
        val key = if (rawId != null && RelatedLookupKey.isValid(rawId)) RelatedLookupId(rawId) else null
        if (key == null) {
            logIdentity(identity)
            return
        }
        logIdentity(identity)
        // The first fetch result goes to retryAfterBackoff, which may wait and fetch once more.
        val response = retryAfterBackoff(key, relatedMetadata.fetch(key))
        val related = (response as? RelatedSuccess)?.related
        if (related == null) {
            response::class.simpleName
            return
        }
        val entries = related.results
        if (entries.isEmpty()) return
        val candidates = entries.map { entry ->
            RelatedCandidate(entry.ids.imdb, entry.ids.tmdb, entry.title, entry.year, entry.media.type)
        }
        val matched = relatedMatcher.match(candidates)
        val top = matched.distinctBy { it.id }.take(5)
        candidates.size
        top.size
        if (top.size >= 2) {
            val current = _state.value
            if (current is DetailsContent) {
                _state.value = current.copy(related = top)
            }
        }
    }

    private suspend fun awaitTitleArt(request: TitleArtRequest, previous: TitleArtState, refresh: Boolean) {
        val art = request.await()
        val hadArt = previous is TitleArtLoaded
    }

    /** Stable key for an episode: season/episode numbers when known, else the item id. */
    fun episodeKey(item: MediaItem): String =
        seasonEpisode(item)?.let { "s${it.season}e${it.episode}" } ?: "id:${item.id}"

    /**
     * Returns null if either the season or the episode number is missing, so an item with only a
     * season gets no number.
     */
    fun seasonEpisode(item: MediaItem): EpisodeNumber? {
        val season = item.season ?: return null
        val episode = item.episode ?: return null
        return EpisodeNumber(season, episode)
    }

    /**
     * Gives "S2E5" for season 2, episode 5; without both numbers it falls back to the title, which
     * may itself be null.
     */
    fun episodeLabel(episode: MediaItem): String? {
        val season = episode.season
        val number = episode.episode
        return if (season != null && number != null) "S${season}E${number}" else episode.title
    }

    companion object {
        private fun logIdentity(identity: TitleIdentityMatch?) {
            if (identity != null) {
                val source = identity.source
                if (source != IdentitySource.PROVIDER_ID) {
                    source.toString()
                }
            }
        }
    }

    /**
     * An episode counts as in progress only if its number maps to EpisodeInProgress. Only then
     * does it get a resume point from positions and a "Resume:" prefix on its label.
     */
    private fun episodeRow(
        item: MediaItem,
        states: Map<EpisodeNumber, EpisodePlayback>,
        positions: ResumePositions?,
    ): EpisodeRow {
        val number = seasonEpisode(item)
        val inProgress = (if (number != null) states[number] else null) is EpisodeInProgress
        val label = episodeLabel(item)
        val resumeFrom = if (inProgress && number != null && positions != null) {
            positions.positionFor(number)
        } else {
            null
        }
        return EpisodeRow(
            item = item,
            resumeFromMs = resumeFrom,
            season = item.season ?: 1,
            statusLabel = if (inProgress) "Resume: $label" else label,
            hasPlaybackProgress = inProgress,
        )
    }

    /**
     * Works from the given view model's state, not this one's. Items with season 0 or null look
     * only at season key 0; any other item looks at every key except 0. Seasons are ordered by key
     * and episodes by number. For example, with seasons {0:[x], 1:[E1,E2], 2:[E1]}, passing S1E2
     * gives [S2E1]. At most 50 episodes follow.
     */
    fun upNextEpisodes(viewModel: TvDetailsViewModel, episode: MediaItem): List<MediaItem> {
        val ui = viewModel._state.value as? DetailsContent ?: return emptyList()
        val seasons = ui.episodesBySeason ?: return emptyList()
        val season = episode.season
        val itemIsAllSeasons = (season ?: 0) == 0
        // Seasons in ascending order, episodes sorted within each season.
        val eps = seasons.filterKeys { (it == 0) == itemIsAllSeasons }.toSortedMap().values.flatMap { list ->
            list.sortedBy { it.episode }
        }

        // Matches on the id, or on equal season and episode numbers; an item without a season can
        // match only by id.
        val idx = eps.indexOfFirst { ep ->
            ep.id == episode.id || ep.season != null && ep.season == season && ep.episode == episode.episode
        }
        if (idx < 0) return emptyList()
        val queue = eps.drop(idx + 1).take(50)
        return queue
    }

    /**
     * Returns null before any content is shown. The resume position is computed in viewModelScope
     * as a Deferred and passed to the resolver unawaited. If resolving fails before that lookup
     * completes, the lookup is cancelled.
     */
    suspend fun resolveEpisode(item: MediaItem): ResolveResult? {
        val show = (_state.value as? DetailsContent)?.show ?: return null
        val season = item.season
        val episode = item.episode
        val resumePosition = viewModelScope.async {
            if (season != null && episode != null) {
                resumePositions?.positionFor(EpisodeNumber(season, episode))
            } else {
                null
            }
        }
        val result = resolver.resolve(item, resumePosition, show)
        if (result is ResolveFailure && !resumePosition.isCompleted) {
            resumePosition.cancel()
        }
        return result
    }

    /**
     * Numbered episodes use episodeSources and anything else uses titleSources, both on
     * Dispatchers.IO. Any failure becomes an empty list, except cancellation, which is rethrown so
     * a replaced sourcesJob stops instead of writing a result.
     */
    suspend fun loadEpisodeSources(item: MediaItem): List<Any?> {
        val show = (_state.value as? DetailsContent)?.show ?: return emptyList()
        val season = item.season
        val episode = item.episode
        val episodeResult =
            runCatching {
                if (season != null && episode != null) {
                    withContext(Dispatchers.IO) { resolver.episodeSources(item, show, season, episode) }
                } else {
                    withContext(Dispatchers.IO) { resolver.titleSources(item) }
                }
            }
        return episodeResult.getOrElse {
            if (it is CancellationException) throw it
            EpisodeSources(emptyList())
        }.items
    }

    fun loadSources(item: MediaItem) {
        // Cancelling the previous job first keeps a late result for the previously chosen item
        // from overwriting the new one.
        sourcesJob?.cancel()
        selectedEpisodeKey = episodeKey(item)
        val ui = _state.value as? DetailsContent
        if (ui != null) {
            // Shows a loading marker only if content exists; the job's result is written only if
            // content still exists then.
            _state.value = ui.copy(sources = SourcesLoading)
        }
        sourcesJob = viewModelScope.launch {
            // Only StreamOption entries are kept from the loaded list.
            val found = EpisodeSources(loadEpisodeSources(item).filterIsInstance<StreamOption>())
            (_state.value as? DetailsContent)?.let { _state.value = it.copy(sources = found) }
        }
    }

    /**
     * Ignored until content is shown. The row uses resumePositions as it stands now, so before the
     * watch state has loaded the row has no resume point.
     */
    fun selectEpisode(episode: MediaItem) {
        val ui = _state.value as? DetailsContent ?: return
        this.selectedEpisode = episode
        val positions = this.resumePositions
        _state.value = ui.copy(selectedEpisode = episodeRow(episode, ui.episodeStates, positions))
        loadSources(episode)
    }

    // Waits out the server's retry hint once, then fetches again.
    private suspend fun retryAfterBackoff(key: RelatedLookupId, result: RelatedResult): RelatedResult {
        // A wait happens only for rate-limited or unavailable results that carry a hint; anything
        // else comes back unchanged. For example, a hint of 3 waits 3000 ms, then the refetched
        // result is returned as it is, even if it is rate-limited again.
        val retryAfterSeconds: Int =
            when (result) {
                is RelatedRateLimited -> result.retryAfterSeconds
                is RelatedUnavailable -> result.retryAfterSeconds
                else -> null
            } ?: return result
        delay(retryAfterSeconds.toLong() * 1000)
        return relatedMetadata.fetch(key)
    }

    /** The backdrop the screen was launched with: the key of its backdrop prefetch. */
    @JvmField
    val launchKey: String? = launchItem?.backdrop

    // The details screen's marks. Each shows its change at once and saves it in the background;
    // a failed save is dropped (the mark stays shown until the details load again).

    /** The title's listed episodes, all seasons. */
    private fun DetailsContent.listedEpisodes(): List<MediaItem> = episodes?.values?.flatten().orEmpty()

    /**
     * The update is applied at once, but save receives the state from before the update. Save
     * lambdas therefore act on the old values. Any exception other than cancellation is dropped,
     * and the shown change is not reverted.
     */
    private fun change(update: (DetailsContent) -> DetailsContent, save: suspend (DetailsContent) -> Unit) {
        val ui = _state.value as? DetailsContent ?: return
        _state.value = update(ui)
        viewModelScope.launch {
            try {
                save(ui)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /** The watchlist button: the title becomes a favourite, or no longer one. */
    fun onToggleFavorite() = change({ it.copy(watchlist = !it.watchlist) }) {
        // it is the state before the toggle. For example, a title shown as a favourite (true) is
        // displayed as false, and the save sees true and removes it.
        if (it.watchlist) favorites.removeFavorite(it.item) else favorites.addFavorite(it.item)
    }

    fun onMarkEpisodeWatched(episode: MediaItem) =
        change({ it.copy(episodeStates = it.episodeStates + listOfNotNull(seasonEpisode(episode)).associateWith { EpisodeWatched }) }) {
            DetailsMediaCoroutine(this, it.item, episode, it.listedEpisodes()).run()
        }

    fun onMarkEpisodeUnwatched(episode: MediaItem) =
        change({ it.copy(episodeStates = it.episodeStates - listOfNotNull(seasonEpisode(episode)).toSet()) }) {
            MediaLaunchCoroutine(this, it.item, episode, it.listedEpisodes()).run()
        }

    /** A long press on an episode does what the menu offers for it (marks it watched or unwatched). */
    fun onEpisodeLongPress(episode: MediaItem) =
        if (episodeMarkActionFor(episode) == EpisodeMarkAction.MARK_WATCHED) onMarkEpisodeWatched(episode) else onMarkEpisodeUnwatched(episode)

    fun markSeriesWatched() =
        change({ ui -> ui.copy(episodeStates = ui.episodeStates + ui.listedEpisodes().mapNotNull { seasonEpisode(it) }.associateWith { EpisodeWatched }) }) {
            MediaListUpdateAction(this, it.item, it.listedEpisodes()).update()
        }

    /** The reset confirmation: the series' saved progress is dropped, every episode unwatched. */
    fun resetSeriesProgress() = change({ it.copy(episodeStates = emptyMap()) }) { seriesProgress.onItemRemoved(it.item) }

    /**
     * Shows the title with its details from its source (seasons, episodes, trailer), then looks up
     * its streams and keeps its favourite mark. When the details can't be fetched, the screen shows
     * the launch item alone, a series with its episodes marked as failed. (A stand-in for the first
     * commit's fuller load, MediaDetailsLoader2, which waits on its own state names.)
     */
    private suspend fun loadDetails(item: MediaItem) {
        // When the details can't be fetched, the launch item is shown instead.
        val details = resolver.titleDetails(item)
        val shown = details?.item ?: item
        // Content is set before sources, favourites, watch state and ratings start, because each
        // of them writes only into existing DetailsContent.
        _state.value = DetailsContent(
            item = shown,
            episodes = details?.episodes,
            seasons = details?.seasons,
            episodesError = details == null && shown.kind == MediaKind.SERIES,
            trailer = details?.trailerUrl,
        )
        loadSources(shown)
        viewModelScope.launch {
            // This collection runs for the view model's lifetime, so changes to the favourite mark
            // made elsewhere also reach the screen.
            favorites.observeIsFavorite(shown).collect { favourite ->
                (_state.value as? DetailsContent)?.let { _state.value = it.copy(watchlist = favourite) }
            }
        }
        viewModelScope.launch { showWatchState(shown) }
        // Ratings are looked up for movies only; series never get a ratings state here.
        if (shown.kind == MediaKind.MOVIE) viewModelScope.launch { showRatings(shown) }
    }

    /**
     * A movie's outside ratings from MDBList, looked up again each time the account connects; while
     * none is connected the header shows none.
     */
    private suspend fun showRatings(item: MediaItem) {
        val request = LookupRequest(item.sourceTag.providerId, item.sourceTag.instanceId, item.id, MediaKind.MOVIE,
            item.title, item.year, item.imdbId, item.tmdbId)
        // collectLatest cancels a fetch still in flight when the connection state changes, so only
        // the latest state's ratings are written.
        movieRatings.mdbList.collectLatest { connected ->
            val ratings = if (connected) movieRatings.fetchRatingsOrNull(request).toRatingsState() else TitleRatingsNone
            (_state.value as? DetailsContent)?.let { _state.value = it.copy(ratings = ratings) }
        }
    }

    /**
     * The title's marks from the watch store: where a movie stopped (its resume point), which
     * episodes of a series are watched or in progress and where each stopped. A failed read leaves
     * the marks off.
     */
    private suspend fun showWatchState(item: MediaItem) {
        try {
            if (item.kind == MediaKind.SERIES) {
                // Store keys are turned into EpisodeNumber so they match the keys used by
                // seasonEpisode.
                val states = watchedStore.refreshItem(item).statesByEpisode()
                    .mapKeys { (key, _) -> EpisodeNumber(key.season, key.episode) }
                // Watched becomes EpisodeWatched and SeasonProgress becomes EpisodeInProgress with
                // its position; any other state leaves the episode unmarked.
                val episodeStates = states.mapNotNull { (number, state) ->
                    when (state) {
                        is Watched -> number to EpisodeWatched
                        is SeasonProgress -> number to EpisodeInProgress(state.position)
                        else -> null
                    }
                }.toMap()
                // Only in-progress episodes get a resume position; watched ones have none.
                resumePositions = ResumePositions(states.mapNotNull { (number, state) -> (state as? SeasonProgress)?.let { number to it.position } }.toMap())
                (_state.value as? DetailsContent)?.let { _state.value = it.copy(episodeStates = episodeStates) }
            } else {
                val state = watchedStore.getWatchedState(item)
                // A movie gets a resume point only for a positive position, so a position of 0
                // shows nothing.
                if (state is SeasonProgress && state.position > 0L) {
                    (_state.value as? DetailsContent)?.let { _state.value = it.copy(watchProgress = WatchProgress(state.position)) }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the launched coroutine stops when the scope ends, while
            // other failures are swallowed.
            throw e
        } catch (e: Exception) {
        }
    }
}
