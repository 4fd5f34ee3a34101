/*
 * Composable body shared by four screens and chosen by switchIndex. Case 0 draws a clickable
 * surface in a background box, case 1 a "Device info" column of label/value rows with Copy and
 * Close buttons, and case 2 a bitmap logo with a remembered callback. Any other index draws a box
 * with a focus action that hosts optional content. The three Object fields carry different types
 * per case and are cast inside each branch. Every branch skips its body when the low two bits of
 * flags equal 2 and the composer is skipping; otherwise it opens and closes composer groups in
 * strictly nested order.
 */
package unnamed;

import java.util.ListIterator;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the default branch.
     */
    public final int switchIndex;
    /**
     * Holds a FocusRequester in case 0 and the default case, the ListBuilder of rows in case 1,
     * and a CallbackHost in case 2; a value of the wrong type makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object scope;
    /**
     * Whatever its name, it holds the Copy action in case 1, a LookupFailure in case 2 and
     * optional Function4 content in the default case; case 0 casts it to Clock2 for the click
     * action.
     */
    public final Object onDismiss;
    /**
     * Holds the Close action in case 1, the logo URL string in case 2 and the FocusRequester
     * handed to the content in the default case.
     */
    public final Object onClose;

    /**
     * Stores its arguments in a different order from the other constructor: scope first, then the
     * provider into onDismiss, then the URL into onClose.
     */
    public ComposeContentLambda2(Object scope, ValueProvider channelLogoBitmapProvider, Object logoUrl, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.onDismiss = channelLogoBitmapProvider;
        this.onClose = logoUrl;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // These are shared values: the base that the modifiers below are built on, the marker
        // rememberedValue returns for an empty slot, and the value every branch returns.
        ColorPalette companion = ColorPalette.EMPTY;
        EmptyMarker2 emptyMarker = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object onClose = this.onClose;
        Object onDismiss = this.onDismiss;
        Object scope = this.scope;
        switch (this.switchIndex) {
            case 0:
                Composer composer0 = (Composer) composer;
                // Skips the body when the low two bits of flags equal 2 and the composer allows
                // skipping; any other flag value forces the body to run.
                if ((((Number) flags).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    FloatBorderModifier floatBorderModifier = ColorUtils.DEFAULT;
                    Modifier4 composed = ModifierBuilder.background(floatBorderModifier, AnimationSpecs2.SURFACE_COLOR, Alignment.DEFAULT);
                    AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.DEFAULT_ALIGNMENT, false);
                    long key = composer0.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XOR of its high and low halves;
                    // a key of 0x0000000100000002 gives 1 XOR 2 = 3.
                    int keyHash = (int) (key ^ key >>> 32);
                    StateMap compositionLocals = composer0.currentLocals();
                    Modifier4 composedModifier = ComposeNodeFactory.materializeModifier(composer0, composed);
                    Columns.INSTANCE.getClass();
                    Jz constructor = ColumnLayout.CONSTRUCTOR;
                    // Opens a layout node. createNode builds a fresh one while the composer is
                    // inserting new content, and useNode reuses the existing one on recomposition;
                    // endGroup(true) later closes the node.
                    composer0.startNode();
                    if (composer0.inserting) {
                        composer0.createNode(constructor);
                    } else {
                        composer0.useNode();
                    }
                    // Sets the measure policy, composition locals, key hash, flag and modifier on
                    // the node; these setters run between startNode and the node's children.
                    ResultKt.set(composer0, ColumnLayout.SET_MEASURE_POLICY, alignment);
                    ResultKt.set(composer0, ColumnLayout.SET_LOCALS, compositionLocals);
                    ResultKt.setKeyHash(composer0, keyHash, ColumnLayout.SET_KEY_HASH);
                    ResultKt.applyFlag(composer0, ColumnLayout.APPLY_FLAG);
                    ResultKt.set(composer0, ColumnLayout.SET_MODIFIER, composedModifier);
                    PaddingValues2 padding = new PaddingValues2(64, 40, 64, 40);
                    Modifier2 size = SizeFactory.spacedBy(18);
                    // A replace group surrounds the remember block, and endGroup(false) closes it
                    // before the surface is emitted.
                    composer0.startReplaceGroup(973951271);
                    Clock2 onDismissAction = (Clock2) onDismiss;
                    boolean changed = composer0.changed(onDismissAction);
                    Clock2 onCloseAction = (Clock2) onClose;
                    boolean changed2 = changed | composer0.changed(onCloseAction);
                    Object value = composer0.rememberedValue();
                    // The click action is rebuilt only when onDismiss or onClose changed or the
                    // slot is still empty; changed2 uses | rather than ||, so changed() runs for
                    // both actions every time.
                    if (changed2 || value == emptyMarker) {
                        value = new ActionLambda((FocusRequester) scope, onDismissAction, onCloseAction, 9);
                        composer0.updateRememberedValue(value);
                    }
                    Function1 action = (Function1) value;
                    composer0.endGroup(false);
                    // The surface is emitted inside the open node, and endGroup(true) then closes
                    // that node.
                    CoroutineLauncher.clickableSurface(floatBorderModifier, null, padding, false, size, null, null, false, null, action, composer0, 24966, 490);
                    composer0.endGroup(true);
                }
                return unit;
            case 1:
                Composer composer1 = (Composer) composer;
                // The same skip test as case 0, written with the branches reversed.
                if ((3 & ((Number) flags).intValue()) != 2 || !composer1.getSkipping()) {
                    Modifier2 spacing = SizeFactory.spacedBy(16);
                    BiasAlignment horizontalAlignment = StreamMediaUtils.HORIZONTAL_ALIGNMENT;
                    // The outer column, spaced by 16, holds the title, the column of rows and the
                    // button row.
                    LayoutBox columnPolicy = StyleHolder.rememberStyle(spacing, horizontalAlignment, composer1, 6);
                    long key = composer1.compoundKeyHash;
                    int keyHash = (int) (key ^ key >>> 32);
                    StateMap compositionLocals = composer1.currentLocals();
                    Modifier4 composedModifier = ComposeNodeFactory.materializeModifier(composer1, companion);
                    Jz constructor = ColumnLayout.CONSTRUCTOR;
                    composer1.startNode();
                    if (composer1.inserting) {
                        composer1.createNode(constructor);
                    } else {
                        composer1.useNode();
                    }
                    LayoutKey measureKey = ColumnLayout.SET_MEASURE_POLICY;
                    ResultKt.set(composer1, measureKey, columnPolicy);
                    LayoutKey densityKey = ColumnLayout.SET_LOCALS;
                    ResultKt.set(composer1, densityKey, compositionLocals);
                    Integer integer = keyHash;
                    LayoutKey hashKey = ColumnLayout.SET_KEY_HASH;
                    ResultKt.setKeyHash(composer1, integer, hashKey);
                    LayoutFlag layoutDirectionKey = ColumnLayout.APPLY_FLAG;
                    ResultKt.applyFlag(composer1, layoutDirectionKey);
                    LayoutKey modifierKey = ColumnLayout.SET_MODIFIER;
                    ResultKt.set(composer1, modifierKey, composedModifier);
                    TextStyleSpec titleStyle = ((TypographyStyles) composer1.consume(TypographyProvider.typographyLocal)).headlineMedium;
                    // The title is the first child of the outer column and uses headlineMedium
                    // from the typography read through the composition local.
                    TextComposable.text("Device info", null, AnimationSpecs2.PRIMARY_TEXT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 6, 0, 65530);
                    // The inner column, spaced by 8, holds one row per entry and reuses the node
                    // constructor and setter keys fetched for the outer column.
                    LayoutBox innerColumnPolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(8), horizontalAlignment, composer1, 6);
                    long key1 = composer1.compoundKeyHash;
                    int keyHash1 = (int) (key1 ^ key1 >>> 32);
                    StateMap compositionLocals1 = composer1.currentLocals();
                    Modifier4 composedModifier1 = ComposeNodeFactory.materializeModifier(composer1, companion);
                    composer1.startNode();
                    if (composer1.inserting) {
                        composer1.createNode(constructor);
                    } else {
                        composer1.useNode();
                    }
                    ResultKt.set(composer1, measureKey, innerColumnPolicy);
                    ResultKt.set(composer1, densityKey, compositionLocals1);
                    // The same key-hash folding and setters as the other nodes, done through one
                    // helper.
                    HashUtils.setKeyHashAndApply(keyHash1, composer1, hashKey, composer1, layoutDirectionKey);
                    ResultKt.set(composer1, modifierKey, composedModifier1);
                    // This replace group wraps the whole row loop, and endGroup(false) closes it
                    // right after the loop.
                    composer1.startReplaceGroup(1459964246);
                    ListIterator iterator = ((ListBuilder) scope).listIterator(0);
                    VerticalBias rowAlignment;
                    // One row per label/value entry.
                    while (true) {
                        ListBuilderIterator cursor = (ListBuilderIterator) iterator;
                        boolean hasNext = cursor.hasNext();
                        // Assigned before the break, so rowAlignment is set when the loop ends and
                        // can align the button row below.
                        rowAlignment = StreamMediaUtils.VERTICAL_ALIGNMENT;
                        if (!hasNext) {
                            break;
                        }
                        // Each entry supplies its label in first and its value in second, and both
                        // are cast to String.
                        EntityEntry entry = (EntityEntry) cursor.next();
                        String label = (String) entry.first;
                        String entryValue = (String) entry.second;
                        // Each row fills the full width with spacing of 16; the label gets a fixed
                        // size of 160 from ColorUtils.sized, and the value text follows it.
                        Modifier4 rowModifier = ColorUtils.fillFraction(companion, 1.0f);
                        BoxLayout rowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedBy(16), rowAlignment, composer1, 6);
                        long key2 = composer1.compoundKeyHash;
                        int keyHash2 = (int) (key2 ^ key2 >>> 32);
                        StateMap compositionLocals2 = composer1.currentLocals();
                        Modifier4 composedModifier2 = ComposeNodeFactory.materializeModifier(composer1, rowModifier);
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        ResultKt.set(composer1, measureKey, rowPolicy);
                        ResultKt.set(composer1, densityKey, compositionLocals2);
                        ResultKt.setKeyHash(composer1, keyHash2, hashKey);
                        ResultKt.applyFlag(composer1, layoutDirectionKey);
                        ResultKt.set(composer1, modifierKey, composedModifier2);
                        CompositionLocalRef typographyLocal = TypographyProvider.typographyLocal;
                        TextStyleSpec labelStyle = ((TypographyStyles) composer1.consume(typographyLocal)).bodyMedium;
                        long labelColor = AnimationSpecs2.SECONDARY_TEXT_COLOR;
                        TextComposable.text(label, ColorUtils.sized(companion, 160), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, 48, 0, 65528);
                        TextStyleSpec valueStyle = ((TypographyStyles) composer1.consume(typographyLocal)).bodyMedium;
                        TextComposable.text(entryValue, null, AnimationSpecs2.PRIMARY_TEXT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer1, 0, 0, 65530);
                        // Closes this row's node, so every iteration opens and closes exactly one
                        // node.
                        composer1.endGroup(true);
                    }
                    // Closes the replace group around the loop, then the inner column node.
                    composer1.endGroup(false);
                    composer1.endGroup(true);
                    // The button row fills the width and spaces its buttons by 12 through
                    // spacedByAligned.
                    Modifier4 buttonRowModifier = UiHelpers2.withEmptyLayer(ColorUtils.fillFraction(companion, 1.0f));
                    ArrangementPolicy measurePolicy = SizeFactory.DEFAULT_ARRANGEMENT;
                    BoxLayout buttonRowPolicy = BoxLayoutFactory.rowPolicy(SizeFactory.spacedByAligned(12), rowAlignment, composer1, 6);
                    long key3 = composer1.compoundKeyHash;
                    int keyHash3 = (int) (key3 ^ key3 >>> 32);
                    StateMap compositionLocals3 = composer1.currentLocals();
                    Modifier4 composedModifier3 = ComposeNodeFactory.materializeModifier(composer1, buttonRowModifier);
                    Columns.INSTANCE.getClass();
                    Jz constructor3 = ColumnLayout.CONSTRUCTOR;
                    composer1.startNode();
                    if (composer1.inserting) {
                        composer1.createNode(constructor3);
                    } else {
                        composer1.useNode();
                    }
                    ResultKt.set(composer1, measureKey, buttonRowPolicy);
                    ResultKt.set(composer1, densityKey, compositionLocals3);
                    ResultKt.setKeyHash(composer1, keyHash3, hashKey);
                    ResultKt.applyFlag(composer1, layoutDirectionKey);
                    ResultKt.set(composer1, modifierKey, composedModifier3);
                    // A replace group surrounds the optional Copy button, so its presence or
                    // absence stays inside one group.
                    composer1.startReplaceGroup(1459995693);
                    Clock2 copyAction = (Clock2) onDismiss;
                    // Copy is emitted only when onDismiss is non-null, while Close is always
                    // emitted.
                    if (copyAction != null) {
                        DialogUtils.textButton("Copy", AnimationSpecs2.BUTTON_COLOR, AnimationSpecs2.BUTTON_TEXT_COLOR, false, copyAction, null, null, 0L, false, 0.0f, composer1, 3078, 992);
                    }
                    composer1.endGroup(false);
                    DialogUtils.textButton("Close", AnimationSpecs2.BUTTON_COLOR, AnimationSpecs2.BUTTON_TEXT_COLOR, true, (Clock2) onClose, null, null, 0L, false, 0.0f, composer1, 3078, 992);
                    // Closes the button row, then the outer column opened at the start of this
                    // case.
                    composer1.endGroup(true);
                    composer1.endGroup(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Remembers a HostCallback built from the host; it is rebuilt only when the
                    // host changed or the slot is empty.
                    composer2.startReplaceGroup(-1228301809);
                    CallbackHost host = (CallbackHost) scope;
                    boolean changed = composer2.changed(host);
                    Object value = composer2.rememberedValue();
                    if (changed || value == emptyMarker) {
                        value = new HostCallback(3, host);
                        composer2.updateRememberedValue(value);
                    }
                    Clock2 callback = (Clock2) value;
                    composer2.endGroup(false);
                    // Logo rendering gets the LookupFailure from onDismiss, the URL string from
                    // onClose and the remembered callback.
                    PlayerUiUtils.renderBitmapLogo((LookupFailure) onDismiss, (String) onClose, callback, composer2, 0);
                }
                return unit;
            default:
                Composer composer4 = (Composer) composer;
                // Unlike the other cases, the skip path returns at once instead of reaching a
                // shared return at the end.
                if ((3 & ((Number) flags).intValue()) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                composer4.startReplaceGroup(1389419658);
                Object value = composer4.rememberedValue();
                FocusRequester focusRequester = (FocusRequester) scope;
                // There is no changed() check here: the focus action is built once while the slot
                // is empty and then reused on every later recomposition.
                if (value == emptyMarker) {
                    value = new FocusPropertiesAction(focusRequester, 8);
                    composer4.updateRememberedValue(value);
                }
                Function1 action = (Function1) value;
                composer4.endGroup(false);
                // The remembered action is attached through FlowUtil.withCallback, and
                // withEmptyLayer is applied to the result.
                Modifier4 boxModifier = UiHelpers2.withEmptyLayer(FlowUtil.withCallback(companion, action));
                AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.DEFAULT_ALIGNMENT, false);
                long key = composer4.compoundKeyHash;
                int keyHash = (int) (key ^ key >>> 32);
                StateMap compositionLocals = composer4.currentLocals();
                Modifier4 composedModifier = ComposeNodeFactory.materializeModifier(composer4, boxModifier);
                Columns.INSTANCE.getClass();
                Jz constructor = ColumnLayout.CONSTRUCTOR;
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(constructor);
                } else {
                    composer4.useNode();
                }
                ResultKt.set(composer4, ColumnLayout.SET_MEASURE_POLICY, alignment);
                ResultKt.set(composer4, ColumnLayout.SET_LOCALS, compositionLocals);
                ResultKt.setKeyHash(composer4, keyHash, ColumnLayout.SET_KEY_HASH);
                ResultKt.applyFlag(composer4, ColumnLayout.APPLY_FLAG);
                ResultKt.set(composer4, ColumnLayout.SET_MODIFIER, composedModifier);
                // The outer replace group covers whether content is present, and the inner one
                // around the remember opens only when content is non-null.
                composer4.startReplaceGroup(1846335944);
                Function4 content = (Function4) onDismiss;
                if (content != null) {
                    composer4.startReplaceGroup(1846336750);
                    Object value2 = composer4.rememberedValue();
                    // The callback given to the content is also remembered once and is bound to
                    // the FocusRequester held in scope.
                    if (value2 == emptyMarker) {
                        value2 = new LambdaDispatcher2(22, focusRequester);
                        composer4.updateRememberedValue(value2);
                    }
                    Clock2 callback = (Clock2) value2;
                    composer4.endGroup(false);
                    // The content receives the FocusRequester from onClose, the remembered
                    // callback and this composer.
                    content.invoke((FocusRequester) onClose, callback, composer4, 6);
                }
                composer4.endGroup(false);
                // Closes the optional-content group, then the box node.
                composer4.endGroup(true);
                return unit;
        }
    }

    /**
     * Takes onDismiss and onClose first and scope third; both constructors take switchIndex last.
     */
    public ComposeContentLambda2(Object onDismiss, Object onClose, Object scope, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.scope = scope;
    }
}
