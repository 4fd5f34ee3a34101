package unnamed;

/**
 * The references {@code goHome(navController)} and {@code goHomeKeepingState(navController)} bound to
 * the main screen's navigator (TvActionLambda's kinds 21-25, whose bodies are copied here: the
 * merged class's other kinds reach other screens' view models): back to Home; kind 24 keeps the
 * popped entries' state.
 */
public final class GoHomeAction extends i30 implements ActionCallback {
    public final int kind;

    public GoHomeAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TvNavigation.goHome((Navigator2) this.m, kind == 24);
        return Unit.INSTANCE;
    }
}
