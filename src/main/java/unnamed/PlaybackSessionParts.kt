package unnamed

import com.dordavan.core.connections.sync.EpisodeRef
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/*
 * The pieces of one on-demand playback session that PlaybackViewModel.kt names and the first
 * commit lacks, written from the view model's use: the adapted-stream lease, catch-up programme,
 * session and scrubbing, failure reports, scrobbles and the stores the view model reports to.
 */

/** Where the lease of an adapted (remuxed or transcoded) stream stands for the current attempt. */
enum class LeaseState {
    NONE,
    UNAVAILABLE,
    LEASE_UNAVAILABLE,
    FAILED,
}

/** The coordinator's answer to a lease request. STALE: the attempt id is no longer the latest. */
enum class LeaseResult {
    UNAVAILABLE,
    ACQUIRED,
    STALE,
}

/** Which path a failed attempt took: the stream as it is, or an adapted copy of it. */
enum class DeliveryPath {
    DIRECT,
    ADAPTED,
}

/** What a failure report says about the attempt: its delivery, whether adaptation was asked, the lease. */
data class FailureContext(
    val delivery: StreamDelivery?,
    val adaptedRequested: Boolean,
    val leaseState: LeaseState,
    val path: DeliveryPath,
)

/** Builds the diagnostics event of a playback failure. */
object FailureReports {
    fun build(
        error: PlaybackError,
        option: StreamOption?,
        kind: MediaKind?,
        surface: String,
        positionMs: Long,
        durationMs: Long,
        hasRenderedFrame: Boolean,
        alternatives: Int,
        context: FailureContext,
    ): AnalyticsEvent {
        val properties = LinkedHashMap<String, Any?>()
        properties["surface"] = surface
        properties["error_kind"] = error.kind.name
        properties["error_code"] = error.code
        properties["media_kind"] = kind?.name
        properties["provider"] = option?.origin?.providerId
        properties["delivery"] = context.delivery?.name
        properties["path"] = context.path.name
        properties["adapted_requested"] = context.adaptedRequested
        properties["lease"] = context.leaseState.name
        properties["position_ms"] = positionMs
        properties["duration_ms"] = durationMs
        properties["rendered_frame"] = hasRenderedFrame
        properties["alternatives"] = alternatives
        val causes = ArrayList<Throwable>()
        var cause = error.cause
        // The cause chain is listed outermost first; a cycle ends the walk.
        while (cause != null && cause !in causes) {
            causes.add(cause)
            cause = cause.cause
        }
        return AnalyticsEvent("playback_failure", properties, causes)
    }
}

/** A catch-up programme: its start and end in epoch milliseconds and its channel item id. */
data class CatchupProgram(val startMs: Long, val endMs: Long, val programId: String)

/** The counter that outdates a catch-up session's pending reloads when it is incremented. */
class CatchupGeneration(@JvmField val token: Any = AtomicLong(0L))

/** Finds the catch-up stream of a programme again after a failure. */
fun interface CatchupStreamResolver {
    suspend fun resolve(positionMs: Long): String?
}

/** One catch-up playback: how to find the stream again, the programme's length, its generation. */
class CatchupSession(
    @JvmField val resolver: CatchupStreamResolver?,
    @JvmField val durationMs: Long,
) {
    @JvmField val generation = CatchupGeneration()
}

/** A catch-up failure the controller reports: why, and whether a reload may help. */
data class CatchupFailure(val reason: String, val recoverable: Boolean)

/** The catch-up archive's play window in stream positions; anchored at its start. */
val CatchupWindow.startMs: Long get() = start
val CatchupWindow.endMs: Long get() = end
val CatchupWindow.anchorMs: Long get() = start

/** Limits of a catch-up scrub: the window, its anchor and the size of one step. */
data class ScrubBounds(val startMs: Long, val endMs: Long, val anchorMs: Long, val stepMs: Long)

/** A catch-up scrub in progress: where it began, its bounds, its direction and its key presses. */
data class CatchupScrub(val anchorMs: Long, val bounds: ScrubBounds, val forward: Boolean, val steps: Int)

/** Where a scrub lands. */
data class ScrubTarget(val positionMs: Long)

/** The scrub's target: one step per press from its anchor, kept inside the window. */
fun resolveScrubTarget(scrub: CatchupScrub): ScrubTarget {
    val bounds = scrub.bounds
    val delta = bounds.stepMs * scrub.steps
    val raw = if (scrub.forward) scrub.anchorMs + delta else scrub.anchorMs - delta
    val upper = if (bounds.endMs > bounds.startMs) bounds.endMs else Long.MAX_VALUE
    return ScrubTarget(raw.coerceIn(bounds.startMs.coerceAtMost(upper), upper))
}

