package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * LiveChannelViewModel.kt reads the launch arguments, the models and the panels under its own
 * names. These forwarders give it those names over the fields the classes have (as
 * GuideContentNames.kt does for the state), plus the few small helpers it calls.
 */

/** The provider kind of the launched channel. */
val PlayerLaunchArgs.sourceType: String get() = providerId

/** Launched from the favourite channels. */
val PlayerLaunchArgs.favouritesOnly: Boolean get() = collectionFavourites

/** Launched from the recently watched channels. */
val PlayerLaunchArgs.recentsOnly: Boolean get() = collectionRecentlyWatched

/** The catalog (category) the channel was launched from, if any. */
val PlayerLaunchArgs.catalogId: String? get() = collectionCatalogId

/**
 * The launched category: the launch arguments carry it only as its catalog id, so the id and the
 * name are both taken from that.
 */
val PlayerLaunchArgs.categoryId: String? get() = collectionCatalogId

/** The launched category's name: the last part of its catalog id. */
val PlayerLaunchArgs.categoryName: String? get() = collectionCatalogId?.substringAfterLast('/')

/** The stream the launch names. */
val PlayerLaunchArgs.streamUrl: String get() = url

/** The user agent the launch asks for: its "User-Agent" header, if any. */
val PlayerLaunchArgs.userAgent: String?
    get() = (headers as Map<*, *>?)?.entries
        ?.firstOrNull { (it.key as? String).equals("User-Agent", ignoreCase = true) }?.value as String?

/** The channel logo the launch carries. */
val PlayerLaunchArgs.logoUrl: String? get() = posterUrl

/** The saved source instances, read when the flow is collected. */
fun SourceRegistry.instances(): Flow<List<SourceInstance>> = flow { emit(savedSources()) }

/**
 * A bare media item for a channel that is not in the library, under the view model's names:
 * [logoUrl] is the item's poster, [source] its source tag.
 */
fun MediaItem(id: String, title: String, kind: MediaKind, logoUrl: String?, source: SourceTag): MediaItem =
    MediaItem(id, title, kind, logoUrl, null, null, null, null, source, null, null, null, null, null, emptyList(), null, logoUrl)

/** The provider kind of a source instance. */
val SourceInstance.sourceType: String get() = providerId

/** Whether a source instance offers live channels. */
val SourceInstance.enabled: Boolean get() = liveEnabled

/** The provider kind of the channel now playing. */
val LiveChannelRef.sourceType: String get() = providerId

/** When a programme starts, in ms. */
val EpgProgramme.startMs: Long get() = start

/** When a programme ends, in ms. */
val EpgProgramme.endMs: Long get() = stop

/** The guide's channel id, by which the guide keys a channel's programmes. */
val CatalogKey.epgId: String? get() = epgChannelId

/** The guide's focused channel row. */
val ItemSpan.selected: Int get() = channelIndex

/** Whether focus is on the "also on" panel's header (above the entries). */
fun ChannelDetailState.isHeaderFocused(): Boolean = selected < 0

/** The channel now shown, or null. */
fun GuideContent.channel(): CatalogKey? = currentChannel()

/** A channel's identity across sources: provider kind, instance and item id. */
fun channelKey(channel: CatalogKey): String {
    val item = channel.item
    return item.sourceTag.providerId + ":" + item.sourceTag.instanceId + ":" + item.id
}

/**
 * Whether an id was made up by the app rather than given by the provider (a launch without an
 * item id): such channels are not written to the channel history. This project takes a blank id
 * as that mark.
 */
fun isSyntheticId(id: String?): Boolean = id.isNullOrBlank()

/** The sleep timer's choices in minutes, 0 for off. */
val SLEEP_OPTIONS: List<Int> = LiveSleepTimer.durations

/**
 * Moves [index] by [delta] in a list of [size]: past the ends it wraps around when [wrap] is set,
 * otherwise it stops at the ends when [clamp] is set, and else it stays where it was.
 */
fun shiftIndex(index: Int, delta: Int, size: Int, wrap: Boolean, clamp: Boolean): Int {
    if (size <= 0) return index
    val target = index + delta
    return when {
        target in 0 until size -> target
        wrap -> ((target % size) + size) % size
        clamp -> target.coerceIn(0, size - 1)
        else -> index
    }
}

