/*
 * Composable body that emits a clickable column node around its content and then shows the flow
 * slot. Before the node it remembers a click handler built from the shared state, and after the
 * content it remembers a second state-bound object, which it hands to slot.show. When the composer
 * allows skipping, the whole group is skipped instead.
 */
package unnamed;

public final class SessionWriter implements Function2 {
    public final Modifier4 modifier;
    public final MutableState state;
    public final ComposableLambda content;
    public final FlowSlot slot;

    public SessionWriter(Modifier4 modifier, MutableState mutableState, ComposableLambda composableLambda, FlowSlot flowSlot) {
        this.modifier = modifier;
        this.state = mutableState;
        this.content = composableLambda;
        this.slot = flowSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2 ).intValue();
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2.
        if (composer.shouldExecute(1 & changed , (changed  & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.EMPTY;

            MutableState mutableState = this.state;
            // Comparing with the EMPTY marker detects the first composition, so the handler is
            // built once and reused afterwards.
            if (remembered == empty) {
                remembered = new ValueSetter(mutableState, 5);
                composer.updateRememberedValue(remembered);
            }

            Function1 function1 = (Function1) remembered;
            Modifier4 clickModifier = MediaUtils.clickableWith(this.modifier, function1);
            AlignmentSpec columnAlignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.defaultAlignment, true);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XORing its two halves; for example,
            // 0x0000000100000002L gives 3.
            int keyHashCode = (int) (keyHash ^ (keyHash >>> 32));
            StateMap localMap = composer.currentLocalMap();
            Modifier4 resolvedModifier = ComposeNodeFactory.materializeModifier(composer, clickModifier);

            Columns.instance.getClass();
            Jz providedDefault = ColumnLayout.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting; recomposition reuses the existing one.
            if (composer.inserting) {
                composer.createNode(providedDefault);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, columnAlignment);
            NodeUpdater.set(composer, ColumnLayout.setLocals, localMap);
            NodeUpdater.setInt(composer, keyHashCode, ColumnLayout.setKeyHash);
            NodeUpdater.init(composer, ColumnLayout.initNode);
            NodeUpdater.set(composer, ColumnLayout.setModifier, resolvedModifier);
            this.content.invoke(composer, 0);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // This value is remembered in a slot after the content, so the slot order must
                // stay the same on every composition.
                remembered2 = new StateMutator(mutableState, 9);
                composer.updateRememberedValue(remembered2);
            }

            Clock2 clock2 = (Clock2) remembered2;
            this.slot.show(clock2, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
