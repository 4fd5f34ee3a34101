package unnamed;

/**
 * The sign-in screen's content for each step of its view model (AuthStateContent's mode 0, the
 * kind SignInScreen builds; the merged class's mode 1 is another version's list screen): idle and
 * signed in show the sign-in box without a code, a device code shows it with the code, connecting
 * shows nothing yet, and a failure shows the code's own message with its action (a new code after
 * an expired one, the wait after too many tries, otherwise "Try again") and Cancel.
 */
public final class SignInStateContent implements Z20 {
    public final ConnectorDeclaration connector;
    public final O00 focusRequester;
    public final Clock2 onCancel;
    public final AuthViewModel viewModel;
    public final OG0 uiState;
    public final OG0 errorState;

    public SignInStateContent(ConnectorDeclaration connector, O00 focusRequester, Clock2 onCancel, AuthViewModel viewModel, OG0 uiState,
            OG0 errorState) {
        this.connector = connector;
        this.focusRequester = focusRequester;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object object, Object changed) {
        Xy composer = (Xy) object;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return NW1.a;
        }
        AuthStateValue state = (AuthStateValue) uiState.getValue();
        if (state instanceof DeviceCode) {
            composer.startReplaceGroup(-463897414);
            AuthScreens.SignInContent(connector, (DeviceCode) state, focusRequester, onCancel, composer, 384);
            composer.end(false);
        } else if (state instanceof AuthStatePending) {
            composer.startReplaceGroup(-463893376);
            composer.end(false);
        } else if (state instanceof ErrorResult2) {
            composer.startReplaceGroup(-463888806);
            ErrorResult2 error = (ErrorResult2) state;
            String message = AuthScreens.errorMessage(connector.name, error.kind, error.siblingName);
            Integer minutes = (Integer) errorState.getValue();
            String label = error.kind == ConnectionError.RATE_LIMITED && minutes != null ? "Try again in " + minutes + " min"
                    : error.kind == ConnectionError.EXPIRED ? "New code" : "Try again";
            UiNodes.text(composer, "text", message, null);
            if (error.canRetry) {
                Clock2 retry = new Clock2() {
                    @Override
                    public Object invoke() {
                        viewModel.retry();
                        return NW1.a;
                    }
                };
                PlexLinkContent.ActionButton(label, false, false, false, null, retry, focusRequester, false, composer, 0, 156);
            }
            PlexLinkContent.ActionButton("Cancel", false, false, false, null, onCancel, null, false, composer, 0, 220);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-463901411);
            AuthScreens.SignInContent(connector, null, focusRequester, onCancel, composer, 432);
            composer.end(false);
        }
        return NW1.a;
    }
}
