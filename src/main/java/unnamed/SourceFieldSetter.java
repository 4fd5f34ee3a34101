package unnamed;

/**
 * The guide source editor's field setters (StateSetterLambda2's kinds 4 to 6, a class merged with
 * far screens' setters): kinds 4 and 5 keep the name's and the link's new text, kind 6 adds a step
 * to the time offset, kept within -720..720 minutes (twelve hours either way).
 */
public final class SourceFieldSetter implements Function1 {
    private final MutableState state;
    private final int kind;

    public SourceFieldSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 6) {
            int offset = ((Number) state.getValue()).intValue() + (Integer) value;
            state.setValue(Math.max(-720, Math.min(720, offset)));
        } else {
            Intrinsics.checkNotNullParameter(value, "it");
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
