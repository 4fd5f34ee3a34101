/*
 * Keeps the layout, style and animation references as given and wraps the float spacing in a new
 * ObservableFloatState, so each instance gets its own state object for spacing.
 */
package unnamed;

public final class GestureState {
    public final EnterExitSource layout;
    public final ExitSource style;
    public final ObservableFloatState spacing;
    public final ValueWithFlag animation;

    public GestureState(EnterExitSource enterExitSource, ExitSource exit, float f, ValueWithFlag valueWithFlag) {
        this.layout = enterExitSource;
        this.style = exit;
        this.spacing = new ObservableFloatState(f);
        this.animation = valueWithFlag;
    }
}
