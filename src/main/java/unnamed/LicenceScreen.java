package unnamed;

/**
 * The first-run gate's licence screen (what LibraryBuildScreen calls as
 * {@code ConnectionFieldList.render}): it finds the licence view model through the activity's
 * view-model factory, keeps the screen's states, and shows {@link LicenceActivationContent}.
 * Back leaves the screen through {@code onBack} when the gate gives one, else leaves the app.
 */
public final class LicenceScreen {
    /** What the support panel says above the device facts it lists. */
    public static final String SUPPORT_TEXT = "Need help? Contact support and quote the details below.";

    private LicenceScreen() {
    }

    public static void render(Function0 onExitApp, Object modifier, Function0 onBack, Xy composer, int changed) {
        composer.startRestartGroup(-1412659043);
        ViewModelOwnerView owner = ViewModelOwnerView.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        LicenseViewModel viewModel = ViewModelOwnerView.viewModel(LicenseViewModel.class, owner, owner.getPrimary(), owner.getSecondary());
        OG0 activationState = FlowStates.collect(viewModel.activationState, composer);

        // Each remembered value is made once for this screen and kept across recompositions; the
        // submit callback is rebuilt only for another view model.
        composer.startReplaceGroup(-1412650112);
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object submit = composer.rememberedValue();
        if (viewModelChanged || submit == ComposerCompanion.Empty) {
            submit = new Clock2() {
                @Override
                public Object invoke() {
                    LicenceKeyEntry.activate(viewModel);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(submit);
        }
        Object keyFocus = composer.rememberedValue();
        if (keyFocus == ComposerCompanion.Empty) {
            keyFocus = new FocusTarget();
            composer.updateRememberedValue(keyFocus);
        }
        Object supportClicked = composer.rememberedValue();
        if (supportClicked == ComposerCompanion.Empty) {
            supportClicked = gi0.S(Boolean.FALSE);
            composer.updateRememberedValue(supportClicked);
        }
        Object supportState = composer.rememberedValue();
        if (supportState == ComposerCompanion.Empty) {
            DeviceInfo device = (DeviceInfo) viewModel.deviceState.getValue();
            supportState = gi0.S(new SupportState(device.getAppVersion(), device.getModel(), device.getDeviceType()));
            composer.updateRememberedValue(supportState);
        }
        composer.end(false);

        BackHandlers.backHandler(true, onBack != null ? onBack : onExitApp, composer, 0, 0);
        LicenceActivationContent content = new LicenceActivationContent(false, (FocusTarget) keyFocus, viewModel, (Clock2) submit,
                SUPPORT_TEXT, new Insets(0f), activationState, (MutableState) supportClicked, (MutableState) supportState);
        UiNodes.container(composer, "screen", modifier, null, new Dx(-1412641907, content, true));

        W01 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                render(onExitApp, modifier, onBack, (Xy) restartComposer, ComposerUtils.changedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
