package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * [LiveChannelViewModel] under the name the live player activity asks its view-model provider
 * for, with the activity's names: [reloading] (the licence check and the start ran once already
 * for this view model), the parts it reads as fields ([entitlementPolicy], [diagnostics],
 * [nowPlaying], [uiStateFlow], [playerController], [sleepTimer]), [startPlayback] and
 * [resetZapState].
 */
@HiltViewModel
class CacheStore2
@Inject
constructor(
    controller: PlayerController,
    library: CatalogRepository,
    epg: EpgRepository,
    streamAggregator: StreamAggregator,
    sources: SourceRegistry,
    favorites: FavoriteRepository,
    globalFavourites: GlobalFavourites,
    globalRecentChannels: RecentChannels,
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

    @JvmField val entitlementPolicy: EntitlementPolicy = entitlementPolicy

    @JvmField val diagnostics: Diagnostics = diagnostics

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
