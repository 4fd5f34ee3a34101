package unnamed;

/**
 * The sign-in screen's effect keyed on its state (AuthScreens.SignInScreen): once the account is
 * signed in ({@link AuthStateSignedIn}), the screen's onAuthorised runs.
 */
public final class StateFlowContent2 extends Or1 implements Z20 {
    public final Clock2 onAuthorised;
    public final OG0 uiState;

    public StateFlowContent2(uD completion, Clock2 onAuthorised, OG0 uiState) {
        super(2, completion);
        this.onAuthorised = onAuthorised;
        this.uiState = uiState;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((StateFlowContent2) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new StateFlowContent2(completion, onAuthorised, uiState);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        if (uiState.getValue() instanceof AuthStateSignedIn) {
            onAuthorised.invoke();
        }
        return NW1.a;
    }
}
