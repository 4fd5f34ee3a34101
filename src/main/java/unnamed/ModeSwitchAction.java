/*
 * Zero-argument action bound to a PlaybackViewModel and a counter state, with kind picking the
 * behavior. Kind 0 toggles playback, and any other kind advances the player's aspect mode. Both
 * then add one to the counter state, so it counts the invocations of either kind.
 */
package unnamed;

public final class ModeSwitchAction implements Clock2 {
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final MutableValueState counter;

    public ModeSwitchAction(PlaybackViewModel playbackViewModel, MutableValueState mutableState, int i) {
        this.kind = i;
        this.viewModel = playbackViewModel;
        this.counter = mutableState;
    }

    @Override
    public final Object invoke() {
        PlaybackViewModel playbackViewModel;
        switch (kind) {
            case 0:
                // Pauses when the current state reports playing or ready; otherwise resumes.
                if (((PlayerUiState) viewModel.state.getValue()).isPlayingOrReady()) {
                    viewModel.playerController.pausePlayback();
                } else {
                    viewModel.playerController.resumePlayback();
                }
                MutableValueState mutableState = counter;
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                break;
            default:
                playbackViewModel = viewModel;
                playbackViewModel.getClass();
                EnumList enumListOf = AspectMode.entries;
                // The next aspect wraps around the entry list: with three entries, ordinal 2 gives
                // (2+1) % 3 = 0, back to the first.
                int indexOf = (((PlayerUiState) playbackViewModel.state.getValue()).aspect.ordinal() + 1) % enumListOf.getSize();
                ObservableState stateHolder = playbackViewModel.state;
                // Reads the current state again, passes the chosen AspectMode as the last value
                // argument of PlayerUiState.copy$default, and hands the result to updateState.
                stateHolder.updateState(null, PlayerUiState.copy$default((PlayerUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, false, false, 0L, 0L, null, null, null, null, false, null, null, null, null, false, false, null, null, null, (AspectMode) enumListOf.get(indexOf), 268435455));
                MutableValueState mutableState2 = counter;
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
