package unnamed;

/**
 * The sign-in screen's focus effect, keyed on the kind of its state: each new kind of step gives
 * the focus to the step's first control.
 */
public final class DrainCall extends Or1 implements Z20 {
    public final O00 focusRequester;

    public DrainCall(O00 focusRequester, uD completion) {
        super(2, completion);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((DrainCall) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new DrainCall(focusRequester, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        focusRequester.requestFocus();
        return NW1.a;
    }
}
