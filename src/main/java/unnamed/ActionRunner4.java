/*
 * Runs one of three fixed actions chosen by caseIndex at construction. Each action passes a value
 * to the callback, and cases other than 0 also write to the state holder. Every call returns
 * NW1.a.
 */
package unnamed;

public final class ActionRunner4 implements Clock2 {
    public final int caseIndex;
    public final V20 callback;
    public final OG0 state;

    public ActionRunner4(V20 callback, OG0 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        NW1 done = NW1.a;
        OG0 state = this.state;
        V20 callback = this.callback;
        switch (caseIndex) {
            case 0:
                callback.invoke(((ViewState)state.getValue()).content.target);
                return done;
            case 1:
                callback.invoke(UiAction.SHOW_DEVICE_INFO);
                float spacing = UiDimens.SPACING;
                state.setValue("Device info copied");
                return done;
            default:
                // Any index other than 0 or 1 lands here, and the same FALSE value goes to both
                // the callback and the state.
                Boolean hidden = Boolean.FALSE;
                callback.invoke(hidden);
                state.setValue(hidden);
                return done;
        }
    }
}
