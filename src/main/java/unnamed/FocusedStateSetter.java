package unnamed;

/**
 * Keeps whether a control has focus in a state (the first commit's ValueSetter kinds 11 and 0, a merged
 * class whose other kinds set other states): the focus listeners of the episode card and the play button.
 */
public final class FocusedStateSetter implements V20 {
    private final MutableState state;

    public FocusedStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object focus) {
        ValueChange change = (ValueChange) focus;
        Intrinsics.checkNotNullParameter(change, "it");
        state.setValue(Boolean.valueOf(change.getValue()));
        return NW1.a;
    }
}
