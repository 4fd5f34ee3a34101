package unnamed

import androidx.media3.common.MediaItem
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance

// The names the catch-up view model (LiveTvViewModel) gives to members that the catalog, the guide
// and the live player declare under others.

/** The source's archived channels (at most [limit]), each with its archive window in hours. */
suspend fun CatalogRepository.liveChannels(instance: SourceInstance, limit: Int): List<LiveChannel> =
    archivedChannels(instance, limit).map { (channel, archiveHours) -> LiveChannel(channel, archiveHours) }

/** A channel's programmes as the programme reader gives them, under the schedule's name. */
val List<EpgProgramme>.programmes: List<EpgProgramme> get() = this

/**
 * The channel number of a channel's programmes: the programme reader keys them by channel id and
 * keeps no number, so there is none (the channel list holds it).
 */
val List<EpgProgramme>.number: Int? get() = null

/** The channel name of a channel's programmes: the programme reader keeps none (see [number]). */
val List<EpgProgramme>.name: String? get() = null

/** The live player's state (idle, loading, playing, an error). */
val LivePlaybackController.playerState get() = state

/** The stream the player holds, or null when it holds none. */
val LivePlaybackController.currentStream: StreamOption? get() = streamOption

/** The player while it holds a stream (its isPlaying tells whether it plays), else null. */
fun LivePlaybackController.activeSession(): LivePlaybackController? = takeIf { streamOption != null }

/**
 * Plays [window] of [channel]'s archive on [source]: the catch-up resolver's first stream for the
 * window, from its start. A rejection, no stream or a failure leaves the player as it is.
 */
suspend fun LivePlaybackController.play(
    resolver: CatchupResolver,
    source: SourceInstance,
    channel: LiveChannel,
    window: CatchupWindow,
) {
    val result = resolver.findCatchupChannel(source, channel.item.media.id, window.start, window.end, null, 0)
    val stream = (result as? AvailableStreams)?.streams?.firstOrNull() as? StreamOption ?: return
    playCatchupStream(stream)
}

/**
 * Starts [stream] on the controller's player from its start, unless the player already plays
 * that URL. A plain start: the stream's own headers are not sent (the player's data source
 * factory sends none), so origin-scoped credentials never leave their origin; the full live
 * start with timeshift and watchdog is LivePlaybackController.startPlayback in AppHelpers.kt,
 * which is not in the build.
 */
fun LivePlaybackController.playCatchupStream(stream: StreamOption) {
    val config = loadControlConfig ?: LoadControlPresets.standard
    if (canReusePlayer(stream.url, 0L, false, config)) return
    val player = getOrCreatePlayer()
    streamOption = stream
    player.setMediaItem(MediaItem.fromUri(stream.url))
    player.prepare()
    player.playWhenReady = true
}

/** The source's title in the catch-up header: its display name, numbered among like-named siblings. */
fun sourceDisplayName(instance: SourceInstance, siblings: List<SourceInstance>): String =
    SourceDisplayNames.displayNameWithSiblings(instance, siblings)
