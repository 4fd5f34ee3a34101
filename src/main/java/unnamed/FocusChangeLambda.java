package unnamed;

/**
 * A source row's onFocusChanged (PlexLinkContent.SourceRow): keeps the row's focused flag and
 * tells the list when the row gains focus. Kind 7 is the only one its caller makes.
 */
public final class FocusChangeLambda implements Function1 {
    public final Clock2 onFocus;
    public final MutableState focused;
    public final int kind;

    public FocusChangeLambda(Clock2 onFocus, MutableState focused, int kind) {
        this.onFocus = onFocus;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        boolean isFocused = ((ValueChange) focusState).isFocused();
        boolean wasFocused = Boolean.TRUE.equals(focused.getValue());
        focused.setValue(isFocused);
        if (isFocused && !wasFocused) {
            onFocus.invoke();
        }
        return Unit.INSTANCE;
    }
}
