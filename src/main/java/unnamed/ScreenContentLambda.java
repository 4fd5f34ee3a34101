/*
 * Composable lambda whose body is chosen by kind, with subject, owner, state and callback cast to
 * that kind's types: 0 draws a titled home rail whose content follows a rail state, 1 draws a
 * poster grid fed by a cache holder, and every other value draws a numeric stepper. Each branch
 * first checks the changed flags so it can skip recomposition. It then builds layout nodes through
 * the composer by opening a node, applying measure policy, locals, key hash and modifier, emitting
 * children and closing it. Remembered handlers are rebuilt only when the instances they capture
 * change.
 */
package unnamed;

import java.util.Iterator;

public final class ScreenContentLambda
implements Function2 {
    public final int kind;
    /**
     * Kind 0 reads it as a RailKind, kind 1 as the grid's base Modifier4, other kinds as a
     * StepperState.
     */
    public final Object subject;
    /**
     * RailViewModel for kind 0, SearchState for kind 1, FocusHandle for other kinds.
     */
    public final Object owner;
    /**
     * StateHolder of RailState for kind 0, CacheHolder for kind 1, AnimatableInt for other kinds.
     */
    public final Object state;
    /**
     * Passed on as the rail's item callback or the grid's item callback, or wrapped into the
     * stepper's click handler.
     */
    public final Function1 callback;

    /**
     * Fixes kind to 1, so the poster-grid branch reads these four values.
     */
    public ScreenContentLambda(Modifier4 modifier4, SearchState searchState, CacheHolder cacheHolder, Function1 function1) {
        this.kind = 1;
        this.subject = modifier4;
        this.owner = searchState;
        this.state = cacheHolder;
        this.callback = function1;
    }

    /**
     * Kind comes from the caller; 0 gives the rail branch and any value other than 0 or 1 gives
     * the stepper branch.
     */
    public ScreenContentLambda(Object object, Object object2, Function1 function1, StateHolder stateHolder, int n) {
        this.kind = n;
        this.subject = object;
        this.owner = object2;
        this.callback = function1;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Function1 callback = this.callback;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        // Empty is what rememberedValue returns for an unset slot; each remember step below
        // compares against it.
        ComposerEmpty empty = ComposerCompanion.Empty;
        Object owner = this.owner;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                // Rail screen: title followed by content that depends on the rail state
                Composer composer = (Composer)object;
                // Low two bits equal to 2 together with a skipping composer mean the inputs are
                // unchanged, so the body is skipped; e.g. flags 6 (binary 110) give 2 and skip,
                // while 3 always redraws.
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // base is the starting modifier that the title's fillMaxWidth builds on.
                    ColorPalette base = ColorPalette.DEFAULT;
                    FillModifier fillMaxSize = ColorUtils.FILL_MAX_SIZE;
                    // The outer box fills the screen with the background colour on a rectangle;
                    // the column below sits inside it.
                    Modifier4 background = ModifierBuilder.background(fillMaxSize, AnimationSpecs2.BACKGROUND, Shapes.RECTANGLE);
                    AlignmentSpec boxPolicy = AlignmentModifiers.boxMeasurePolicy(StreamMediaUtils.TOP_START, false);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by xoring its halves; e.g.
                    // 0x0000000100000002 becomes 3.
                    int hash = (int)(keyHash ^ keyHash >>> 32);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier4 boxModifier = ComposeNodeFactory.materializeModifier(composer, background);
                    Columns.INSTANCE.getClass();
                    NodeFactory constructor = ColumnLayout.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A first composition creates the node and later passes reuse the existing
                    // one; the setters below then update it, so they must run after this choice.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColumnLayout.SET_MEASURE_POLICY;
                    // Measure policy, locals, key hash, init and modifier are applied in this
                    // order once the node is current.
                    RuntimeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocalMap = ColumnLayout.SET_LOCAL_MAP;
                    RuntimeHelpers.set(composer, setLocalMap, localMap);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = ColumnLayout.SET_KEY_HASH;
                    RuntimeHelpers.setKeyHash(composer, hashValue, setKeyHash);
                    NodeInit nodeInit = ColumnLayout.NODE_INIT;
                    RuntimeHelpers.init(composer, nodeInit);
                    NodeSetter setModifier = ColumnLayout.SET_MODIFIER;
                    RuntimeHelpers.set(composer, setModifier, boxModifier);
                    // The column policy is built after the box node is open, so the column becomes
                    // its child; it uses the plain fill-size modifier with no background.
                    StableHolder stableHolder = StyleHolder.columnMeasurePolicy(SizeFactory.TOP, StreamMediaUtils.START, composer, 0);
                    long columnKeyHash = composer.compoundKeyHash;
                    int columnHash = (int)(columnKeyHash ^ columnKeyHash >>> 32);
                    LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier4 columnModifier = ComposeNodeFactory.materializeModifier(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, stableHolder);
                    RuntimeHelpers.set(composer, setLocalMap, columnLocalMap);
                    HashUtils.setKeyHashAndInit(columnHash, composer, setKeyHash, composer, nodeInit);
                    RuntimeHelpers.set(composer, setModifier, columnModifier);
                    // Look up the curated label for this rail, falling back to the rail's own title
                    Iterator iterator2 = CuratedCategories.ALL.iterator();
                    RailKind railKind = (RailKind)subject;
                    Object item = null;
                    while (iterator2.hasNext()) {
                        Object candidate = iterator2.next();
                        // Only the first descriptor whose id equals the rail key is used; the loop
                        // stops there, and a matching descriptor with a null label still ends up
                        // with the title.
                        if (Intrinsics.areEqual(((HomeRailDescriptor)candidate).id, railKind.getKey())) {
                            item = candidate;
                            break;
                        }
                    }
                    HomeRailDescriptor descriptor = (HomeRailDescriptor)item;
                    String string2;
                    if (descriptor == null || (string2 = descriptor.label) == null) {
                        string2 = railKind.getTitle();
                    }
                    // The title style comes from the typography composition local, read at this
                    // point in the tree.
                    TypographyStyle titleStyle = ((TypographyStyles)composer.consume(TypographyProvider.LOCAL)).title;
                    long l = AnimationSpecs2.TEXT_PRIMARY;
                    Modifier4 fillWidth = ColorUtils.fillMaxWidth(base, 1.0f);
                    float f = MediaSelectionUi.ITEM_SIZE;
                    // The title text uses the primary text colour and the title style across the
                    // full width.
                    TextComposable.text(string2, PaddingModifier.paddingPartial(fillWidth, f, Sizes.HEIGHT, f, 12), l, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill enabled is the modifier every rail-state branch below
                    // receives, so the loading, empty and content views occupy the same space.
                    Modifier4 weighted = PaddingModifier.paddingSymmetric(new SizeConstraint(AppHelpers2.coerceAtMost(1.0f, Float.MAX_VALUE), true), f, 0.0f, 2);
                    RailState value = (RailState)((StateHolder)state).getValue();
                    // Idle and Loading share the loading view, Error draws nothing, EmptyList
                    // shows a message, Content draws the rail, and any other value throws.
                    if (!Intrinsics.areEqual(value, IdleMarker.INSTANCE) && !Intrinsics.areEqual(value, LoadingMarker.INSTANCE)) {
                        if (Intrinsics.areEqual(value, ErrorMarker.INSTANCE)) {
                            // Error opens and closes an empty group, so the slot is kept but
                            // nothing is drawn.
                            composer.startReplaceGroup(1343902296);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(value, EmptyListMarker.INSTANCE)) {
                            composer.startReplaceGroup(1343913079);
                            ItemsPlaceholder.emptyMessage("Nothing here anymore.", weighted, false, null, null, composer, 6, 28);
                            composer.end(false);
                        } else {
                            if (!(value instanceof Content)) {
                                // unexpectedBranch builds the exception thrown for a RailState
                                // outside the handled cases.
                                throw HashUtils.unexpectedBranch(1343864095, composer, false);
                            }
                            composer.startReplaceGroup(1343917242);
                            Content content = (Content)value;
                            RailViewModel viewModel = (RailViewModel)owner;
                            composer.startReplaceGroup(1343923577);
                            // The remove action is remembered and rebuilt only when the view-model
                            // instance changes or nothing is stored yet.
                            boolean removeChanged = composer.changedInstance(viewModel);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                // Bound by name to removeFromContinueWatching on the view model,
                                // taking one MediaItem argument as its descriptor states.
                                DispatchingAction action = new DispatchingAction(1, viewModel, RailViewModel.class, "removeFromContinueWatching", "removeFromContinueWatching(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 4);
                                composer.updateRememberedValue(action);
                                removeAction = action;
                            }
                            BoundCallable removeCallable = (BoundCallable)removeAction;
                            composer.end(false);
                            Function1 onRemove = (Function1)removeCallable;
                            composer.startReplaceGroup(1343926222);
                            boolean favouriteChanged = composer.changedInstance(viewModel);
                            Object favouriteAction = composer.rememberedValue();
                            if (favouriteChanged || favouriteAction == empty) {
                                // Same caching as the remove action, bound to removeFavourite.
                                DispatchingAction action = new DispatchingAction(1, viewModel, RailViewModel.class, "removeFavourite", "removeFavourite(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 5);
                                composer.updateRememberedValue(action);
                                favouriteAction = action;
                            }
                            BoundCallable favouriteCallable = (BoundCallable)favouriteAction;
                            composer.end(false);
                            Function1 onRemoveFavourite = (Function1)favouriteCallable;
                            // Content gets the rail, the item callback and both remembered removal
                            // actions, laid out with the weighted modifier.
                            MediaSelectionUi.railContent(content, viewModel.rail, this.callback, onRemove, onRemoveFavourite, weighted, null, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1343891105);
                        ItemsPlaceholder.loading(6, weighted, 3, composer, 390, 0);
                        composer.end(false);
                    }
                    // Closes the column and then the box, in reverse of the order they were
                    // opened.
                    composer.end(true);
                    composer.end(true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                // Poster grid filling the available space
                Composer composer3 = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PosterGridCells cells = new PosterGridCells(5);
                    FillModifier fillMaxSize = ColorUtils.FILL_MAX_SIZE;
                    // The caller's modifier comes first and fill-max-size is appended, so the grid
                    // fills its space on top of whatever the caller set.
                    Modifier4 modifier4 = ((Modifier4)subject).then(fillMaxSize);
                    PaddingValues2 contentPadding = ItemsPlaceholder.CONTENT_PADDING;
                    HorizontalArrangement start = SizeFactory.START;
                    float spacing = ItemsPlaceholder.SPACING;
                    // The same spacing is used between rows and between columns.
                    Modifier2 rowSpacing = SizeFactory.spacedBy(spacing);
                    Modifier2 columnSpacing = SizeFactory.spacedBy(spacing);
                    composer3.startReplaceGroup(1016542334);
                    CacheHolder cacheHolder = (CacheHolder)state;
                    // The non-short-circuit | makes both change checks run on each pass; the grid
                    // content is rebuilt when either the cache holder or the callback changes.
                    boolean bl = composer3.changedInstance(cacheHolder) | composer3.changed(callback);
                    Object runtimeObject = composer3.rememberedValue();
                    if (bl || runtimeObject == empty) {
                        // Kind 2 of SwitchableFunction emits one grid item per entry in the cache
                        // holder's items list.
                        runtimeObject = new SwitchableFunction(cacheHolder, 2, callback);
                        composer3.updateRememberedValue(runtimeObject);
                    }
                    Function1 gridContent = (Function1)runtimeObject;
                    composer3.end(false);
                    // The search state from owner drives the grid, and the remembered gridContent
                    // supplies its items.
                    GridLayouts.renderSearchField(cells, modifier4, (SearchState)owner, contentPadding, false, columnSpacing, rowSpacing, null, false, null, gridContent, composer3, 1772544, 0, 912);
                }
                break;
            }
            default: {
                // Numeric stepper with decrement/increment controls and a range hint
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column children are spaced 24 apart and centred horizontally.
                    Modifier2 columnSpacing = SizeFactory.spacedBy(24);
                    HorizontalAlignment centerHorizontally = StreamMediaUtils.CENTER_HORIZONTALLY;
                    ColorPalette base = ColorPalette.DEFAULT;
                    // The column policy is created before the node so it can be set right after
                    // the node opens.
                    StableHolder columnPolicy = StyleHolder.columnMeasurePolicy(columnSpacing, centerHorizontally, composer, 54);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int)(keyHash ^ keyHash >>> 32);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier4 columnModifier = ComposeNodeFactory.materializeModifier(composer, base);
                    Columns.INSTANCE.getClass();
                    // Box, column and row nodes all use this one constructor; only the measure
                    // policy set afterwards tells them apart.
                    NodeFactory constructor = ColumnLayout.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColumnLayout.SET_MEASURE_POLICY;
                    RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ColumnLayout.SET_LOCAL_MAP;
                    RuntimeHelpers.set(composer, setLocalMap, localMap);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = ColumnLayout.SET_KEY_HASH;
                    RuntimeHelpers.setKeyHash(composer, hashValue, setKeyHash);
                    NodeInit nodeInit = ColumnLayout.NODE_INIT;
                    RuntimeHelpers.init(composer, nodeInit);
                    NodeSetter setModifier = ColumnLayout.SET_MODIFIER;
                    RuntimeHelpers.set(composer, setModifier, columnModifier);
                    StepperState stepper = (StepperState)subject;
                    String label = stepper.label;
                    LoadingStateFactory typography = TypographyProvider.LOCAL;
                    TypographyStyle bodyStyle = ((TypographyStyles)composer.consume(typography)).body;
                    long textColor = AnimationSpecs2.TEXT_PRIMARY;
                    // The label spans the full width above the stepper row.
                    TextComposable.text(label, ColorUtils.fillMaxWidth(base, 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                    VerticalAlignment rowAlignment = StreamMediaUtils.STEPPER_ROW_ALIGNMENT;
                    Modifier2 rowSpacing = SizeFactory.spacedBy(28);
                    // The row takes focus through the FocusHandle in owner and shows a focus
                    // indicator, so key events reach it.
                    Modifier4 focusable = MediaUtils.focusIndicator(AppHelpers.focusRequester(base, (FocusHandle)owner), 0.0f, 0L, 16, false, false, composer, 55);
                    composer.startReplaceGroup(652321382);
                    // The key handler is rebuilt only when the stepper instance changes;
                    // valueState is captured but not checked.
                    boolean stepperChanged = composer.changedInstance(stepper);
                    Object keyHandler = composer.rememberedValue();
                    AnimatableInt valueState = (AnimatableInt)state;
                    if (stepperChanged || keyHandler == empty) {
                        keyHandler = new LambdaBlock(stepper, 8, valueState);
                        composer.updateRememberedValue(keyHandler);
                    }
                    Function1 onKey = (Function1)keyHandler;
                    composer.end(false);
                    Modifier4 withKeys = UiHelpers2.onKeyEvent(focusable, onKey);
                    composer.startReplaceGroup(652331242);
                    // Clicks run a handler built from callback and valueState, rebuilt only when
                    // callback changes.
                    boolean callbackChanged = composer.changed(callback);
                    Object clickHandler = composer.rememberedValue();
                    if (callbackChanged || clickHandler == empty) {
                        clickHandler = new ActionLambda(callback, 25, valueState);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Clock2 onClick = (Clock2)clickHandler;
                    composer.end(false);
                    // Key handling wraps the focus modifier first, then clickable, then 8 of
                    // padding on every side.
                    Modifier4 clickable = ConnectionFieldList.clickable(withKeys, false, null, onClick, 15);
                    float padding = 8;
                    Modifier4 rowModifier = PaddingModifier.paddingAll(clickable, padding);
                    // Row children are spaced 28 apart and aligned vertically by
                    // STEPPER_ROW_ALIGNMENT.
                    BoxLayout rowPolicy = BoxLayoutFactory.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 54);
                    long rowKeyHash = composer.compoundKeyHash;
                    int rowHash = (int)(rowKeyHash ^ rowKeyHash >>> 32);
                    LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier4 rowNodeModifier = ComposeNodeFactory.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                    RuntimeHelpers.set(composer, setLocalMap, rowLocalMap);
                    HashUtils.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, nodeInit);
                    RuntimeHelpers.set(composer, setModifier, rowNodeModifier);
                    // The minus sign's flag is current > min and the plus sign's is current < max;
                    // e.g. min 0, max 10 and value 0 give false and true.
                    int current = valueState.getIntValue();
                    int min = stepper.min;
                    DialogUtils.SectionHeader("\u2212", current > min, (Xy) composer, 6);
                    VerticalAlignment valueAlignment = StreamMediaUtils.VALUE_ROW_ALIGNMENT;
                    // Value and unit sit in a nested row spaced 4 apart between the two signs.
                    BoxLayout valuePolicy = BoxLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(4), valueAlignment, composer, 54);
                    long valueKeyHash = composer.compoundKeyHash;
                    int valueHash = (int)(valueKeyHash ^ valueKeyHash >>> 32);
                    LocalMap valueLocalMap = composer.currentCompositionLocalMap();
                    Modifier4 valueModifier = ComposeNodeFactory.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(composer, setMeasurePolicy, valuePolicy);
                    RuntimeHelpers.set(composer, setLocalMap, valueLocalMap);
                    HashUtils.setKeyHashAndInit(valueHash, composer, setKeyHash, composer, nodeInit);
                    RuntimeHelpers.set(composer, setModifier, valueModifier);
                    // The value text uses the headline style, read from the typography local each
                    // time.
                    TextComposable.text(String.valueOf(valueState.getIntValue()), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles)composer.consume(typography)).headline, composer, 0, 0, 65530);
                    TypographyStyle unitStyle = ((TypographyStyles)composer.consume(typography)).body;
                    long secondaryColor = AnimationSpecs2.TEXT_SECONDARY;
                    Modifier4 unitModifier = PaddingModifier.padding(base, 0.0f, 0.0f, 0.0f, padding, 7);
                    TextComposable.text(stepper.unit, unitModifier, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 48, 0, 65528);
                    // Closes the value row; the next end(true) closes the stepper row and the last
                    // one closes the column.
                    composer.end(true);
                    int currentAgain = valueState.getIntValue();
                    int max = stepper.max;
                    DialogUtils.SectionHeader("+", currentAgain < max, (Xy) composer, 6);
                    composer.end(true);
                    String range;
                    // At the floor the caption shows the floor value, e.g. min 5 with unit "s"
                    // gives "Floor · 5s"; otherwise rangeLabel joins min and max with the "Range "
                    // prefix and an en dash.
                    if (stepper.floorEnabled && valueState.getIntValue() == min) {
                        range = "Floor \u00b7 " + min + stepper.unit;
                    } else {
                        range = StringBuilders.rangeLabel(min, max, "Range ", "\u2013");
                    }
                    TypographyStyle captionStyle = ((TypographyStyles)composer.consume(typography)).caption;
                    TextComposable.text(range, null, AnimationSpecs2.TEXT_MUTED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    // A fixed hint names the arrow, OK and Back keys.
                    DialogUtils.Subtitle("\u25c0\u25b6 adjust \u00b7 OK save \u00b7 Back cancel", (Xy) composer, 6);
                    composer.end(true);
                }
                break;
            }
        }
        return unit;
    }
}
