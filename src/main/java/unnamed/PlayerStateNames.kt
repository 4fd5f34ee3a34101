package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs

/*
 * PlaybackViewModel.kt names the player screen's state PlayerState and some of its fields by
 * other names than PlayerUiState.java, which the screens read. The constructor order is the same,
 * field for field, so the view model imports PlayerUiState as PlayerState and these forwarders
 * give it its own names: a Kotlin-style copy and the renamed fields.
 */

val PlayerUiState.status: ErrorInfo get() = playbackState
val PlayerUiState.showErrorDetails: Boolean get() = audioUnavailable
/** The screen's failure as the view model's PlaybackError (ApiError2's reason is its title). */
val PlayerUiState.error: PlaybackError? get() = fatalError?.let { PlaybackError(it.type, it.message, it.reason, it.errorCodeName, it.cause) }

/** The failure as the screen holds it: the kind becomes the ErrorType of the same name. */
fun PlaybackError.toApiError(): ApiError2 {
    val type = kind as? ErrorType ?: ErrorType.values().firstOrNull { it.name == kind.name } ?: ErrorType.UNKNOWN
    return ApiError2(type, message, cause, title, null, code)
}
val PlayerUiState.seekPreviewMs: Long? get() = scrubPositionMs
val PlayerUiState.catchupPreviewMs: Long? get() = scrubTargetMs
val PlayerUiState.closeRequested: Boolean get() = finished
val PlayerUiState.hasRenderedFrame: Boolean get() = firstFrameRendered
val PlayerUiState.alternatives: List<*> get() = availableStreams
val PlayerUiState.upNextCountdown: AutoPlayNextInfo? get() = autoPlayNext
val PlayerUiState.nextEpisode: PlayerLaunchArgs? get() = autoPlayLaunch

/** A copy with the given fields replaced, in constructor order, under the view model's names. */
fun PlayerUiState.copy(
    title: String = this.title,
    kind: MediaKind = this.kind,
    year: Int? = this.year,
    season: Int? = this.season,
    episode: Int? = this.episode,
    videoResolutionLabel: String? = this.videoResolutionLabel,
    videoRangeLabel: String? = this.videoRangeLabel,
    audioFormatLabel: String? = this.audioFormatLabel,
    status: ErrorInfo = this.playbackState,
    isPlaying: Boolean = this.isPlaying,
    playWhenReady: Boolean = this.playWhenReady,
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    speed: Float = this.speed,
    audioTracks: List<*> = this.audioTracks,
    subtitleTracks: List<*> = this.subtitleTracks,
    selectedAudioId: String? = this.selectedAudioId,
    selectedSubtitleId: String? = this.selectedSubtitleId,
    showErrorDetails: Boolean = this.audioUnavailable,
    error: PlaybackError? = this.error,
    seekPreviewMs: Long? = this.scrubPositionMs,
    catchupPreviewMs: Long? = this.scrubTargetMs,
    catchupSeekTargetMs: Long? = this.catchupSeekTargetMs,
    closeRequested: Boolean = this.finished,
    hasRenderedFrame: Boolean = this.firstFrameRendered,
    alternatives: List<*> = this.availableStreams,
    upNextCountdown: AutoPlayNextInfo? = this.autoPlayNext,
    nextEpisode: PlayerLaunchArgs? = this.autoPlayLaunch,
    aspect: AspectMode = this.aspect,
): PlayerUiState =
    PlayerUiState(
        title, kind, year, season, episode, videoResolutionLabel, videoRangeLabel, audioFormatLabel,
        status, isPlaying, playWhenReady, positionMs, durationMs, speed, audioTracks, subtitleTracks,
        selectedAudioId, selectedSubtitleId, showErrorDetails, error?.toApiError(), seekPreviewMs, catchupPreviewMs,
        catchupSeekTargetMs, closeRequested, hasRenderedFrame, alternatives, upNextCountdown,
        nextEpisode, aspect,
    )
