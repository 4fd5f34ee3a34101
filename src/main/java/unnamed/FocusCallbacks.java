/*
 * ConfigContract implementation whose only state is a canFocus flag kept in a static field, so
 * every instance reads and writes the same value. All other callbacks ignore their arguments.
 */
package unnamed;

public final class FocusCallbacks implements ConfigContract {

    public static final FocusCallbacks INSTANCE = new FocusCallbacks();
    /**
     * Null means the flag was never set; getCanFocus throws until setCanFocus has run once.
     */
    public static Boolean canFocus;

    @Override
    public boolean getCanFocus() {
        Boolean value = FocusCallbacks.canFocus;
        if (value != null) {
            return value.booleanValue();
        }
        throw Errors.stateError("canFocus is read before it is written");
    }

    @Override
    public void setCanFocus(boolean canFocus) {
        FocusCallbacks.canFocus = Boolean.valueOf(canFocus);
    }

    @Override
    public void onAttach(Function1 action) {
    }

    @Override
    public void onBegin(FocusRequester focusRequester) {
    }

    @Override
    public void onEnd(FocusRequester focusRequester) {
    }

    @Override
    public void onEnter(Function1 action) {
    }

    @Override
    public void onExit(Function1 action) {
    }

    @Override
    public void onKeyEvent(Rect2 rect) {
    }
}
