/*
 * Back-key style handler with two variants chosen by the constructor, whose invoke returns a boxed
 * Boolean for whether the press was consumed. Kind 0 works on a guide screen: a failed reconnect
 * runs the owner callback, and otherwise the current mode's ordinal picks a CacheStore2 step,
 * state rewrite or fallback. Kind 1 works on a player: with an error it restarts playback from the
 * first launch item, and otherwise it counts presses and consumes only the first.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import java.util.List;

public final class PlaybackAction implements Clock2 {
    /**
     * 0 from the first constructor and 1 from the second; any value other than 0 takes the player
     * branch.
     */
    public final int kind;
    /**
     * The meanings of owner, mode, target and state depend on kind. For kind 0 they are a Clock2,
     * a SourceKindSet, a CacheStore2 and a LiveReconnect holder. For kind 1 they are a
     * PlaybackViewModel, a shown flag, a counter and a PlayerUiState holder.
     */
    public final Object owner;
    public final boolean skip;
    public final Object mode;
    public final Object target;
    public final OG0 state;

    public PlaybackAction(Clock2 owner, boolean skip, SourceKindSet mode, CacheStore2 target, OG0 state) {
        this.kind = 0;
        this.owner = owner;
        this.skip = skip;
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    /**
     * Parameter order differs from the first constructor's: state comes before mode and target
     * here.
     */
    public PlaybackAction(boolean skip, PlaybackViewModel owner, OG0 state, OG0 mode, OG0 target) {
        this.kind = 1;
        this.skip = skip;
        this.owner = owner;
        this.state = state;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object mode = this.mode;
        Object owner = this.owner;
        // Starts as consumed; it becomes false only on a skip or when the shown flag is already
        // set.
        boolean handled = true;
        StateAccess stateAccess = this.state;
        boolean skip = this.skip;
        switch (this.kind) {
            case 0:
                {
                    float buttonSize = ChannelGuideUi.ButtonSize;
                    LiveReconnect liveReconnect = (LiveReconnect) stateAccess.getValue();
                    ReconnectPhase reconnectPhase = liveReconnect != null ? liveReconnect.phase : null;
                    ReconnectPhase failedPhase = ReconnectPhase.Failed;
                    Clock2 clock2 = (Clock2) owner;
                    // A failed reconnect phase runs the owner callback even when skip is set. A
                    // null LiveReconnect gives a null phase, so it never counts as failed.
                    if (reconnectPhase == failedPhase) {
                        clock2.invoke();
                    } else if (skip) {
                        handled = false;
                    } else {
                        // Ordinals 1–5, 7 and 8 get dedicated handling; 0, 6 and anything above 8
                        // fall to default and run the owner callback.
                        int ordinal = ((SourceKindSet) mode).ordinal();
                        CacheStore2 cacheStore2 = (CacheStore2) target;
                        switch (ordinal) {
                            case 1:
                                {
                                    ko1 uiState = cacheStore2.uiState;
                                    Object value = uiState.getValue();
                                    // When the UI state is not GuideContent, nothing is written
                                    // and the press still counts as consumed.
                                    GuideContent guideContent = value instanceof GuideContent ? (GuideContent) value : null;
                                    if (guideContent == null) {
                                        break;
                                    }
                                    uiState.k(null, GuideContent.copy(guideContent, null, 0, SourceKindSet.Live, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097131));
                                    break;
                                }
                            case 2:
                                cacheStore2.onBackInMode2();
                                break;
                            case 3:
                                cacheStore2.onBackInMode3();
                                break;
                            case 4:
                                cacheStore2.onBackInMode4();
                                break;
                            case 5:
                                {
                                    cacheStore2.onBackInMode5();
                                    // Before switching to Osd mode, an existing pending job gets
                                    // h(null); when there is no job, only the state rewrite
                                    // happens.
                                    re0 pendingJob = cacheStore2.pendingJob;
                                    if (pendingJob != null) {
                                        pendingJob.h(null);
                                    }
                                    ko1 uiState = cacheStore2.uiState;
                                    Object value = uiState.getValue();
                                    GuideContent guideContent = value instanceof GuideContent ? (GuideContent) value : null;
                                    if (guideContent == null) {
                                        break;
                                    }
                                    uiState.k(null, GuideContent.copy(guideContent, null, 0, SourceKindSet.Osd, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 1966075));
                                    break;
                                }
                            case 7:
                            case 8:
                                cacheStore2.onBackInMode7Or8();
                                break;
                            default:
                                clock2.invoke();
                                break;
                        }
                    }
                    return handled;
                }
            default:
                // The error path returns true even when launch args, items or a first item are
                // missing, or when a restart is already running, and so nothing is launched.
                if (!skip) {
                    if (((PlayerUiState) stateAccess.getValue()).error != null) {
                        PlaybackViewModel playbackViewModel = (PlaybackViewModel) owner;
                        PlayerLaunchArgs playerLaunchArgs = playbackViewModel.launchArgs;
                        if (playerLaunchArgs != null) {
                            List list = playerLaunchArgs.items;
                            if (list != null) {
                                MediaItem mediaItem = (MediaItem) CollectionUtils.firstOrNull(list);
                                if (mediaItem != null && !playbackViewModel.isRestarting) {
                                    // Any earlier restart job gets h(null) before the new
                                    // RestartPlaybackTask is launched in the scope from Bd0.B.
                                    re0 job = playbackViewModel.restartJob;
                                    if (job != null) {
                                        job.h(null);
                                    }
                                    CoroutineLauncher.launch(Bd0.B(playbackViewModel), null, null, new RestartPlaybackTask(playbackViewModel, mediaItem, null), 3);
                                }
                            }
                        }
                    } else {
                        // The first press sets shown and bumps the counter and is consumed; later
                        // presses only bump it and are not. For example, shown = false and counter
                        // 0 gives true and 1, and the next press gives counter 2 and false.
                        OG0 shownState = (OG0) mode;
                        boolean shown = (Boolean) shownState.getValue();
                        OG0 counterState = (OG0) target;
                        if (!shown) {
                            shownState.setValue(Boolean.TRUE);
                            counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                        } else {
                            counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
