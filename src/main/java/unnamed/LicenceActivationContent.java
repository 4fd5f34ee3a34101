/*
 * Composable body of the licence-key activation form, run by the composer with a Composer and a
 * changed-bits int. It lays out one column holding a mark, headline, a description that depends on
 * isNewDevice, the key field, an optional error line, an Activate button with a progress label,
 * and, for a new device, a support link and panel. Everything except the key text is read from
 * activationState on each recomposition. The view model's onKeyChanged is bound once per view
 * model instance, and onSubmit is shared by the field and the button.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LicenceActivationContent implements Function2 {
    public final boolean isNewDevice;
    public final FocusTarget keyFocus;
    public final LicenseViewModel viewModel;
    public final Clock2 onSubmit;
    public final String supportText;
    public final Insets padding;
    public final MutableState activationState;
    public final MutableState supportClicked;
    public final MutableState supportState;

    public LicenceActivationContent(boolean isNewDevice, FocusTarget keyFocus, LicenseViewModel viewModel, Clock2 onSubmit, String supportText, Insets padding, MutableState activationState, MutableState supportClicked, MutableState supportState) {
        this.isNewDevice = isNewDevice;
        this.keyFocus = keyFocus;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.supportText = supportText;
        this.padding = padding;
        this.activationState = activationState;
        this.supportClicked = supportClicked;
        this.supportState = supportState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two changed bits equal 2 and the composer reports that it may skip, the
        // previous output is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The column is capped at 560 wide and padded by 40 on all sides, after being combined
            // with the modifier obtained from the composer.
            UiModifier columnModifier = LayoutModifiers.paddingAll(LayoutModifiers.combine(SizeModifiers.maxWidth(modifier, 560), LayoutModifiers.fromComposer(composer)), 40);
            HorizontalAlign alignment = AlignmentValues.horizontal;
            MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(16), alignment, composer, 54);
            long compositionBits = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositionKey = (int) (compositionBits ^ compositionBits >>> 32);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.Companion.getClass();
            NodeConstructor factory = UiNodeSetters.constructor;
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused, and the setters below only push the policy, locals, key
            // hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setPolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
            NodeUpdater.setKeyHash(composer, compositionKey, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.reconcile);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            CommonUi.appMark(null, CoroutineUtilsKt.dimension(40), false, composer, 48, 5);
            CompositionLocal typographyLocal = TypographyProvider.LOCAL;
            TextStyle headlineStyle = ((TypographyStyles) composer.consume(typographyLocal)).headlineSmall;
            TextComposables.text("Enter your Quillon licence key", null, TextTones.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headlineStyle, composer, 6, 0, 65530);
            boolean newDevice = isNewDevice;
            // A new-device activation gets a warning about the device limit; otherwise the user
            // gets plain step-by-step instructions.
            String description = newDevice
                    ? "This sets up this device again as a new device. Its earlier entry may still count towards your device limit."
                    : "Select the field, enter your licence key, then choose Activate.";
            TextStyle bodyStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodyLarge;
            TextComposables.text(description, null, TextTones.subtitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            ObservableState uiState = this.activationState;
            String formattedKey = StateUtils.formatted(((ActivationUiState) uiState.getValue()).key);
            String key = ((ActivationUiState) uiState.getValue()).key;
            ActivationPhase phase = ((ActivationUiState) uiState.getValue()).phase;
            ActivationPhase activatingPhase = ActivationPhase.Activating;
            // The field is disabled only while the phase is Activating, so the key cannot be
            // edited during a request.
            boolean fieldEnabled = phase != activatingPhase;
            composer.startReplaceGroup(-2036059248);
            LicenseViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object keyChangedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The bound reference to onKeyChanged is rebuilt only when a different view model
            // instance arrives or on first composition, so the key field receives the same
            // callback across recompositions.
            if (viewModelChanged || keyChangedValue == empty) {
                keyChangedValue = new SingleArgAdapter(1, viewModel, LicenseViewModel.class, "onKeyChanged", "onKeyChanged(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(keyChangedValue);
            }
            FunctionReference keyChangedRef = (FunctionReference) keyChangedValue;
            composer.end(false);
            Function1 onKeyChanged = (Function1) keyChangedRef;
            FocusTarget keyFocus = this.keyFocus;
            Clock2 onSubmit = this.onSubmit;
            // The field gets both the formatted key for display and the raw key, and the same
            // onSubmit that the Activate button uses.
            LicenceUi.keyField(formattedKey, key, keyFocus, fieldEnabled, onKeyChanged, onSubmit, composer, 384);
            composer.startReplaceGroup(-2036056190);
            // The error line takes up no space unless the state carries a non-null message.
            if (((ActivationUiState) uiState.getValue()).errorMessage != null) {
                String errorMessage = ((ActivationUiState) uiState.getValue()).errorMessage;
                Intrinsics.checkNotNull(errorMessage);
                TextStyle errorStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodyLarge;
                TextComposables.text(errorMessage, null, TextTones.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                        65530);
            }
            composer.end(false);
            boolean activating;
            if (((ActivationUiState) uiState.getValue()).phase == activatingPhase) {
                activating = true;
            } else {
                activating = false;
            }
            composer.startReplaceGroup(720304382);
            composer.startReplaceGroup(-1204421133);
            composer.startReplaceGroup(-74650567);
            // The still-trying flag starts false and is remembered for the life of this
            // composition; the only code shown that receives it is the timer below.
            Object stillTryingValue = composer.rememberedValue();
            if (stillTryingValue == empty) {
                stillTryingValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stillTryingValue);
            }
            MutableState stillTryingState = (MutableState) stillTryingValue;
            composer.end(false);
            Boolean activatingKey = activating;
            composer.startReplaceGroup(-74648327);
            boolean activatingChanged = composer.changed(activating);
            Object timerValue = composer.rememberedValue();
            // The timer is rebuilt each time activating flips, and it is run through keyedEffect
            // with activating as the key.
            if (activatingChanged || timerValue == empty) {
                timerValue = new StillTryingTimer(activating, stillTryingState, null);
                composer.updateRememberedValue(timerValue);
            }
            Function2 timer = (Function2) timerValue;
            composer.end(false);
            LicenceUi.keyedEffect(composer, timer, activatingKey);
            boolean stillTrying = (Boolean) stillTryingState.getValue();
            composer.end(false);
            composer.startReplaceGroup(-1246758544);
            ContentResolver contentResolver = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b))
                    .getContentResolver();
            composer.startReplaceGroup(-845911566);
            boolean resolverChanged = composer.changedValue(contentResolver);
            Object animationsValue = composer.rememberedValue();
            // The animator setting is read once per ContentResolver instance and then reused, not
            // re-read on every recomposition.
            if (resolverChanged || animationsValue == empty) {
                // animations count as enabled unless the system animator scale is zero
                animationsValue = !(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F) == 0.0F);
                composer.updateRememberedValue(animationsValue);
            }
            Boolean animationsKey = (Boolean) animationsValue;
            boolean animationsEnabled = animationsKey;
            composer.end(false);
            composer.end(false);
            boolean showDots;
            // Dots are wanted only when activation is in progress and the still-trying flag has
            // been set.
            if (activating && stillTrying) {
                showDots = true;
            } else {
                showDots = false;
            }
            composer.startReplaceGroup(-786117568);
            composer.startReplaceGroup(-1821575230);
            Object dotsValue = composer.rememberedValue();
            if (dotsValue == empty) {
                // The dot counter starts at 1 and survives recompositions; DotsAnimation gets it
                // together with the two flags.
                dotsValue = new IntState(1);
                composer.updateRememberedValue(dotsValue);
            }
            IntState dotCount = (IntState) dotsValue;
            composer.end(false);
            Boolean showDotsKey = showDots;
            composer.startReplaceGroup(-1821572627);
            // A change in either showDots or the animations setting replaces the dots animation
            // with a new one.
            boolean dotsChanged = composer.changed(showDots) | composer.changed(animationsEnabled);
            Object animationValue = composer.rememberedValue();
            if (dotsChanged || animationValue == empty) {
                animationValue = new DotsAnimation(showDots, animationsEnabled, dotCount, null);
                composer.updateRememberedValue(animationValue);
            }
            Function2 dotsAnimation = (Function2) animationValue;
            composer.end(false);
            LicenceUi.pairedEffect(showDotsKey, animationsKey, dotsAnimation, composer);
            int dots = dotCount.intValue();
            composer.end(false);
            ButtonLabel label;
            // The animated label is used only while activating, still trying and with animations
            // enabled; otherwise a fixed string is shown.
            if (activating && stillTrying && animationsEnabled) {
                TextBuilder builder = new TextBuilder();
                builder.append("Still trying");
                // Visible dots are clamped to 1..3 and the remainder up to 3 is appended under the
                // hidden style; for dots = 2 that is "Still trying.." followed by one hidden ".".
                builder.append(Strings.repeat(CommonUi.clamp(dots, 1, 3), "."));
                long hiddenColor = ColorValues.hidden;
                // the remaining dots keep the label width steady while hidden
                int styleIndex = builder.pushStyle(new SpanStyleSpec(hiddenColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(Strings.repeat(3 - CommonUi.clamp(dots, 1, 3), "."));
                } finally {
                    builder.pop(styleIndex);
                }
                StyledText labelText = builder.build();
                label = new ButtonLabel(labelText, "Still trying");
            } else {
                // Without animation the label is "Activate" when idle, "Still trying…" once the
                // flag is set, and "Activating…" before that.
                String labelString = !activating ? "Activate" : stillTrying ? "Still trying\u2026" : "Activating\u2026";
                StyledText labelText = new StyledText(labelString);
                label = new ButtonLabel(labelText, null);
            }
            composer.end(false);
            ActivationUiState value = (ActivationUiState) uiState.getValue();
            String body = value.key;
            Intrinsics.checkNotNullParameter(body, "body");
            // The button is enabled only when the raw key is exactly 20 characters and no
            // activation is running; a 19-character key leaves it disabled.
            LicenceUi.primaryButton(label, body.length() == 20 && value.phase != activatingPhase, onSubmit, null, composer, 0, 8);
            composer.startReplaceGroup(-2036041231);
            // The support link and panel appear only in the new-device flow.
            if (newDevice) {
                composer.startReplaceGroup(-2036038665);
                Object toggleValue = composer.rememberedValue();
                MutableState supportClicked = this.supportClicked;
                // The toggle callback is remembered with no keys, so it is built once and keeps
                // pointing at the supportClicked state captured at that time.
                if (toggleValue == empty) {
                    toggleValue = new StateToggle(supportClicked, 6);
                    composer.updateRememberedValue(toggleValue);
                }
                Clock2 onContactSupport = (Clock2) toggleValue;
                composer.end(false);
                LicenceUi.textButton("Contact support", false, onContactSupport, composer, 390, 2);
                // The support panel is shown only after supportClicked becomes true, padded by the
                // supplied insets, with the current support state.
                if ((Boolean) supportClicked.getValue()) {
                    SupportState supportValue = (SupportState) supportState.getValue();
                    UiModifier supportModifier = PaddingModifiers.padding(modifier, padding);
                    LicenceUi.supportPanel(this.supportText, supportValue, supportModifier, composer, 0, 0);
                }
            }
            composer.end(false);
            // Closes the layout node opened by startReusableNode; every replace group above has
            // been closed with end(false) by this point, and those start and end calls must stay
            // balanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
