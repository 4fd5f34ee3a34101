package unnamed;

/**
 * Keeps a remembered flag equal to whether a chip has focus (PlexLinkContent.ActionChip's
 * onFocusChanged). Kind 2 is the only one its caller makes.
 */
public final class FocusFlagSetter implements Function1 {
    public final MutableState focused;
    public final int kind;

    public FocusFlagSetter(MutableState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        focused.setValue(((ValueChange) focusState).isFocused());
        return Unit.INSTANCE;
    }
}