/** Catch-up position arithmetic and URLs. */
object CatchupMath {
    /** A position relative to [anchorMs], snapped down to whole [stepMs] and never negative. */
    fun toStreamPosition(positionMs: Long, anchorMs: Long, stepMs: Long): Long {
        val relative = (positionMs - anchorMs).coerceAtLeast(0L)
        return if (stepMs <= 0L) relative else relative / stepMs * stepMs
    }

    /**
     * The catch-up URL to play from [offsetSeconds] into the programme, or null when there is none
     * (a negative offset or a blank URL). The offset travels as the load's start position, so the
     * URL itself is returned unchanged.
     */
    fun buildCatchupUrl(offsetSeconds: Long, url: String): String? {
        if (offsetSeconds < 0L || url.isBlank()) return null
        return url
    }
}

/** The cache key of a stream. */
object StreamKeys {
    fun keyFor(url: String, type: PlaybackKind?): String = (type?.name ?: "VOD") + ":" + url
}

/** The stream-choice hint for an item: the item and, for an episode, its series. */
data class SelectionHint(val item: MediaItem, val series: MediaItem?)

object SelectionHints {
    fun hintFor(item: MediaItem, series: MediaItem?): SelectionHint = SelectionHint(item, series)
}

/** Splits candidates into those to try (the preferred one first) and the rest. */
class CandidateFilter(private val limit: Int) {
    fun partition(options: List<StreamOption>, skip: Int, preferred: StreamOption?): Pair<List<StreamOption>, List<StreamOption>> {
        val ordered = ArrayList<StreamOption>(options.size)
        if (preferred != null && preferred in options) ordered.add(preferred)
        options.filterTo(ordered) { it !== preferred }
        val tried = ordered.drop(skip.coerceAtLeast(0))
        val taken = if (limit > 0) tried.take(limit) else tried
        return Pair(taken, tried.drop(taken.size))
    }

    companion object {
        /** Every candidate is tried. */
        val DEFAULT = CandidateFilter(0)
    }
}

/** The outcome of an automatic stream choice. */
sealed interface SelectionResult {
    data class Selected(val option: StreamOption) : SelectionResult

    object Empty : SelectionResult
}

/** Picks a stream among candidates for an item. */
interface AutoSelector {
    suspend fun pickPreferred(options: List<StreamOption>, hint: SelectionHint): StreamOption?

    suspend fun select(options: List<StreamOption>, hint: SelectionHint): SelectionResult
}

// WatchedStore (the watch history, binding 81) is in WatchHistoryTerms.kt.

/** Hands a series' episode queue to the watched store once an episode is under way. */
object WatchedQueueSync {
    suspend fun syncQueue(store: WatchedStore, seriesKey: String, series: MediaItem?, queue: List<*>) {
        store.syncQueue(seriesKey, series, queue.filterIsInstance<MediaItem>())
    }
}

/** Reports playback progress (continue watching, connected services). */
interface ProgressTracker {
    suspend fun report(item: MediaItem, positionMs: Long, durationMs: Long, final: Boolean)
}

/** Which title a scrobble is about. */
data class ScrobbleTarget(val kind: MediaKind, val providerId: String, val instanceId: String, val itemId: String)

/** One scrobble: what was watched, how far, when, and the session it belongs to. */
data class ScrobblePayload(
    val isEpisode: Boolean,
    val imdbId: String?,
    val tmdbId: String?,
    val title: String,
    val year: Int?,
    val season: Int?,
    val episode: Int?,
    val progressPercent: Double,
    val watchedAtMs: Long,
    val target: ScrobbleTarget?,
    val sessionId: Long?,
    /** The episodes the event is about; one built from [season] and [episode] when not given. */
    val episodes: List<EpisodeRef> = if (season != null && episode != null) listOf(EpisodeRef(season, episode)) else emptyList(),
)

/**
 * The start scrobble of a launch: the launch's title (an episode's series when the launch names it)
 * at 0%, as the view model's own payloads are built from the item.
 */
