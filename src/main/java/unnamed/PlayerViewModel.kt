package unnamed

import com.dordavan.feature.player.shared.PlayerLaunchArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * [PlaybackViewModel] under the name the on-demand player activity asks its view-model provider
 * for, with the activity's names: [stalled] (the launch arguments were applied or reported once
 * already), [applyLaunchArgs] and [reportPlaybackDenied].
 */
@HiltViewModel
class PlayerViewModel
@Inject
constructor(
    playerController: PlayerController,
    watchedStore: WatchedStore,
    streamAggregator: StreamAggregator,
    settings: SettingsStore,
    autoSelector: AutoSelector,
    progressReporter: ProgressTracker,
    watchEvents: WatchEventSink,
    watchlistLifecycle: WatchlistLifecycle,
    diagnostics: Diagnostics,
    coordinator: PlaybackCoordinator,
    appScope: CoroutineScope,
    catchupReresolver: CatchupReresolver,
    progressIdentity: ProgressIdentity,
    entitlementPolicy: EntitlementPolicy,
) : PlaybackViewModel(
    playerController, watchedStore, streamAggregator, settings, autoSelector, progressReporter, watchEvents,
    watchlistLifecycle, diagnostics, coordinator, appScope, catchupReresolver, progressIdentity, entitlementPolicy,
) {
    /** Set by the activity before it hands over the launch arguments, so it does so once per view model. */
    @JvmField var stalled = false

    fun applyLaunchArgs(args: PlayerLaunchArgs) = start(args)

    fun reportPlaybackDenied(args: PlayerLaunchArgs) = onPlaybackDenied(args)
}
