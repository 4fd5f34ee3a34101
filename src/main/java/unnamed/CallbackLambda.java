package unnamed;

/**
 * A function of no arguments, chosen by kind, that several screens and the updater build (the
 * minifier merged their lambdas). Written so far: kind 2, the updater's foreground callback, which
 * runs the updater's kept start action ({@link CallbackWrapper}); kind 12, the first-run gate's
 * onExitApp; kind 3, the sign-in screen's back; kind 15, the first-source step's back. Other kinds (14, 17, 18, 19, 23, 24)
 * belong to their screens and are added
 * with them. The main screen hands it on as an ActionCallback and the gate takes it as a
 * Function0, so it is both. Kind 23, the stream picker's root key handler, is a V20 (a function
 * of the key event).
 */
public final class CallbackLambda implements Function0, U20, V20 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CallbackLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public CallbackLambda(int kind, Object first) {
        this(first, kind, null);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                // second is the updater whose start built this callback.
                ((CallbackWrapper) first).run();
                return Unit.INSTANCE;
            case 3:
                // The sign-in screen's back (AuthScreens.SignInScreen): the connect flow in
                // progress is cancelled, then the screen's onBack runs.
                ((AuthViewModel) first).cancel();
                ((kotlin.jvm.functions.Function0<?>) second).invoke();
                return Unit.INSTANCE;
            case 12:
                // The first-run gate's onExitApp (TvMainContent kind 1: first the update surface,
                // second the main activity): declining consent or backing out of the licence step
                // leaves the app. What the captured update surface contributes is not shown by
                // any caller.
                ((android.app.Activity) second).finishAffinity();
                return Unit.INSTANCE;
            case 15:
                // The first-source step's back (PlexLinkContent.ExitAppHandler): a source type's
                // form goes back to the list of types; on that list, the step's onExitApp runs.
                SourcesViewModel viewModel = (SourcesViewModel) first;
                if (viewModel.uiState != null && viewModel.uiState.type != null) {
                    viewModel.clearSelection();
                } else {
                    ((kotlin.jvm.functions.Function0<?>) second).invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("CallbackLambda kind " + kind + " is not written");
        }
    }

    /**
     * Kind 23: the stream picker screen's key handler on its root. Back closes the picker (on the
     * key's release, the press is taken too); other keys go on to the focused control.
     */
    @Override
    public final Object invoke(Object event) {
        if (kind != 23) {
            throw new IllegalArgumentException("CallbackLambda kind " + kind + " takes no argument");
        }
        android.view.KeyEvent key = (android.view.KeyEvent) event;
        if (key.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) {
            return Boolean.FALSE;
        }
        if (key.getAction() == android.view.KeyEvent.ACTION_UP) {
            ((kotlin.jvm.functions.Function0<?>) first).invoke();
        }
        return Boolean.TRUE;
    }
}
