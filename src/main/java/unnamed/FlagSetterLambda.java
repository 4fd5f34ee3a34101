package unnamed;

/**
 * Sets a remembered on/off flag: kind 25 sets it (the source screen's "Remove source" opens the
 * confirmation), kind 24 clears it (the confirmation is dismissed).
 */
public final class FlagSetterLambda implements Function0 {
    public final MutableState flag;
    public final int kind;

    public FlagSetterLambda(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 25 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
