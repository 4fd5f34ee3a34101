/*
 * A callback that moves the guide selection by one step, forward for direction 0 and backward for
 * any other value, and always returns true.
 */
package unnamed;

public final class ScrollStepTask implements Clock2 {
    public final int direction;
    public final LiveGuideViewModel scroller;
    public final ItemState position;

    public ScrollStepTask(LiveGuideViewModel liveGuideViewModel, ItemState itemState, int i) {
        this.direction = i;
        this.scroller = liveGuideViewModel;
        this.position = itemState;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                // A step size below 1 counts as 1, so a zero step still moves by one item; the
                // step is scaled by the clamped sign and passed to moveSelection with true.
                int step = PaddingModifier.stepSize(this.position);
                this.scroller.moveSelection(AppHelpers2.coerceIn(1, -1, 1) * (step < 1 ? 1 : step), true);
                return Boolean.TRUE;
            default:
                int step2 = PaddingModifier.stepSize(this.position);
                this.scroller.moveSelection(AppHelpers2.coerceIn(-1, -1, 1) * (step2 < 1 ? 1 : step2), true);
                return Boolean.TRUE;
        }
    }
}
