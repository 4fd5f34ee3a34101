package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import unnamed.HeldStreams as UpdateListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Picks the stream to play for a media item, walking the sources in the order
 * configured by the "playback.sourcePriority" setting.
 */
class StreamResolver(
    internal val sources: SavedSourceRepository,
    internal val matcher: MediaSourceMatcher,
    internal val aggregator: StreamAggregator,
    private val settings: Settings4,
    private val autoSelector: StreamSelector,
    private val titleIdentity: MetadataResolver,
    private val identityLookup: MetadataResolver,
) {
    /**
     * Orders [streams] around the stream the auto-selector prefers for [hint].
     * [label] is not used.
     */
    suspend fun rankStreams(streams: List<StreamOption>, label: String, hint: Int?): List<StreamOption> {
        if (streams.isEmpty()) return streams
        val ranking = StreamRanking.DEFAULT
        val preferred = autoSelector.pickBest(streams, hint)
        return ranking.arrange(streams, 0, preferred).streams
    }

    // The live stream fetch for [item] from [source], each option tagged with
    // the family of that source. Any failure yields no options.
    suspend fun fetchStreamOptions(source: StreamProvider, item: MediaItem): List<StreamOption> =
        runCatching { source.streams(item).map { it.copy(family = source.family()) } }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())

    suspend fun resolveTitleName(request: MediaQuery, media: MediaItem): MediaQuery {
        // A request that already has a non-blank IMDb id needs no lookup.
        if (!request.imdbId.isNullOrBlank()) return request
        val identity = runCatching { titleIdentity.matchMovie(media) }
            .getOrElse { failure ->
                if (failure is CancellationException) throw failure
                null
            } ?: return request
        // A blank IMDb id counts as no match. A tmdbId already on the request is kept over the
        // looked-up one.
        val imdbId = identity.imdbId?.takeIf { it.isNotBlank() } ?: return request
        return request.copy(
            imdbId = imdbId,
            tmdbId = request.tmdbId ?: identity.tmdbId?.takeIf { it.isNotBlank() },
        )
    }

    suspend fun lookupTitleIdentity(request: MediaQuery, item: MediaItem): MediaQuery {
        if (!request.imdbId.isNullOrBlank()) return request
        // Only a series with a title can be looked up.
        if (item.kind != MediaKind.SERIES || item.title.isBlank()) return request
        val lookup = SeriesLookup(
            item.sourceTag.providerId, item.sourceTag.instanceId, item.id, MediaKind.SERIES,
            item.title, item.year, item.imdbId, item.tmdbId,
        )
        val identity = runCatching { identityLookup.findIdentity(lookup) }
            .getOrElse { failure ->
                if (failure is CancellationException) throw failure
                null
            } ?: return request
        val imdbId = identity.imdbId?.takeIf { it.isNotBlank() } ?: return request
        return request.copy(
            imdbId = imdbId,
            tmdbId = request.tmdbId ?: identity.tmdbId?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * Picks a stream from the streams the caller already holds, or falls back to
     * the picker with all of them.
     *
     * A source step takes the first stream of the matching source; the fallback
     * step lets the auto-selector choose among the add-on streams, if there are any.
     */
    suspend fun chooseStream(item: MediaItem, snapshot: StreamSnapshot, target: MediaItem): Any {
        val streams = snapshot.streams
        // An empty snapshot goes straight to the picker, without reading the priority setting.
        if (streams.isEmpty()) return PickerRequest(streams)
        val order = ArraySplitter.parse(
            settings.observeString(SOURCE_PRIORITY_KEY, DEFAULT_SOURCE_PRIORITY).first(),
        )
        val self = SourceCandidate(item.sourceTag, item.id, originOf(item.sourceTag.providerId))
        val candidates = snapshot.providers
            .filter { it.sourceTag != item.sourceTag }
            .map { SourceCandidate(it.sourceTag, it.itemId, it.category) }
        for (step in ProviderFamily.steps(order, self, candidates)) {
            when (step) {
                is MatchStep -> {
                    val meta = snapshot.providers.firstOrNull {
                        it.sourceTag == step.candidate.sourceTag &&
                            it.itemId == step.candidate.itemId
                    } ?: continue
                    // Only the first option of the matched provider is taken. A provider with no
                    // options lets the walk continue.
                    val stream = meta.options.firstOrNull() ?: continue
                    return PlaySelection(meta.sourceTag, meta.itemId, meta.kind, stream, streams)
                }
                FallbackStep -> {
                    val addOns = streams.filter { it.family == StreamCategory.ADD_ON }
                    if (addOns.isNotEmpty()) {
                        val hint = StreamHints.hintFor(item, target)
                        // The selection keeps the item's own source tag and id, even though the
                        // stream comes from an add-on.
                        return when (val outcome = autoSelector.select(addOns, hint)) {
                            is SelectedStream -> PlaySelection(
                                item.sourceTag, item.id, item.kind, outcome.option, streams,
                            )
                            is NoSelection -> PickerRequest(streams)
                        }
                    }
                }
            }
        }
        return PickerRequest(streams)
    }

    suspend fun resolveStream(
        item: MediaItem,
        streams: UpdateListener,
        target: MediaItem,
    ): Any {
        // A snapshot already held is used as is, and no source is fetched.
        if (streams.hasSnapshot()) return chooseStream(item, streams.snapshot(), target)

        val order = ArraySplitter.parse(
            settings.observeString(SOURCE_PRIORITY_KEY, DEFAULT_SOURCE_PRIORITY).first(),
        )
        val sources = collectSourceKeys()
        val originalEntry = EntityEntry(item.sourceTag.providerId, item.sourceTag.instanceId)
        // Episodes, and items whose own source is excluded from matching, are not
        // matched against other sources.
        val remapped = item.kind == MediaKind.EPISODE ||
            originalEntry in sources.skipKeys
        val others = if (remapped) emptyList() else matcher.findSourceMatches(item).filter {
            EntityEntry(it.sourceTag.providerId, it.sourceTag.instanceId) !in sources.skipKeys
        }
        val self = SourceCandidate(item.sourceTag, item.id, originOf(item.sourceTag.providerId))
        val candidates = others.map {
            SourceCandidate(it.sourceTag, it.itemId, originOf(it.sourceTag.providerId))
        }
        for (step in ProviderFamily.steps(order, self, candidates)) {
            when (step) {
                // The fallback step ends the direct walk. Later steps are left to the snapshot
                // route below.
                FallbackStep -> break
                is MatchStep -> {
                    val owner = step.candidate
                    val options = when {
                        // The item's own source fetches through the aggregator, except when that
                        // source has VOD disabled; then it yields nothing and the walk moves on.
                        // An aggregator failure also yields no options.
                        owner.sourceTag == item.sourceTag && owner.itemId == item.id ->
                            if (originalEntry in sources.liveKeys) emptyList()
                            else runCatching { aggregator.aggregate(item) }
                                .onFailure { if (it is CancellationException) throw it }
                                .getOrDefault(emptyList())
                        else -> others.find {
                            it.sourceTag == owner.sourceTag && it.itemId == owner.itemId
                        }?.let { fetchOptionsForSource(it) }.orEmpty()
                    }
                    val stream = options.firstOrNull() ?: continue
                    // Unlike the snapshot route, the selection carries only this source's options,
                    // not every stream.
                    return PlaySelection(
                        owner.sourceTag, owner.itemId, item.kind, stream, options,
                    )
                }
            }
        }
        // No source step produced a stream, so the listener is refreshed and the choice is made
        // from that snapshot. The result may be a picker request.
        return chooseStream(item, streams.refresh(), target)
    }

    internal suspend fun collectSourceKeys(): SourceKeys {
        val sources = sources.getAllSavedSources()
        val liveKeys = sources.filter { !it.vodEnabled }.map { EntityEntry(it.providerId, it.instanceId) }.toSet()
        // A key is skipped when VOD or matching is disabled, so every live key is also a skip key.
        val skipKeys = sources
            .filter { !(it.vodEnabled && it.matchingEnabled) }
            .map { EntityEntry(it.providerId, it.instanceId) }
            .toSet()
        return SourceKeys(liveKeys = liveKeys, skipKeys = skipKeys)
    }

    // Finds episode [episodeNum] of [season] in the details of [watched] and
    // fetches its streams, tagged with the family of the source the episode
    // came from. Null when there is no such source or episode, or the details
    // could not be loaded.
    suspend fun fetchStreamDetails(
        watched: MediaItem,
        season: Int,
        episodeNum: Int,
    ): EntityEntry? {
        val source = sources.getProvider(watched.sourceTag.providerId) ?: return null
        // A details failure gives null, but a streams failure still returns the episode with an
        // empty list.
        val details = runCatching { source.details(watched) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return null
        val episodes = details.episodes?.get(season) ?: return null
        val episode =
            episodes.firstOrNull { it.episode == episodeNum }
                ?: return null
        val options = runCatching { source.streams(episode).map { it.copy(family = source.family()) } }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
        return EntityEntry(episode, options)
    }

    // Fetches the streams of a matched item from its own source.
    internal suspend fun fetchOptionsForSource(match: MatchedSource): List<StreamOption> {
        val source = sources.getProvider(match.sourceTag.providerId)
            ?: return emptyList()
        val item = MediaItem(
            id = match.itemId,
            title = match.title,
            kind = match.kind,
            sourceTag = match.sourceTag,
        )
        return runCatching { source.streams(item).map { it.copy(family = source.family()) } }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    /**
     * The family of a registered source; a source that is not registered
     * counts as a provider.
     */
    internal fun originOf(sourceId: String): StreamCategory {
        val source = sources.getProvider(sourceId)
        return source?.family() ?: StreamCategory.PROVIDER
    }

    private companion object {
        const val SOURCE_PRIORITY_KEY = "playback.sourcePriority"
        /**
         * This is the order used when the setting has no value of its own.
         */
        const val DEFAULT_SOURCE_PRIORITY = "SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER"
    }
}
