package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

// StreamResolver under the names the details view model calls it by (resolve, titleSources,
// episodeSources), and the gathering of an item's streams from the sources that have it.

/**
 * What starting playback of [item] (a movie, or an episode of [show]) settles on: one stream
 * ([PlaySelection]) or the picker over every stream found ([ListPicker]); [ResolveFailure] when
 * resolving fails. The streams are gathered only when the source-priority walk needs them.
 * [resume] is the caller's resume-position lookup, which the choice does not wait for.
 */
suspend fun StreamResolver.resolve(item: MediaItem, resume: Deferred<Long?>, show: MediaItem): Picker {
    val streams = GatheredStreams { streamsToPlay(item, show) }
    return try {
        resolveStream(item, streams, item) as Picker
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Exception) {
        ResolveFailure
    }
}

/** The streams of a movie or series title from every source that has it, preferred first. */
suspend fun StreamResolver.titleSources(item: MediaItem): EpisodeSources =
    EpisodeSources(rankStreams(gatherStreams(item).streams, item.title, item.runtimeMinutes))

/** The streams of episode [episode] of season [season] of [show], preferred first. */
suspend fun StreamResolver.episodeSources(item: MediaItem, show: MediaItem, season: Int, episode: Int): EpisodeSources =
    EpisodeSources(rankStreams(episodeStreams(show, season, episode).streams, item.title, item.runtimeMinutes))

/** The streams for playing [item]: an episode's from [show]'s source, a title's from every source. */
private suspend fun StreamResolver.streamsToPlay(item: MediaItem, show: MediaItem): StreamSnapshot {
    val season = item.season
    val episode = item.episode
    return if (item.kind == MediaKind.EPISODE && season != null && episode != null) {
        episodeStreams(show, season, episode)
    } else {
        gatherStreams(item)
    }
}

/**
 * The streams of [item] from its own source (unless that source has VOD switched off) and from
 * the sources the matcher finds it in (not for episodes, and only sources that take part in
 * matching), each source's in a [ProviderStreams] of its own; a source that fails gives none.
 */
suspend fun StreamResolver.gatherStreams(item: MediaItem): StreamSnapshot = coroutineScope {
    val keys = collectSourceKeys()
    val ownKey = EntityEntry(item.sourceTag.providerId, item.sourceTag.instanceId)
    val own = async {
        if (ownKey in keys.liveKeys) emptyList()
        else runCatchingUncancelled { aggregator.aggregate(item) }.orEmpty()
    }
    val matches = if (item.kind == MediaKind.EPISODE || ownKey in keys.skipKeys) {
        emptyList()
    } else {
        runCatchingUncancelled { matcher.findSourceMatches(item) }.orEmpty().filter {
            EntityEntry(it.sourceTag.providerId, it.sourceTag.instanceId) !in keys.skipKeys
        }
    }
    val matched = matches.map { match -> async { match to fetchOptionsForSource(match) } }
    val providers = buildList {
        add(ProviderStreams(item.sourceTag, item.id, item.kind, originOf(item.sourceTag.providerId), own.await()))
        for ((match, options) in matched.awaitAll()) {
            add(ProviderStreams(match.sourceTag, match.itemId, match.kind, originOf(match.sourceTag.providerId), options))
        }
    }.filter { it.options.isNotEmpty() }
    StreamSnapshot(providers.flatMap { it.options }, providers)
}

/** The streams of one episode of [show], from [show]'s own source (none when it has no such episode). */
suspend fun StreamResolver.episodeStreams(show: MediaItem, season: Int, episode: Int): StreamSnapshot {
    val found = fetchStreamDetails(show, season, episode) ?: return StreamSnapshot(emptyList(), emptyList())
    val item = found.first as MediaItem
    @Suppress("UNCHECKED_CAST")
    val options = found.second as List<StreamOption>
    if (options.isEmpty()) return StreamSnapshot(emptyList(), emptyList())
    val provider = ProviderStreams(item.sourceTag, item.id, item.kind, originOf(item.sourceTag.providerId), options)
    return StreamSnapshot(options, listOf(provider))
}

/** [block]'s value, or null when it fails; a cancellation is passed on. */
private inline fun <T> runCatchingUncancelled(block: () -> T): T? =
    try {
        block()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Exception) {
        null
    }

/** Streams gathered on demand: none are held until [refresh] gathers them with [gather]. */
class GatheredStreams(private val gather: suspend () -> StreamSnapshot) : HeldStreams {
    private var held: StreamSnapshot? = null

    override fun hasSnapshot(): Boolean = held != null

    override fun snapshot(): StreamSnapshot = checkNotNull(held) { "no streams gathered yet" }

    override suspend fun refresh(): StreamSnapshot = gather().also { held = it }
}
