package unnamed;

/**
 * Keeps a remembered flag equal to whether a control has focus: PlexLinkContent.ActionChip's
 * onFocusChanged (kind 2) and BorderedText's (kind 1, which read StateSetterLambda); the kind
 * changes nothing.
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
