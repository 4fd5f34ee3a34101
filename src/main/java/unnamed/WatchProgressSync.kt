/*
 * Keeps a series' per-episode watch state in a MediaItemStore in step with user actions and
 * reports the changes as scrobble events. Each handler asks the MediaResolver for the series'
 * matching or alternative keys, then writes or clears entries in the store under those keys. It
 * then sends a WatchEvent to the ScrobbleSink: 0% progress goes with scrobbleStart and 100% with
 * scrobbleStop. Two handlers also notify the WatchlistLifecycle at the end, and removing a
 * non-series item can hand copies found by the optional CopyResolver to the ProgressRemover.
 */
package unnamed

import com.dordavan.core.connections.sync.EpisodeRef
import com.dordavan.core.domain.model.MediaItem
import java.util.concurrent.CancellationException

class WatchProgressSync(
    private val progressIdentity: MediaResolver,
    private val watchedStore: MediaItemStore,
    private val watchEvents: ScrobbleSink,
    private val watchlistLifecycle: WatchlistLifecycle,
    private val sourceLister: CopyResolver?,
    private val progressRemovals: ProgressRemover,
) : SeriesDetailPage {
    /**
     * The prior watched flag is read before any store write, so it reflects the state as it was
     * when the call began.
     */
    override suspend fun updateWatchedState(
        item: MediaItem,
        episode: MediaItem,
        copies: List<MediaItem>,
    ) {
        val seriesKey = IdParser.parseKey(item)
        val episodeInfo = episode.toEpisodeRef()

        // Whether this episode was already marked watched under one of the item's alias keys
        var wasWatched = false
        if (episodeInfo != null) {
            // Alternative keys are used for this check, while the writes below use the separate
            // findMatchingIds set.
            val seriesKeys = progressIdentity.resolveAlternatives(item)
            wasWatched = watchedStore.loadSeriesProgress(item).episodes.any { ep ->
                ep.season == episodeInfo.season &&
                    ep.episode == episodeInfo.episode &&
                    ep.state is Watched &&
                    ep.seriesKey in seriesKeys
            }
        }

        val seriesKeys = progressIdentity.findMatchingIds(item)

        // With both a season and an episode number, the state is set for that episode under every
        // matching key; without them, the episode's stored states are cleared instead.
        if (episodeInfo != null) {
            watchedStore.setWatchedState(
                seriesKeys = seriesKeys,
                season = episodeInfo.season,
                episode = episodeInfo.episode,
            )
        } else {
            watchedStore.clearEpisodeStates(episode)
        }

        // Progress is reloaded after the write: if any episodes remain, resolveMediaItems gets the
        // episode followed by its copies; if none remain, the series' matching keys are removed.
        if (watchedStore.loadSeriesProgress(item).episodes.isNotEmpty()) {
            ClearKeyPlugin.resolveMediaItems(
                store = watchedStore,
                seriesKey = seriesKey,
                item = item,
                currentKeys = listOf(episode) + copies,
            )
        } else {
            watchedStore.removeKeys(seriesKeys)
        }

        // A start event is sent only when the episode was already watched. For example, season 2
        // episode 3 marked Watched under an alias key yields one event listing just 2/3.
        if (wasWatched && episodeInfo != null) {
            watchEvents.scrobbleStart(
                item.buildWatchEvent(listOf(episodeInfo), progressPercent = 0.0),
            )
        }
    }

    override suspend fun updateProgress(
        item: MediaItem,
        episode: MediaItem,
        currentKeys: List<MediaItem>,
    ) {
        val seriesKey = IdParser.parseKey(item)
        // Position and duration are both saved as zero.
        watchedStore.saveProgress(
            item = episode,
            posMs = 0L,
            durMs = 0L,
            seriesKey = seriesKey,
            canonical = item,
        )

        val episodeInfo = episode.toEpisodeRef()
        if (episodeInfo != null) {
            watchedStore.setProgress(
                seriesKeys = progressIdentity.findMatchingIds(item),
                season = episodeInfo.season,
                episode = episodeInfo.episode,
            )
        }

        ClearKeyPlugin.resolveMediaItems(
            store = watchedStore,
            seriesKey = seriesKey,
            item = item,
            currentKeys = currentKeys,
        )

        // Without a season or episode number, no stop event is sent, though the store writes above
        // have still run.
        val info = episode.toEpisodeRef()
        if (info != null) {
            watchEvents.scrobbleStop(
                item.buildWatchEvent(listOf(info), progressPercent = 100.0),
            )
        }

        watchlistLifecycle.onProgressUpdated(item)
    }

    override suspend fun onEpisodesAdded(
        item: MediaItem,
        episodes: List<MediaItem>,
    ) {
        val seriesKey = IdParser.parseKey(item)
        watchedStore.addEpisodes(episodes, seriesKey, item)
        watchedStore.removeKeys(progressIdentity.findMatchingIds(item))
        // Episodes lacking a season or episode number are dropped, so adding only such episodes
        // sends no event but still syncs the series.
        val watchedEpisodes = episodes.mapNotNull { it.toEpisodeRef() }
        if (watchedEpisodes.isNotEmpty()) {
            watchEvents.scrobbleStop(
                item.buildWatchEvent(watchedEpisodes, progressPercent = 100.0),
            )
        }

        watchlistLifecycle.syncSeries(item, MediaKind.SERIES)
    }

    override suspend fun onItemRemoved(item: MediaItem) {
        // Series items only drop their matching keys; the copy lookup below applies to other
        // kinds.
        if (item.kind == MediaKind.SERIES) {
            watchedStore.removeKeys(progressIdentity.findMatchingIds(item))
            return
        }

        val related = progressIdentity.findRelated(item)
        // Failures while collecting copies are ignored, but cancellation is propagated
        val result = try {
            sourceLister?.collectCopies(item, related)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        // States are cleared for every related item even when collecting copies failed or no
        // CopyResolver was given; in those cases progress removal is skipped.
        related.forEach { watchedStore.clearEpisodeStates(it) }

        if (result != null) {
            progressRemovals.removeProgress(result)
        }
    }

    suspend fun collectWatchedKeys(item: MediaItem) {
        val watchedEpisodes = mutableSetOf<EpisodeRef>()
        // Results from all alias keys go into one set, so an episode watched under two aliases is
        // listed once; WATCH_LIST-tagged entries and those missing a season or episode are
        // skipped.
        progressIdentity.resolveAlternatives(item).forEach { aliasKey ->
            watchedStore.loadByKey(aliasKey).episodes
                .filterNot { it.tag == WatchSourceTags.WATCH_LIST }
                .filter { it.state is Watched }
                .mapNotNull { ep ->
                    val season = ep.season
                    val episode = ep.episode
                    if (season != null && episode != null) {
                        EpisodeRef(season, episode)
                    } else {
                        null
                    }
                }
                .forEach(watchedEpisodes::add)
        }
        val info = watchedEpisodes.toList()

        val seriesKeys = progressIdentity.findMatchingIds(item)
        // Matching keys are stored whether or not any watched episode was found.
        watchedStore.storeKeys(seriesKeys)

        if (info.isNotEmpty()) {
            watchEvents.scrobbleStart(
                item.buildWatchEvent(info, progressPercent = 0.0),
            )
        }
    }

    private fun MediaItem.toEpisodeRef(): EpisodeRef? {
        val season = season
        val episode = episode
        return if (season != null && episode != null) {
            EpisodeRef(season, episode)
        } else {
            null
        }
    }

    /**
     * Every event is flagged as a series with kind SERIES, whatever the item's own kind, and is
     * timestamped when built.
     */
    private fun MediaItem.buildWatchEvent(
        episodes: List<EpisodeRef>,
        progressPercent: Double,
    ): WatchEvent = WatchEvent(
        isSeries = true,
        imdbId = imdbId,
        tmdbId = tmdbId,
        title = title,
        year = year,
        episodes = episodes,
        progressPercent = progressPercent,
        timestampMs = System.currentTimeMillis(),
        ref = MediaRef(MediaKind.SERIES, sourceTag.id, sourceTag.name, id),
    )
}