/** The live screen before its channels are loaded. */
object LiveLoading : LiveUiState

/** The live screen with nothing to show: no matching source or no channels. */
val LiveEmpty: LiveUiState get() = EmptyState.INSTANCE

/**
 * A reconnect of the live screen under the view model's names: [status] (the phase), the attempt
 * out of [maxAttempts], the channel, the failure, and whether it runs while the player is in the
 * background (quietly).
 */
fun RetryState(
    status: ReconnectPhase,
    attempt: Int,
    maxAttempts: Int,
    channelName: String,
    errorType: ErrorType?,
    message: String?,
    inBackground: Boolean = false,
): LiveReconnect = LiveReconnect(status, attempt, maxAttempts, channelName, errorType, message, null, inBackground, 0)

/**
 * The stream a live launch names, under the view model's names: the [providerName] is the
 * stream's label and a [userAgent] goes with the [headers] as "User-Agent".
 */
fun StreamOption(
    url: String,
    headers: Map<*, *>?,
    providerName: String,
    userAgent: String?,
    tag: SourceTag,
): StreamOption {
    val allHeaders = LinkedHashMap<Any?, Any?>()
    if (headers != null) allHeaders.putAll(headers)
    if (userAgent != null) allHeaders["User-Agent"] = userAgent
    return StreamOption(url, allHeaders, providerName, emptyList<Any>(), tag, PlaybackKind.LIVE)
}

/** A live playback failure under the view model's names: [context] is its title, [detail] its message. */
fun PlaybackError(type: ErrorType, context: String, detail: String?, httpCode: Int?): PlaybackError =
    PlaybackError(type, detail ?: "Playback failed", context.ifEmpty { null }, httpCode?.toString())

/** Why a playback failure happened, as the live screen's retries weigh it. */
val PlaybackError.type: ErrorType get() = kind as? ErrorType ?: ErrorType.UNKNOWN

/** The HTTP status of a failure, when its code is one. */
val PlaybackError.httpCode: Int? get() = code?.toIntOrNull()

/**
 * The diagnostics event of a live playback failure: where it happened ([surface]), the stream,
 * the position, whether the player was in the background, and the failure's causes (outermost
 * first). [context], when given, adds the on-demand player's attempt details.
 */
fun playbackDiagnostic(
    error: PlaybackError,
    option: StreamOption?,
    kind: MediaKind?,
    surface: String,
    positionMs: Long,
    durationMs: Long,
    inBackground: Boolean,
    alternatives: Int,
    context: FailureContext?,
): AnalyticsEvent {
    if (context != null) {
        return FailureReports.build(error, option, kind, surface, positionMs, durationMs, !inBackground, alternatives, context)
    }
    val properties = LinkedHashMap<String, Any?>()
    properties["surface"] = surface
    properties["error_kind"] = error.kind.name
    properties["error_code"] = error.code
    properties["media_kind"] = kind?.name
    properties["provider"] = option?.origin?.providerId
    properties["position_ms"] = positionMs
    properties["duration_ms"] = durationMs
    properties["in_background"] = inBackground
    properties["alternatives"] = alternatives
    val causes = ArrayList<Throwable>()
    var cause = error.cause
    while (cause != null && cause !in causes) {
        causes.add(cause)
        cause = cause.cause
    }
    return AnalyticsEvent("playback_failure", properties, causes)
}

/** Whether channel numbers are shown. */
val ChannelDisplayRules.showNumbers: Boolean get() = showNumber

/** The display rules as they are now (one read of the settings). */
suspend fun LiveTvSettingsReader.read(): ChannelDisplayRules = getSortPreferences()

/** A favourite's identity in [channelKey]'s form (provider kind, instance, item id). */
val FavoriteItem.key: String get() = tag.providerId + ":" + tag.instanceId + ":" + itemId

/**
 * The programmes of [channelIds] (guide channel ids) of one source instance between [from] and
 * [to], keyed by channel id: the programme reader's loadPrograms under the live view model's name.
 */
suspend fun EpgRepository2.programmes(instanceId: String, channelIds: List<String>, from: Long, to: Long): Map<String, List<EpgProgramme>> =
    loadPrograms(instanceId, channelIds, from, to)
