/*
 * Compose UI for choosing a track. TrackItem draws one full-width clickable row with a fixed
 * 24-unit slot that shows a check icon when selected, the label, and an optional uppercased
 * subtitle. AudioTrackList draws a backdrop that reacts to key events, a centered column with an
 * "Audio" heading, and either an empty-list message or a lazy column whose items come from
 * StateLambda. Both functions follow the same restart-group pattern: they work out per-parameter
 * change bits, then either emit nodes or skip, and finally register a restart object that re-runs
 * them with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class TrackSelectionKt {
    /**
     * Used as the lazy column's content padding in AudioTrackList.
     */
    public static final float Spacing;

    static {
        Spacing = 8;
    }

    public static final void TrackItem(String label, String subtitle, boolean isSelected, boolean isFocused, ActionCallback onClick, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1418139670);
        // Each parameter owns a group of change bits in $changed. If the caller did not fill them,
        // the composer compares: for label, 4 means changed and 2 means the same, and the higher
        // pairs follow for the later parameters.
        int i = $changed;
        if ((i & 6) == 0) {
            i |= composer.changed(label) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.changedBoolean(isSelected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.changedBoolean(isFocused) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when the masked bits equal 9362, which means every parameter's
        // "same" bit (2, 16, 128, 1024, 8192) is set and bit 1 is clear, and the composer is
        // skipping.
        if ((i & 9363) != 9362 || !composer.getSkipping()) {
            composer.startReplaceGroup(386126370);
            // A focus requester is remembered only for the focused row. The replace group keeps
            // the slot table consistent when isFocused toggles.
            FocusRequester focusRequesterS = isFocused ? PaddingModifier.rememberFocusRequester(composer) : null;
            composer.end(false);
            ColorPalette base = ColorPalette.Instance;
            Modifier4 modifierFocusableCardScale = MediaUtils.focusableCardScale(ColorUtils.fillMaxWidth(base, 1.0f).then(focusRequesterS != null ? Assertions.focusRequester(base, focusRequesterS) : base), 1.0f, 0L, 12, false, false, composer, 54);
            composer.startReplaceGroup(386150550);
            // 57344 masks onClick's three change bits; the wrapper is rebuilt only when they read
            // 16384 (changed) or nothing is remembered.
            boolean z = (i & 57344) == 16384;
            Object objP = composer.rememberedValue();
            if (z || objP == ComposerCompanion.Empty) {
                objP = new CallbackAction(10, onClick);
                composer.updateRememberedValue(objP);
            }
            ActionCallback action = (ActionCallback) objP;
            composer.end(false);
            Modifier4 modifierN = PaddingModifier.padding(ClickableModifiers.clickable(modifierFocusableCardScale, false, null, action, 15), 20, 16);
            HorizontalPolicy horizontalPolicy = HorizontalLayoutFactory.rowPolicy(SizeFactory.spacedBy(16), Alignment.ColumnAlignment, composer, 54);
            long jA = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by xoring its high half into its low
            // half.
            int i2 = (int) (jA ^ (jA >>> 32));
            StateMap mapL = composer.currentCompositionLocalMap();
            Modifier4 modifierO = ComposeNodeFactory.materializeModifier(composer, modifierN);
            Jz providedDefaultM = ColumnLayout.Constructor;
            composer.startReusableNode();
            // A new layout node is created on first insertion; on recomposition the existing one
            // is reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(providedDefaultM);
            } else {
                composer.useNode();
            }
            LayoutKey layoutKey = ColumnLayout.SetMeasurePolicy;
            ResultKt.update(composer, layoutKey, horizontalPolicy);
            LayoutKey layoutKey2 = ColumnLayout.SetDensity;
            ResultKt.update(composer, layoutKey2, mapL);
            Integer numValueOf = Integer.valueOf(i2);
            LayoutKey layoutKey3 = ColumnLayout.SetCompositeKeyHash;
            ResultKt.updateHash(composer, numValueOf, layoutKey3);
            NodeSetterUnit nodeSetterUnit = ColumnLayout.SetApplier;
            ResultKt.applyNodeSetter(composer, nodeSetterUnit);
            LayoutKey layoutKey4 = ColumnLayout.SetModifier;
            ResultKt.update(composer, layoutKey4, modifierO);
            // The 24-unit box is always emitted, so labels stay aligned whether or not the check
            // icon is shown.
            Modifier4 modifierH2 = ColorUtils.size(base, 24);
            BoxLayoutFactory alignmentSpecD = AlignmentModifiers.boxPolicy(Alignment.Center, false);
            long jA2 = composer.compoundKeyHash;
            int i3 = (int) (jA2 ^ (jA2 >>> 32));
            StateMap mapL2 = composer.currentCompositionLocalMap();
            Modifier4 modifierO2 = ComposeNodeFactory.materializeModifier(composer, modifierH2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(providedDefaultM);
            } else {
                composer.useNode();
            }
            ResultKt.update(composer, layoutKey, alignmentSpecD);
            ResultKt.update(composer, layoutKey2, mapL2);
            StringUtils.updateHashAndApply(i3, composer, layoutKey3, composer, nodeSetterUnit);
            ResultKt.update(composer, layoutKey4, modifierO2);
            composer.startReplaceGroup(-349871979);
            if (isSelected) {
                IconComposable.Icon(CoroutineLauncher.checkIcon(), "Currently selected", null, AnimationSpecs2.indicatorColor, composer, 48, 4);
            }
            composer.end(false);
            // Closes the icon box node; the row node stays open for the texts that follow.
            composer.end(true);
            // The label's weight of 1.0 always passes this check.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // i & 14 forwards only the label's change bits to Text.
            TextComposable.Text(label, new SizeConstraint(AppHelpers2.coerceAtMost(1.0f, Float.MAX_VALUE), true), AnimationSpecs2.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).titleMedium, composer, i & 14, 0, 65528);
            composer.startReplaceGroup(338297640);
            if (subtitle != null) {
                // Locale.ROOT keeps the uppercasing independent of the device locale, for example
                // for the Turkish dotted i.
                String strUpperCase = subtitle.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                TextComposable.Text(strUpperCase, null, AnimationSpecs2.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelLarge, composer, 0, 0, 65530);
            }
            composer.end(false);
            // Closes the row node opened before the icon box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when recomposition may be needed. The restart object re-invokes
        // TrackItem with the original arguments and the original $changed, not the computed flags.
        ComposeNodeHolder scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.pendingTask = new TrackItemRestart(label, subtitle, isSelected, isFocused, onClick, $changed);
        }
    }

    public static final void AudioTrackList(final List tracks, final String highlightedLanguage, final Function1 onSelect, final ActionCallback onClose, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(694442042);
        int i = $changed;
        if ((i & 6) == 0) {
            // Tracks are compared by instance, so a new list with equal content still counts as
            // changed.
            i |= composer.changedInstance(tracks) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(highlightedLanguage) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        // Same skip rule as TrackItem for four parameters: all "same" bits (2, 16, 128, 1024) set
        // and bit 1 clear.
        if ((i & 1171) != 1170 || !composer.getSkipping()) {
            ColorPalette base = ColorPalette.Instance;
            Modifier4 modifierO = ModifierBuilder.background(ColorUtils.Border, UiHelpers2.longToHighBits(3992977408L), Shapes.RectangleShape);
            composer.startReplaceGroup(-1950758537);
            int closeBits = i & 7168;
            // The key handler built from onClose is rebuilt only when onClose's bits read 2048
            // (changed).
            boolean z = closeBits == 2048;
            Object objP = composer.rememberedValue();
            if (z || objP == ComposerCompanion.Empty) {
                objP = new CallbackFunction(7, onClose);
                composer.updateRememberedValue(objP);
            }
            Function1 closeHandler = (Function1) objP;
            composer.end(false);
            Modifier4 modifierA = UiHelpers2.onKeyEvent(modifierO, closeHandler);
            BoxLayoutFactory boxLayoutFactoryD = AlignmentModifiers.boxPolicy(Alignment.Top, false);
            long jA = composer.compoundKeyHash;
            int i2 = (int) (jA ^ (jA >>> 32));
            StateMap mapL = composer.currentCompositionLocalMap();
            Modifier4 modifierO2 = ComposeNodeFactory.materializeModifier(composer, modifierA);
            Jz providedDefaultM = ColumnLayout.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(providedDefaultM);
            } else {
                composer.useNode();
            }
            LayoutKey layoutKey = ColumnLayout.SetMeasurePolicy;
            ResultKt.update(composer, layoutKey, boxLayoutFactoryD);
            LayoutKey layoutKey2 = ColumnLayout.SetDensity;
            ResultKt.update(composer, layoutKey2, mapL);
            LayoutKey layoutKey3 = ColumnLayout.SetCompositeKeyHash;
            ResultKt.updateHash(composer, Integer.valueOf(i2), layoutKey3);
            NodeSetterUnit nodeSetterUnit = ColumnLayout.SetApplier;
            ResultKt.applyNodeSetter(composer, nodeSetterUnit);
            LayoutKey layoutKey4 = ColumnLayout.SetModifier;
            ResultKt.update(composer, layoutKey4, modifierO2);
            Modifier4 modifierN = PaddingModifier.padding(ColorUtils.Border, 64, 48);
            // Inner column: heading and content spaced 24 apart and centered horizontally inside
            // the padded backdrop.
            VerticalPolicy verticalPolicy = VerticalLayoutFactory.columnPolicy(SizeFactory.spacedBy(24), Alignment.HorizontalCenter, composer, 6);
            long jA2 = composer.compoundKeyHash;
            int i4 = (int) (jA2 ^ (jA2 >>> 32));
            StateMap mapL2 = composer.currentCompositionLocalMap();
            Modifier4 modifierO3 = ComposeNodeFactory.materializeModifier(composer, modifierN);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(providedDefaultM);
            } else {
                composer.useNode();
            }
            ResultKt.update(composer, layoutKey, verticalPolicy);
            ResultKt.update(composer, layoutKey2, mapL2);
            StringUtils.updateHashAndApply(i4, composer, layoutKey3, composer, nodeSetterUnit);
            ResultKt.update(composer, layoutKey4, modifierO3);
            TextComposable.Text("Audio", null, AnimationSpecs2.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).headlineMedium, composer, 6, 0, 65530);
            // The empty and non-empty cases use different replace-group keys, so switching between
            // them replaces the content rather than patching it.
            if (tracks.isEmpty()) {
                composer.startReplaceGroup(-152962316);
                TextComposable.Text("No alternate audio tracks available.", null, AnimationSpecs2.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).bodyLarge, composer, 6, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-152691376);
                Modifier4 modifierC = ColorUtils.fillMaxWidth(base, 1.0f);
                Modifier2 modifierG = SizeFactory.spacedBy(12);
                PaddingValues2 paddingValues2O = PaddingModifier.paddingValues(Spacing, 1);
                composer.startReplaceGroup(-1806027747);
                int i3 = i & 896;
                // The item builder is rebuilt when the tracks instance changes, or when the bits
                // for highlightedLanguage (32), onSelect (256) or onClose (2048) read changed.
                boolean z2 = (i3 == 256) | (composer.changedInstance(tracks) | ((i & 112) == 32)) | (closeBits == 2048);
                Object objP2 = composer.rememberedValue();
                if (z2 || objP2 == ComposerCompanion.Empty) {
                    objP2 = new StateLambda(tracks, highlightedLanguage, onSelect, onClose, 11);
                    composer.updateRememberedValue(objP2);
                }
                Function1 function1 = (Function1) objP2;
                composer.end(false);
                CoroutineLauncher.lazyColumn(modifierC, null, paddingValues2O, false, modifierG, null, null, false, null, function1, composer, 24966, 490);
                composer.end(false);
            }
            // Closes the column, then the outer box, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart that re-runs AudioTrackList with the same four arguments and the
        // original $changed.
        ComposeNodeHolder scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.pendingTask = new ComposableDispatcher3(tracks, highlightedLanguage, onSelect, onClose, $changed);
        }
    }
}
