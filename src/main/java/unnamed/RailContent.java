/*
 * Lays out the selected rail card inside a box-with-constraints scope. invoke first decides
 * whether the composer may skip the whole body. Otherwise it derives the available width from the
 * constraints and the title line height, clamps the animated rail position, and draws the index
 * ruler. It then emits one box node holding a card for the entry at selectedRailIndex. Remembered
 * helpers are rebuilt only when their keys change, and each start call is matched by an end call
 * in reverse order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RailContent implements Function3 {
    public final List items;
    public final Animator2 railState;
    public final int maxRailWidth;
    public final int selectedRailIndex;
    public final Integer initialIndex;
    public final Animator2 railWidthState;
    public final LinkedHashMap itemMap;
    public final Map labels;
    public final Function1 onRailClick;
    public final Function1 onItemClick;
    public final Function2 itemContent;
    public final Function1 onBack;
    public final RailColors railColors;
    public final Function1 onItemLongClick;
    public final Function1 onFocus;
    public final MutableState expandedState;

    public RailContent(List list, Animator2 animator2, int i, int i2, Integer num, Animator2 animator22, LinkedHashMap linkedHashMap, Map map, Function1 function1, Function1 function12, Function2 function2, Function1 function13, RailColors railColors, Function1 function14, Function1 function15, MutableState mutableState) {
        this.items = list;
        this.railState = animator2;
        this.maxRailWidth = i;
        this.selectedRailIndex = i2;
        this.initialIndex = num;
        this.railWidthState = animator22;
        this.itemMap = linkedHashMap;
        this.labels = map;
        this.onRailClick = function1;
        this.onItemClick = function12;
        this.itemContent = function2;
        this.onBack = function13;
        this.railColors = railColors;
        this.onItemLongClick = function14;
        this.onFocus = function15;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller passed no change bits for the scope, this records 4 if the scope changed
        // and 2 if it did not.
        if ((intValue & 6) == 0) {
            if (composer.changed(BoxWithConstraints)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Skips only when the masked flags equal 18, meaning an unchanged scope (2) plus bit 16,
        // with bit 1 clear. Example: an unchanged scope with incoming 16 gives 18 and can skip;
        // incoming 0 gives 2 and always renders.
        if ((intValue & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(LocalErrors.density);
            float zeroDp = 0;
            long lineHeight = ((TypographyProvider) composer.consume(TypographyLocals.typography)).titleMedium.paragraphStyle.lineHeight;
            // Only sp-based line heights are converted; any other unit falls back to the default spacing
            float labelHeight = (0xff00000000L & lineHeight) == 4294967296L ? density.toDp(lineHeight) : ContentRailSection.itemSpacing;
            // Example: a maxWidth of 400, a Sizes.HEIGHT of 48 and a label height of 24 leave 328
            // for the ruler.
            float availableWidth = BoxWithConstraints.maxWidth() - Sizes.HEIGHT - labelHeight - zeroDp;
            // Keeps the animated value within 0 to maxRailWidth before it reaches the ruler.
            float clamp = AppHelpers2.clamp(((Number) this.railState.getValue()).floatValue(), 0.0f, this.maxRailWidth);
            composer.startReplaceableGroup(-606034414);
            boolean changed = composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            // The pixel conversion function is rebuilt only on first composition or when density
            // changes.
            if (changed || rememberedValue == empty) {
                rememberedValue = new DensityPixelFunction(density);
                composer.updateRememberedValue(rememberedValue);
            }
            ReferencedFunction referencedFunction = (ReferencedFunction) rememberedValue;
            composer.endReplaceableGroup(false);
            Function1 pixelFunction = (Function1) referencedFunction;
            List list = this.items;
            // The ruler is drawn over the whole items list, not only the selected entry.
            ContentRailSection.drawIndexRuler(list, clamp, zeroDp, availableWidth, pixelFunction, composer, 384);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float f5 = ContentRailSection.focusedSize;
            int selectedRailIndex = this.selectedRailIndex;
            // selectedRailIndex must be a valid index into items, or get throws.
            EntryWrapper railItem = (EntryWrapper) list.get(selectedRailIndex);
            Intrinsics.checkNotNullParameter(railItem, "rail");
            // Top padding is focusedSize, plus focusInset when the selected entry is focusable.
            Modifier paddedModifier = PaddingKt.paddingDefault(modifier, 0.0f, (railItem.entry.isFocusable() ? ContentRailSection.focusInset : zeroDp) + f5, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.CenterAlignment, false);
            long compositeKeyHash = composer.compositeKeyHash;
            // Folds the 64-bit hash into an int by XORing its high and low halves.
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeNodeFactory.materialize(composer, paddedModifier);
            Jz measureBlocks = ColumnLayout.nodeFactory;
            composer.startNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(measureBlocks);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, ColumnLayout.setLocals, currentCompositionLocalScope);
            NodeUpdates.setKeyHash(composer, keyHash, ColumnLayout.setKeyHash);
            NodeUpdates.update(composer, ColumnLayout.applyUpdate);
            NodeUpdates.set(composer, ColumnLayout.setModifier, materialized);
            // The group is keyed by the entry's key, so the card's state follows that entry rather
            // than its position.
            composer.startMovableGroup(-61724649, ((EntryWrapper) list.get(selectedRailIndex)).entry.getKey());
            EntryWrapper railItem2 = (EntryWrapper) list.get(selectedRailIndex);
            MutableState mutableState = this.expandedState;
            Integer initialIndex;
            boolean z;
            // The card gets true only when expandedState is false, initialIndex is set, and the
            // selected rail is that initial index.
            if (!((Boolean) mutableState.getValue()).booleanValue() && (initialIndex = this.initialIndex) != null && selectedRailIndex == initialIndex.intValue()) {
                z = true;
            } else {
                z = false;
            }
            composer.startReplaceableGroup(-61686614);
            Animator2 railWidthState = this.railWidthState;
            boolean changed2 = composer.changedInstance(railWidthState);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt only when a different railWidthState instance is passed.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new AlphaLayerModifier(railWidthState, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier railModifier = ModifierCallbacks.onLayout(modifier, function1);
            composer.startReplaceableGroup(-61689242);
            Object rememberedValue3 = composer.rememberedValue();
            // Created once with no key, so it keeps the expandedState captured on first
            // composition.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateMutator(mutableState, 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            composer.endReplaceableGroup(false);
            ContentRailSection.RailCard(railItem2, this.itemMap, this.labels, this.onRailClick, this.onItemClick, this.itemContent, this.onBack, this.railColors, railModifier, z, function0, this.onItemLongClick, this.onFocus, composer, 0, 6);
            // Closes the keyed group and then the node. This order mirrors the start calls and
            // must stay balanced.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}
