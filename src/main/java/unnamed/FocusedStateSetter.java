package unnamed;

/**
 * Keeps whether a control has focus in a state (the first commit's ValueSetter kind 11, a merged
 * class whose other kinds set other states): the focus listener of the episode card.
 */
public final class FocusedStateSetter implements V20 {
    private final OG0 state;

    public FocusedStateSetter(OG0 state) {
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
