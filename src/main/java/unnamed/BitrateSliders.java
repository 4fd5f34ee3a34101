/*
 * Builds one settings row for picking a maximum bitrate from a list of options. It finds the
 * option whose token equals the stored token, falling back to the row's default index. It keeps a
 * focus flag, the current index and a repeat value as remembered state across passes, and lays out
 * a title and hint column beside a fixed-width column with the current option's label and an
 * animated track. selectIndex clamps a requested index and reports the new option's token only
 * when the index actually moves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitrateSliders {
    /**
     * Sets the width of both the value column and the drawn track, 184 units each.
     */
    public static final float valueWidth;
    public static final float valueSpacing;

    static {
        float width = 184;
        valueWidth = width;
        valueSpacing = 9;
    }

    /**
     * changed carries the caller's change bits per parameter: row uses the bits in mask 6,
     * storedToken those in 48 and onSelect those in 384. Within each field, the code below writes
     * 4 (or 32, 256) for changed and 2 (or 16, 128) for unchanged.
     */
    public static final void BitrateSliderRow(MaxBitrateSlider row, String storedToken, UnaryCallback onSelect, ComposeSession composer, int changed) {
        int dirty;
        Checks.requireParam(row, "row");
        Checks.requireParam(storedToken, "storedToken");
        Checks.requireParam(onSelect, "onSelect");
        composer.beginRestartGroup(-782313033);
        // Row's bits are computed here only when the caller left them at zero; otherwise the
        // caller's value is kept as is.
        if ((changed & 6) == 0) {
            if (composer.instanceChanged(row)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.valueChanged(storedToken)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composer.instanceChanged(onSelect)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Mask 147 keeps bit 0 plus the unchanged bit of each parameter, and 146 means all three
        // report unchanged with bit 0 clear. For example, changed 0 with nothing changed gives
        // dirty 2|16|128 = 146. If the composer is also skipping, the body is skipped and only the
        // restart block is registered.
        if ((dirty & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            RestartScope skippedScope = composer.endRestartGroup();
            if (skippedScope != null) {
                // The restart block keeps the original arguments and changed flags so the row can
                // be recomposed later with them.
                skippedScope.block = new ItemActionHandler(row, storedToken, onSelect, changed, 13);
                return;
            } else {
                return;
            }
        }
        LocalSettings settings = (LocalSettings) composer.readLocal(LocalSettingsKey.local);
        ArrayList options = row.options;
        int lastIndex = CollectionsUtil.lastIndex(options);
        Iterator it = options.iterator();
        int storedIndex = 0;
        // Linear search for the first option whose token equals storedToken. storedIndex ends at
        // that position, or -1 when the iterator runs out; tokens [a, b, c] with storedToken b
        // stop at 1.
        while (true) {
            if (!it.hasNext()) {
                storedIndex = -1;
                break;
            } else if (Checks.areEqual(((BitrateOption) it.next()).token, storedToken)) {
                break;
            } else {
                storedIndex++;
            }
        }
        Integer found = Integer.valueOf(storedIndex);
        if (storedIndex < 0) {
            found = null;
        }
        int selectedIndex;
        // A stored token that matches no option selects row.defaultIndex instead.
        if (found != null) {
            selectedIndex = found.intValue();
        } else {
            selectedIndex = row.defaultIndex;
        }
        composer.beginReplaceGroup(-2044843415);
        Object focusedValue = composer.rememberedValue();
        if (focusedValue == ComposerCompanion.EMPTY) {
            focusedValue = ComposeHelpers.createMutableState(Boolean.FALSE);
            composer.updateRemembered(focusedValue);
        }
        MutableValue focused = (MutableValue) focusedValue;
        // The current index is built from selectedIndex only when its slot is first created. After
        // that, the remembered AnimatableInt keeps whatever value it holds until the sync effect
        // or a selection changes it.
        Object indexValue = StringBuilders.nextRememberedValue(-2044841742, composer, false);
        if (indexValue == ComposerCompanion.EMPTY) {
            indexValue = new AnimatableInt(selectedIndex);
            composer.updateRemembered(indexValue);
        }
        AnimatableInt currentIndex = (AnimatableInt) indexValue;
        Object repeatValue = StringBuilders.nextRememberedValue(-2044839622, composer, false);
        if (repeatValue == ComposerCompanion.EMPTY) {
            Object createdRepeat = new LongState(-4611686018427387904L);
            composer.updateRemembered(createdRepeat);
            repeatValue = createdRepeat;
        }
        LongState repeatState = (LongState) repeatValue;
        composer.endGroup(false);
        Object effectKey = Integer.valueOf(selectedIndex);
        composer.beginReplaceGroup(-2044829140);
        // The sync effect is rebuilt whenever selectedIndex changes and is launched keyed on that
        // index, so a new stored token or default index runs it again with the focus flag and the
        // current index.
        boolean indexChanged = composer.intChanged(selectedIndex);
        Object effectValue = composer.rememberedValue();
        if (indexChanged || effectValue == ComposerCompanion.EMPTY) {
            Object createdEffect = new SliderSyncEffect(selectedIndex, focused, currentIndex, null);
            composer.updateRemembered(createdEffect);
            effectValue = createdEffect;
        }
        composer.endGroup(false);
        ConnectionFieldList.launchedEffect(composer, (BinaryCallback) effectValue, effectKey);
        // Clamped to 0..lastIndex before indexing the options; with five options, an index of 7
        // gives 4.
        int index = AppHelpers2.coerceIn(currentIndex.getIntValue(), 0, lastIndex);
        BitrateOption option = (BitrateOption) options.get(index);
        // Focus grows the track from 3 to 4 and the thumb from 10 to 14. With reduceMotion set,
        // the size snaps instead of springing.
        AnimatedValue trackHeight = Animations.animateDp(((Boolean) focused.getValue()).booleanValue() ? 4 : 3, settings.reduceMotion ? CoroutineUtils.snapSpec() : CoroutineUtils.springSpec(1.0f, 1500.0f, null, 4), "slider.track", composer, 8);
        AnimatedValue thumbSize = Animations.animateDp(((Boolean) focused.getValue()).booleanValue() ? 14 : 10, settings.reduceMotion ? CoroutineUtils.snapSpec() : CoroutineUtils.springSpec(1.0f, 1500.0f, null, 4), "slider.thumb", composer, 8);
        float steps = (float) lastIndex;
        // glide is the thumb's fraction along the track, index divided by lastIndex; index 2 with
        // lastIndex 4 gives 0.5. A single option, where lastIndex is 0, pins it at 0 so there is
        // no division by zero.
        AnimatedValue glide = Animations.animateFloat(lastIndex == 0 ? 0.0f : ((float) index) / steps, settings.reduceMotion ? CoroutineUtils.snapSpec() : CoroutineUtils.tweenSpec(80, 0, Easings.standard, 2), "slider.glide", composer, 20);
        Modifier4 clipped = CoroutineUtils.clip(ColorUtils.fillWidth(ColorPalette.base, 1.0f), CornerShapes.allCorners(11));
        Modifier4 card = MediaUtils.focusableCardScale(clipped, 1.0f, 0L, 11, false, false, composer, 22);
        composer.beginReplaceGroup(-2044771199);
        Object focusValue = composer.rememberedValue();
        if (focusValue == ComposerCompanion.EMPTY) {
            // Created once around the focused state and handed to onFocusChanged. The focus flag
            // it tracks drives the track and thumb sizes and the label colour.
            Object createdSetter = new ValueSetter(focused, 23);
            composer.updateRemembered(createdSetter);
            focusValue = createdSetter;
        }
        UnaryCallback focusCallback = (UnaryCallback) focusValue;
        composer.endGroup(false);
        Modifier4 focusable = UiHelpers2.withOptionalHandlerDefault(PaddingModifier.onFocusChanged(card, focusCallback), false, 3);
        composer.beginReplaceGroup(-2044755665);
        // The step action is rebuilt when row, the shown option, the index or lastIndex changes.
        // It is also rebuilt when onSelect's bits (dirty & 896) read 256, which is the value set
        // above when the callback instance changed.
        boolean stepChanged = composer.instanceChanged(row) | composer.instanceChanged(option) | composer.intChanged(index) | composer.intChanged(lastIndex);
        int selectFlags = dirty & 896;
        boolean stepInvalid = stepChanged | selectFlags == 256;
        Object stepValue = composer.rememberedValue();
        if (stepInvalid || stepValue == ComposerCompanion.EMPTY) {
            Object createdStep = new DrawLambda(row, option, index, lastIndex, onSelect, currentIndex, 2);
            composer.updateRemembered(createdStep);
            stepValue = createdStep;
        }
        UnaryCallback stepAction = (UnaryCallback) stepValue;
        composer.endGroup(false);
        AtomicInteger semanticsIds = SemanticsIds.nextId;
        Modifier4 withSemantics = focusable.then(new SemanticsElement(stepAction));
        composer.beginReplaceGroup(-2044742663);
        // The key handler holds lastIndex, row, the current index, the repeat state and onSelect.
        // It is rebuilt on the same kinds of change, so key handling always sees the current
        // bounds and callback.
        boolean keyChanged = composer.intChanged(lastIndex) | composer.instanceChanged(row) | selectFlags == 256;
        Object keyValue = composer.rememberedValue();
        if (keyChanged || keyValue == ComposerCompanion.EMPTY) {
            Object createdKeys = new KeyRepeatHandler(lastIndex, row, currentIndex, repeatState, onSelect);
            composer.updateRemembered(createdKeys);
            keyValue = createdKeys;
        }
        composer.endGroup(false);
        // Order matters here: focus handling, then semantics, then key events, then symmetric
        // padding of 20 by 8 around the whole row.
        Modifier4 rowModifier = PaddingModifier.paddingSymmetric(Checks.onKeyEvent(withSemantics, (UnaryCallback) keyValue), 20, 8);
        RowPolicy rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(16), Alignments.rowVertical, composer, 54);
        long rowHash = composer.compoundKeyHash;
        // Each node's key hash folds the 64-bit compound key into 32 bits by XOR of its halves.
        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
        LocalMap rowLocals = composer.localMap();
        Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, rowModifier);
        Columns.Companion.getClass();
        NodeFactory nodeFactory = ColumnLayout.constructor;
        // On first composition the node is created; on later passes the existing node is reused,
        // and only the setters that follow update it.
        composer.beginNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.reuseNode();
        }
        RuntimeHelpers.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
        RuntimeHelpers.set(composer, ColumnLayout.setLocalMap, rowLocals);
        RuntimeHelpers.setCompositeKey(composer, Integer.valueOf(rowKeyHash), ColumnLayout.setKeyHash);
        RuntimeHelpers.applyUpdate(composer, ColumnLayout.update);
        RuntimeHelpers.set(composer, ColumnLayout.setModifier, rowMaterialized);
        if (1.0f <= 0.0d) {
            Requirements.illegalArgument("invalid weight; must be greater than zero");
        }
        // The label column is sized by a weight of 1, capped at Float.MAX_VALUE.
        SizeConstraint sizeConstraint = new SizeConstraint(AppHelpers2.coerceAtMost(1.0f, Float.MAX_VALUE), true);
        ColumnPolicy labelPolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(2), Alignments.labelHorizontal, composer, 6);
        long labelHash = composer.compoundKeyHash;
        int labelKeyHash = (int) (labelHash ^ labelHash >>> 32);
        LocalMap labelLocals = composer.localMap();
        Modifier4 labelMaterialized = ComposeNodeFactory.materialize(composer, sizeConstraint);
        composer.beginNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.reuseNode();
        }
        RuntimeHelpers.set(composer, ColumnLayout.setMeasurePolicy, labelPolicy);
        RuntimeHelpers.set(composer, ColumnLayout.setLocalMap, labelLocals);
        NodeHelpers.applyKeyHash(labelKeyHash, composer, ColumnLayout.setKeyHash, composer, ColumnLayout.update);
        RuntimeHelpers.set(composer, ColumnLayout.setModifier, labelMaterialized);
        ProvidedLocal typographyLocal = TypographyProvider.local;
        TextStyle2 titleStyle = ((TypographyStyles) composer.readLocal(typographyLocal)).titleMedium;
        long primaryColor = AnimationSpecs2.primaryText;
        TextComposable.text("Maximum bitrate", null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        composer.beginReplaceGroup(945685534);
        TextStyle2 hintStyle = TextStyle2.copy(((TypographyStyles) composer.readLocal(typographyLocal)).labelLarge, 0L, 0L, FontWeights.emphasis, null, null, 0L, 0L, null, null, 16777211);
        TextComposable.text("Set it just below your internet speed.", null, AnimationSpecs2.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
        composer.endGroup(false);
        // endGroup(true) closes the label column node. Node begins and ends must pair up in the
        // order they were opened.
        composer.endGroup(true);
        Modifier4 valueModifier = ColorUtils.width(ColorPalette.base, valueWidth);
        ColumnPolicy valuePolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(2), Alignments.valueHorizontal, composer, 54);
        long valueHash = composer.compoundKeyHash;
        int valueKeyHash = (int) (valueHash ^ valueHash >>> 32);
        LocalMap valueLocals = composer.localMap();
        Modifier4 valueMaterialized = ComposeNodeFactory.materialize(composer, valueModifier);
        composer.beginNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.reuseNode();
        }
        RuntimeHelpers.set(composer, ColumnLayout.setMeasurePolicy, valuePolicy);
        RuntimeHelpers.set(composer, ColumnLayout.setLocalMap, valueLocals);
        NodeHelpers.applyKeyHash(valueKeyHash, composer, ColumnLayout.setKeyHash, composer, ColumnLayout.update);
        RuntimeHelpers.set(composer, ColumnLayout.setModifier, valueMaterialized);
        String label = option.label;
        TextStyle2 valueStyle = ((TypographyStyles) composer.readLocal(typographyLocal)).titleMedium;
        // The value label uses the accent colour while focused and the primary text colour
        // otherwise.
        long valueColor = ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.accent : primaryColor;
        TextComposable.text(label, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530);
        Modifier4 trackModifier = ColorUtils.height(ColorUtils.width(ColorPalette.base, valueWidth), 16);
        composer.beginReplaceGroup(945720457);
        // The draw lambda is rebuilt when any of the three animated values changes. It draws on a
        // canvas 184 wide and 16 high.
        boolean drawChanged = composer.valueChanged(trackHeight) | composer.valueChanged(glide) | composer.valueChanged(thumbSize);
        Object drawValue = composer.rememberedValue();
        if (drawChanged || drawValue == ComposerCompanion.EMPTY) {
            Object createdDraw = new ActionLambda(trackHeight, glide, thumbSize, 18);
            composer.updateRemembered(createdDraw);
            drawValue = createdDraw;
        }
        composer.endGroup(false);
        RoundedModifier.drawCanvas(trackModifier, (UnaryCallback) drawValue, composer, 6);
        composer.endGroup(true);
        // Closes the value column node and then the row node, in reverse order of opening.
        composer.endGroup(true);
        // Registered after the body, so a later recomposition re-runs this row with the same
        // arguments and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemActionHandler(row, storedToken, onSelect, changed, 13);
        }
    }

    /**
     * Clamps requested to 0..lastIndex and, only when that differs from the current index, stores
     * it and passes that option's token to onSelect. With lastIndex 2 and current index 2, a
     * request of 3 clamps to 2 and does nothing. With current index 1, the same request selects 2.
     */
    public static final void selectIndex(int lastIndex, UnaryCallback onSelect, MaxBitrateSlider row, AnimatableInt currentIndex, int requested) {
        int clamped = AppHelpers2.coerceIn(requested, 0, lastIndex);
        if (clamped != currentIndex.getIntValue()) {
            currentIndex.setIntValue(clamped);
            onSelect.invoke(((BitrateOption) row.options.get(clamped)).token);
        }
    }
}