fun startPayloadOf(args: PlayerLaunchArgs): ScrobblePayload {
    val isEpisode = args.kind == MediaKind.EPISODE
    val series: MediaItem? = if (isEpisode) args.series else null
    val kind = series?.kind ?: args.kind
    // Only MOVIE and SERIES subjects get a target, as in the view model's payloads.
    val target = when (kind) {
        MediaKind.MOVIE, MediaKind.SERIES ->
            if (series != null) {
                ScrobbleTarget(kind, series.source.providerId, series.source.instanceId, series.id)
            } else {
                ScrobbleTarget(kind, args.providerId, args.instanceId, args.itemId)
            }
        else -> null
    }
    return ScrobblePayload(
        isEpisode = isEpisode,
        imdbId = series?.imdbId ?: args.imdbId,
        tmdbId = series?.tmdbId ?: args.tmdbId,
        title = series?.title ?: args.title,
        year = series?.year ?: args.year,
        season = args.season,
        episode = args.episode,
        progressPercent = 0.0,
        watchedAtMs = System.currentTimeMillis(),
        target = target,
        sessionId = null,
    )
}

/** Watch events for connected services. */
interface WatchEventSink {
    suspend fun onPlaybackStarted(args: PlayerLaunchArgs)

    suspend fun scrobblePause(payload: ScrobblePayload)

    suspend fun scrobbleStop(payload: ScrobblePayload)
}

/** Keeps watchlists in step with what was watched. */
interface WatchlistLifecycle {
    suspend fun onWatched(item: MediaItem, kind: MediaKind)

    /** An episode of [item]'s series made progress (WatchProgressSync.updateProgress). */
    suspend fun onProgressUpdated(item: MediaItem)

    /** Episodes of [item]'s series were marked watched (WatchProgressSync.onEpisodesAdded). */
    suspend fun syncSeries(item: MediaItem, kind: MediaKind)
}

/** Asks a source for an adapted (remuxed or transcoded) copy of a stream. */
interface StreamAdapter {
    suspend fun requestAdapted(item: MediaItem, option: StreamOption, startMs: Long): StreamOption?
}

/** Leases adapted streams for playback attempts and numbers the attempts. */
interface PlaybackCoordinator {
    /** Shared by every session, so attempt ids stay unique in the process. */
    val attemptCounter: AtomicLong

    suspend fun acquireLease(item: MediaItem, option: StreamOption, attemptId: Long): LeaseResult

    suspend fun releaseLease(item: MediaItem, option: StreamOption)

    fun adapterFor(item: MediaItem): StreamAdapter?
}

/**
 * The players' coordinator: it numbers the attempts from one counter for the process and leases
 * the adapted (remuxed or transcoded) streams of the sources' servers. An adapted stream is leased
 * while the server session it was made under is known ([sessions], the Plex sessions of binding
 * 25), to one attempt at a time: an attempt older than the one holding the lease is stale. A
 * fresh adapted copy of a stream is asked of the source the item comes from
 * ([SourceEntry.resolvePlayback]).
 */
class LeasingPlaybackCoordinator(
    private val sources: SourceRegistry,
    private val sessions: PlexPinService,
) : PlaybackCoordinator {
    override val attemptCounter: AtomicLong get() = sharedAttempts

    override suspend fun acquireLease(item: MediaItem, option: StreamOption, attemptId: Long): LeaseResult {
        val session = option.streamId ?: return LeaseResult.UNAVAILABLE
        if (sessions.session(session) == null) return LeaseResult.UNAVAILABLE
        val holder = leases.merge(session, attemptId) { held, asked -> maxOf(held, asked) }
        return if (holder == attemptId) LeaseResult.ACQUIRED else LeaseResult.STALE
    }

    override suspend fun releaseLease(item: MediaItem, option: StreamOption) {
        option.streamId?.let { leases.remove(it) }
    }

    override fun adapterFor(item: MediaItem): StreamAdapter? {
        val source = sources.provider(item.sourceTag.providerId) ?: return null
        return object : StreamAdapter {
            override suspend fun requestAdapted(item: MediaItem, option: StreamOption, startMs: Long): StreamOption? =
                source.resolvePlayback(item, option, startMs)
        }
    }

    private companion object {
        /** Shared by every session's coordinator, as are the leases (by server session key, the holding attempt). */
        val sharedAttempts = AtomicLong(0L)
        val leases = ConcurrentHashMap<String, Long>()
    }
}

/** Finds catch-up streams again for a programme of a source. */
interface CatchupReresolver {
    fun resolverFor(program: CatchupProgram, providerId: String, instanceId: String): CatchupStreamResolver?
}
