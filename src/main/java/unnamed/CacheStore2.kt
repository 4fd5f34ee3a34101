package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [LiveChannelViewModel] under the name the live player activity asks its view-model provider
 * for, with the activity's names: [reloading] (the licence check and the start ran once already
 * for this view model), the parts it reads as fields ([nowPlaying], [uiStateFlow],
 * [playerController], [sleepTimer]; entitlementPolicy and diagnostics are the view model's own),
 * [startPlayback] and [resetZapState].
 */
@HiltViewModel
class CacheStore2
@Inject
constructor(
    controller: PlayerController,
    library: CatalogRepository,
    epg: EpgRepository2,
    streamAggregator: StreamAggregator,
    sources: SourceRegistry,
    favorites: FavoriteRepository,
    globalFavourites: GlobalFavourites,
    globalRecentChannels: MediaItemRepository,
    liveNowPlaying: NowPlayingStore,
    liveSleep: SleepCheck,
    liveChannelHistory: ChannelHistoryRepository,
    diagnostics: Diagnostics,
    displayRules: LiveTvSettingsReader,
    liveSearch: ContentRepository,
    channelNames: ChannelNameResolver,
    entitlementPolicy: EntitlementPolicy,
) : LiveChannelViewModel(
    controller, library, epg, streamAggregator, sources, favorites, globalFavourites, globalRecentChannels,
    liveNowPlaying, liveSleep, liveChannelHistory, diagnostics, displayRules, liveSearch, channelNames,
    entitlementPolicy,
) {
    /** Set by the activity before its first licence check, so it checks and starts once per view model. */
    @JvmField var reloading = false

    /** The live channel now playing, cleared when the activity stops for good. */
    @JvmField val nowPlaying: NowPlayingStore = liveNowPlaying

    /** The screen state ([LiveUiState]) as the activity sets it: updateState(null, state). */
    @JvmField val uiStateFlow: MutableStateFlow = MutableStateFlow.wrap(_state)

    @JvmField val playerController: PlayerController = controller

    @JvmField val sleepTimer: SleepTimer = liveSleep

    /** Starts playback of the channel [args] names (the licence allowed it). */
    fun startPlayback(args: PlayerLaunchArgs) = start(args)

    /** Drops any zapping in progress: the pending zap and a held channel key. */
    fun resetZapState() {
        cancelZapJob()
        cancelChannelJob()
    }
}

/*
 * The pending-licence start (PlaybackLaunchContinuation, a compiled frame) reads the view model
 * under other names again: it asks [accessGate] for a [PlaybackCommand], and on a refusal logs
 * through [logger], stops the now-playing state through [launchTracker] and publishes
 * [PlaybackDeniedMessage] (the empty screen) through [dialogState], as the activity does when the
 * licence is already refused; otherwise it calls [launchPlayer].
 */

/** What the pending-licence start asks the policy to allow. */
typealias PlaybackCommand = GatedAction

/** The screen a refused start leaves: nothing to show. */
val PlaybackDeniedMessage: LiveUiState get() = EmptyState.INSTANCE

val LiveChannelViewModel.accessGate: EntitlementPolicy get() = entitlementPolicy

val LiveChannelViewModel.logger: Diagnostics get() = diagnostics

val LiveChannelViewModel.launchTracker: NowPlayingStore get() = liveNowPlaying

/** The screen state under the renamed flow names. */
val LiveChannelViewModel.dialogState: MutableStateFlow get() = MutableStateFlow.wrap(_state)

fun LiveChannelViewModel.launchPlayer(args: PlayerLaunchArgs) = start(args)

/** Clears the now-playing state. */
fun NowPlayingStore.reset() = clear()

/**
 * The policy's fresh decision on [command], called as the compiled frame calls it: with its own
 * [continuation], answering COROUTINE_SUSPENDED while the licence loads.
 */
fun EntitlementPolicy.request(command: PlaybackCommand, continuation: Continuation<Any?>): Any? {
    val decide: suspend () -> Any? = { resolveNextAction(command) }
    return decide.startCoroutineUninterceptedOrReturn(continuation)
}
