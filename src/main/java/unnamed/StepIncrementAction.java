/*
 * Zero-argument action with three variants chosen by caseIndex: toggle playback, resume only, or
 * pause only, each based on whether the player state reports playing or ready. Unless locked, each
 * variant then sets completed to true, adds one to counter and returns true; when locked nothing
 * changes and it returns false.
 */
package unnamed;

public final class StepIncrementAction implements Clock2 {
    public final int caseIndex;
    public final boolean locked;
    public final PlaybackViewModel controller;
    public final MutableState completed;
    public final MutableState counter;

    public StepIncrementAction(boolean locked_, PlaybackViewModel controller_, MutableState completed_,
                               MutableState counter_, int caseIndex_) {
        this.caseIndex = caseIndex_;
        this.locked = locked_;
        this.controller = controller_;
        this.completed = completed_;
        this.counter = counter_;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                if (this.locked) return false;
                // Toggle: a playing or ready player is paused, anything else is resumed.
                boolean playing = ((PlayerUiState) this.controller.state.getValue()).isPlayingOrReady();
                LivePlaybackController lifecycle = this.controller.playerController;
                if (playing) lifecycle.pausePlayback();
                else lifecycle.resumePlayback();
                this.completed.setValue(true);
                // Read and write are separate steps, so a counter of 4 becomes 5.
                this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                return true;
            case 1:
                if (this.locked) return false;
                // Resumes only when not already playing or ready, but completed and counter are
                // still updated either way.
                if (!((PlayerUiState) this.controller.state.getValue()).isPlayingOrReady()) {
                    this.controller.playerController.resumePlayback();
                }
                this.completed.setValue(true);
                this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                return true;
            default:
                if (this.locked) return false;
                // Pauses only when playing or ready; the counter still advances even if no pause
                // was issued.
                if (((PlayerUiState) this.controller.state.getValue()).isPlayingOrReady()) {
                    this.controller.playerController.pausePlayback();
                }
                this.completed.setValue(true);
                this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                return true;
        }
    }
}
