/*
 * Adapts a PlaybackListener to a no-argument callback: id 0 calls onStart and every other id calls
 * onCancel, both returning Unit.
 */
package unnamed;

public final class CallbackAction implements Clock2 {
    public final int id;
    public final PlaybackListener callback;

    public CallbackAction(PlaybackListener playbackListener, int i) {
        this.id = i;
        this.callback = playbackListener;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        switch (this.id) {
            case 0:
                this.callback.onStart();
                return unit;
            // Any id other than 0, not just 1, lands here.
            default:
                this.callback.onCancel();
                return unit;
        }
    }
}
