package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs

/*
 * PlaybackViewModel.kt and StartPlaybackCoroutine.kt read the models, the launch arguments and the
 * playback states under other names than the Java classes give them. These forwarders give the
 * view model its names; each maps onto the one field or class that holds the value.
 */

/** A stream's playback kind (VOD or LIVE). */
typealias StreamType = PlaybackKind

/** The kind of a playback failure: the player's ErrorType. */
typealias ErrorKind = ErrorType

/** Nothing loaded: the player's idle state, and the live guide preview's "nothing playing". */
val PlaybackIdle: PlaybackIdleEvent get() = PlaybackIdleEvent.INSTANCE

/** Waiting for data. */
typealias PlaybackBuffering = PlaybackBufferingEvent

/** Played to the end. */
typealias PlaybackEnded = PlaybackEndedEvent

// Stream options

val StreamOption.category: StreamCategory? get() = family
val StreamOption.source: SourceTag? get() = origin
val StreamOption.type: PlaybackKind? get() = playbackKind

/** The source's reference for asking an adapted copy of this stream; direct streams may lack one. */
val StreamOption.adaptationKey: String? get() = sourceRef

/** The catch-up anchor: where the programme ends, counted from the archive's origin. */
val StreamOption.catchupAnchor: Long? get() = catchupProgrammeEndFromOriginMs

/** A copy with another URL and catch-up anchor. */
fun StreamOption.copy(url: String = this.url, catchupAnchor: Long? = this.catchupProgrammeEndFromOriginMs): StreamOption =
    StreamOption.copy(
        this, url, null, null, null, null, null, null, null, null, null, null, catchupAnchor, null, null, null, false, false, null,
        // Every bit but url (0x1) and catchupProgrammeEndFromOriginMs (0x2000000) keeps this option's value.
        (0x1 or 0x2000000).inv(),
    )

/** A plain stream: its URL, headers, label, subtitles, source and kind; everything else by default. */
fun StreamOption(
    url: String,
    headers: Map<*, *>,
    name: String,
    subtitles: List<*>,
    source: SourceTag,
    type: PlaybackKind,
): StreamOption =
    StreamOption(
        url, headers, null, null, null, null, null, null, null, null, name, subtitles, source, null, type, null, null, null, null,
        null, false, null,
        // Defaults for quality, codec, size, labels, delivery, auth, ids, family and catch-up.
        0x4 or 0x8 or 0x20 or 0x100 or 0x400 or 0x800 or 0x1000 or 0x2000 or 0x20000 or 0x80000 or 0x100000 or 0x200000 or
            0x400000 or 0x800000 or 0x1000000 or 0x2000000,
    )

// Media items

val MediaItem.source: SourceTag get() = sourceTag
val MediaItem.posterUrl: String? get() = poster

/** An item with the fields the player knows; the rest empty. */
fun MediaItem(
    id: String,
    title: String,
    kind: MediaKind,
    posterUrl: String?,
    year: Int?,
    source: SourceTag,
    imdbId: String?,
    tmdbId: String?,
    season: Int?,
    episode: Int?,
): MediaItem =
    MediaItem(id, title, kind, posterUrl, null, year, null, null, source, imdbId, tmdbId, season, episode, null, emptyList(), null, null)

// Launch arguments

/** The streams to fall back on. */
val PlayerLaunchArgs.alternatives: List<StreamOption> get() = streams.filterIsInstance<StreamOption>()

/** The episodes queued after this one. */
val PlayerLaunchArgs.upcoming: List<MediaItem> get() = episodeQueue.filterIsInstance<MediaItem>()

val PlayerLaunchArgs.seriesItem: MediaItem? get() = series
val PlayerLaunchArgs.seriesId: String? get() = seriesKey
val PlayerLaunchArgs.isAutoAdvance: Boolean get() = autoAdvanced

/** A catch-up launch names the programme's channel item and its start and stop. */
val PlayerLaunchArgs.catchupProgramId: String? get() = catchupChannelItemId
val PlayerLaunchArgs.catchupStartMs: Long? get() = catchupProgrammeStartMs
val PlayerLaunchArgs.catchupEndMs: Long? get() = catchupProgrammeStopMs

/** Take over a session that is already warm (the cached start) instead of loading afresh. */
val PlayerLaunchArgs.resumeFromCache: Boolean get() = adoptWarmSession

/**
 * Whether connected services hear of this start. The launch arguments carry no such flag: this
 * project reports titles (movies and episodes), not catch-up programmes.
 */
val PlayerLaunchArgs.reportsWatchStart: Boolean get() = catchupChannelItemId == null && kind != MediaKind.LIVE

/** The stream the launch asked for. */
fun PlayerLaunchArgs.initialOption(): StreamOption? = findStream()

/** Launch arguments for the next episode, built by the player itself. */
fun PlayerLaunchArgs(
    itemId: String,
    providerId: String,
    instanceId: String,
    title: String,
    url: String,
    headers: Map<*, *>,
    subtitles: List<*>,
    kind: MediaKind,
    alternatives: List<StreamOption>,
    posterUrl: String?,
    imdbId: String?,
    tmdbId: String?,
    year: Int?,
    seriesId: String?,
    season: Int?,
    episode: Int?,
    seriesItem: MediaItem?,
    upcoming: List<MediaItem>,
    isAutoAdvance: Boolean,
): PlayerLaunchArgs =
    PlayerLaunchArgs(
        itemId, providerId, instanceId, title, url, headers, subtitles, 0L, kind, alternatives, posterUrl, imdbId, tmdbId, year,
        seriesId, season, episode, seriesItem, null, null, null, false, false, upcoming, isAutoAdvance, false, null, null, null,
        false, null, null,
    )

// The licence check as the view model asks it

/** The licence policy under the name StartPlaybackCoroutine.kt reads. */
val PlaybackViewModel.accessChecker: PlaybackActionResolver get() = entitlementPolicy

/** A fresh licence decision for [action]. */
suspend fun PlaybackActionResolver.check(action: GatedAction): Access = resolveNextAction(action)

/** The licence answers as the start compares them. */
object AccessCheckResult {
    @JvmField val Granted: Access = Access.Allowed
}

/** Starts the session for [args] (the activity's name for [PlaybackViewModel.start]). */
fun PlaybackViewModel.applyLaunchArgs(args: PlayerLaunchArgs) = start(args)

/** Closes the player for a launch the licence refused. */
fun PlaybackViewModel.reportPlaybackDenied(args: PlayerLaunchArgs) = onPlaybackDenied(args)
