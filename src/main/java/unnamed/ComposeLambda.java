/*
 * One composable lambda whose behaviour is chosen by switchId, with its four Object slots cast
 * differently in each case. Case 0 builds a modifier from a remembered interaction source, the
 * node factory and the flag, label, role and callback. Case 1 chooses NORMAL or COMPACT chip mode
 * from measured text widths and then lays out a column with one or two rows of rating chips. Any
 * other id lays out a "Live Channels" header above a lazy row whose content lambda is remembered
 * against all of its inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda implements Lambda3 {
    /**
     * Selects the branch in invoke3: 0, 1, or any other value for the channel-list layout.
     */
    public final int switchId;
    /**
     * In case 0 this is the node factory. In case 1 it is the ratings list that is measured to
     * pick the chip mode and drawn in the optional second row. In the default case it is the
     * channel list.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * In case 0 the flag is passed into the request key. In case 1 it decides whether the second
     * chip row is drawn. In the default case it is one of the keys of the remembered row content.
     */
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Serves case 1 and the default case; the ArrayList and List parameter types match the casts
     * those branches make on firstArg and thirdArg.
     */
    public ComposeLambda(ArrayList firstArg, Object secondArg, boolean flag, List thirdArg, Object fourthArg, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Always selects case 0 and stores the factory, label, role and callback in the slots that
     * branch casts back.
     */
    public ComposeLambda(NodeFactory nodeFactory, boolean flag, String secondArg, SemanticRole role, ActionCallback actionCallback) {
        this.switchId = 0;
        this.firstArg = nodeFactory;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = role;
        this.fourthArg = actionCallback;
    }

    @Override
    public final Object invoke3(Object arg1, Object arg2, Object arg3) {
        // Every branch except case 0 returns this unit value.
        UnitValue defaultReturn = UnitValue.INSTANCE;
        ColorPalette modifierCompanion = ColorPalette.EMPTY;
        EmptyMarker2 emptySlot = ComposerCompanion.EMPTY;
        switch (this.switchId) {
            case 0: {
                UiModifier modifier = (UiModifier) arg1;
                UiComposer composer = (UiComposer) arg2;
                ((Number) arg3).intValue();
                // The interaction source lives in this group's slot. It is created only while the
                // slot still holds the empty marker and is reused on later passes.
                composer.beginGroup(-1525724089);
                Object remembered = composer.readSlot();
                if (remembered == emptySlot) {
                    remembered = new Modifier5();
                    composer.writeSlot(remembered);
                }
                Modifier5 interactionSource = (Modifier5) remembered;
                UiModifier baseModifier = FlowFactory.create(interactionSource, (NodeFactory) firstArg);
                // The request key gets the same interaction source instance as the base modifier,
                // so both parts of the chain share it.
                UiModifier result = baseModifier.then(
                        new FlowRequestKey(
                                interactionSource,
                                null,
                                false,
                                flag,
                                (String) secondArg,
                                (SemanticRole) thirdArg,
                                (ActionCallback) fourthArg));
                composer.endGroup(false);
                return result;
            }
            case 1: {
                ConstraintsScope scope = (ConstraintsScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Number) arg3).intValue();
                ParamChecks.checkParam(scope, "$this$BoxWithConstraints");
                // Skip test: when bits 1–2 of changed are clear, the scope's state is filled in as
                // 4 (changed) or 2 (unchanged). The pass is skipped only if the bits under mask
                // 0x13 equal 18. E.g. changed 16 with an unchanged scope becomes 18 and may skip;
                // with a changed scope it becomes 20, masks to 16, and recomposes.
                if ((((changed & 6) == 0 ? changed | (composer.changedObject(scope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.canSkip()) {
                    composer.skipRest();
                } else {
                    float availableWidth = scope.maxWidth();
                    TextMeasureEngine textMeasurer = SharedUtils.rememberMeasurer(composer);
                    TextStyle2 theme = ((TypographyStyles) composer.readLocal(TypographyProvider.typographyLocal)).labelSmall;
                    ScreenDensity density = (ScreenDensity) composer.readLocal(LocalErrors.densityLocal);
                    composer.beginGroup(-853335873);
                    // The non-short-circuit | makes every changed check run on each pass, even
                    // when an earlier check already reported a change.
                    boolean inputsChanged = composer.changedObject(textMeasurer) | composer.changedObject(theme)
                            | composer.changedObject(density);
                    ArrayList ratings = (ArrayList) firstArg;
                    boolean recompute = inputsChanged | composer.changedObject(ratings) | composer.changedFloat(availableWidth);
                    Object cached = composer.readSlot();
                    if (recompute || cached == emptySlot) {
                        // Use compact chips when the normal layout would not fit the available width.
                        if (ratings.isEmpty()) {
                            cached = ChipMode.NORMAL;
                        } else {
                            // CollectionUtils2.sizeOrDefault with 10 gives the starting capacity
                            // of the width list.
                            int capacity = CollectionUtils2.sizeOrDefault(ratings, 10);
                            ArrayList chipWidths = new ArrayList<>(capacity);
                            for (Rating rating : (ArrayList<Rating>) ratings) {
                                ParamChecks.checkParam(rating, "<this>");
                                RatingChipPresentation presentation = SharedUtils.presentationFor(rating.type);
                                // Shifting the packed measured size right by 32 takes its high
                                // half as the pixel width, which is then converted to dp with the
                                // current density.
                                float width = density.pxToDp((int) (TextMeasureEngine.measure(textMeasurer,
                                        presentation.prefix + " " + rating.value + presentation.suffix, theme, 0, 0L,
                                        1020).size >> 32));
                                chipWidths.add(new DpValue(width));
                            }
                            if (chipWidths.isEmpty()) {
                                cached = ChipMode.NORMAL;
                            } else {
                                ChipMode normal = ChipMode.NORMAL;
                                float totalWidth;
                                if (chipWidths.isEmpty()) {
                                    totalWidth = 0;
                                } else {
                                    float chipsSum = 0;
                                    for (DpValue chipWidth : (ArrayList<DpValue>) chipWidths) {
                                        // Each chip counts its text width plus NORMAL's padding on
                                        // both sides. Then n chips add n − 1 spacings on top.
                                        chipsSum = chipsSum + chipWidth.value + normal.padding * 2;
                                    }
                                    float gapCount = chipWidths.size() - 1;
                                    totalWidth = normal.spacing * gapCount + chipsSum;
                                }
                                // Only a strictly larger total switches to COMPACT. E.g. widths
                                // 40, 50 and 60 dp with padding 8 and spacing 6 give 150 + 48 + 12
                                // = 210, so a maxWidth of 200 picks COMPACT and 210 keeps NORMAL.
                                cached = DpValue.compare(totalWidth, availableWidth) > 0 ? ChipMode.COMPACT : ChipMode.NORMAL;
                            }
                        }
                        // The chosen mode is stored in the slot and reused until the measurer,
                        // style, density, ratings or width change.
                        composer.writeSlot(cached);
                    }
                    ChipMode cu = (ChipMode) cached;
                    composer.endGroup(false);
                    UiModifier fullWidth = ColorUtils.fillWidth(modifierCompanion, 1.0F);
                    composer.beginGroup(-853316200);
                    String description = (String) secondArg;
                    boolean descriptionChanged = composer.changedObject(description);
                    // The semantics lambda is rebuilt only when the description string changes;
                    // otherwise the remembered one is reused.
                    Object words = composer.readSlot();
                    if (descriptionChanged || words == emptySlot) {
                        words = new SemanticsLambda(description, 2);
                        composer.writeSlot(words);
                    }
                    Lambda1 semanticsBlock = (Lambda1) words;
                    composer.endGroup(false);
                    UiModifier btnText = SemanticsModifiers.semantics(fullWidth, true, semanticsBlock);
                    // The outer column uses 6 dp vertical spacing and start alignment, fills the
                    // width, and carries the description as semantics.
                    ColumnPolicy columnPolicy = StyleHolder.rememberStyle(SizeFactory.spacedBy(6), StreamMediaUtils.startAlignment, composer, 6);
                    long element = composer.groupKeyHash;
                    // Folds the 64-bit group key hash into an int by XORing its two halves, which
                    // gives the same result as Long.hashCode.
                    int columnHash = (int) (element ^ element >>> 32);
                    StateMap compositionLocalMap = composer.currentLocalMap();
                    UiModifier followModifier = ComposeNodeFactory.materialize(composer, btnText);
                    Jz columnLayout1 = ColumnLayout.factory;
                    // On first composition a node is created from the factory; later passes reuse
                    // the existing node. The setters that follow then update its measure policy,
                    // local map, key hash, init and modifier in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(columnLayout1);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
                    SharedUtils.setProperty(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ColumnLayout.setLocalMap;
                    SharedUtils.setProperty(composer, setLocalMap, compositionLocalMap);
                    Integer hashValue = columnHash;
                    NodeSetter setKeyHash = ColumnLayout.setKeyHash;
                    SharedUtils.updateKeyHash(composer, hashValue, setKeyHash);
                    NodeInit init = ColumnLayout.init;
                    SharedUtils.applyInit(composer, init);
                    NodeSetter setModifier = ColumnLayout.setModifier;
                    SharedUtils.setProperty(composer, setModifier, followModifier);
                    // Chip rows are 19 high, spaced by the chosen mode's spacing, and vertically
                    // centred.
                    float moom = 19;
                    UiModifier verticalAlignment = ColorUtils.height(modifierCompanion, moom);
                    SpacedArrangement rowArrangement = SizeFactory.spacedBy(cu.spacing);
                    VerticalAlignment centerAlignment = StreamMediaUtils.centerAlignment;
                    RowPolicy boxLayout = RowPolicies.create(rowArrangement, centerAlignment, composer, 48);
                    long propertyMas = composer.groupKeyHash;
                    int valueOf3 = (int) (propertyMas ^ propertyMas >>> 32);
                    StateMap rowLocalMap = composer.currentLocalMap();
                    UiModifier obtainMap = ComposeNodeFactory.materialize(composer, verticalAlignment);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(columnLayout1);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.setProperty(composer, setMeasurePolicy, boxLayout);
                    SharedUtils.setProperty(composer, setLocalMap, rowLocalMap);
                    InlineHelpers.updateKeyHashAndInit(valueOf3, composer, setKeyHash, composer, init);
                    SharedUtils.setProperty(composer, setModifier, obtainMap);
                    composer.beginGroup(-230217575);
                    List leadingItems = (List) thirdArg;
                    // Leading items are drawn only when the list is non-empty. They go in a
                    // weighted row with weight 1 (capped at Float.MAX_VALUE) and fill false, ahead
                    // of the chips for the ratings in fourthArg.
                    if (!leadingItems.isEmpty()) {
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        float weight = MathUtils.atMost(1.0F, Float.MAX_VALUE);
                        WeightedRow.render(leadingItems, new SizeConstraint(weight, false), composer, 0);
                    }
                    composer.endGroup(false);
                    composer.beginGroup(-230212276);
                    for (Rating rating : (ArrayList<Rating>) fourthArg) {
                        MiscUtilsKt.RatingChip(rating, cu, null, composer, 0);
                    }
                    composer.endGroup(false);
                    // Closes the first row's node, opened by startNode above.
                    composer.endGroup(true);
                    composer.beginGroup(1860601398);
                    // The second row, drawn only when flag is set, shows chips for the ratings in
                    // firstArg, the same list that was measured to choose the chip mode.
                    if (this.flag) {
                        UiModifier modifier1 = ColorUtils.height(modifierCompanion, moom);
                        HorizontalArrangement defaultArrangement = SizeFactory.DEFAULT;
                        RowPolicy boxLayoutx = RowPolicies.create(SizeFactory.spacedBy(cu.spacing), centerAlignment, composer, 48);
                        long propertyMax = composer.groupKeyHash;
                        int horizontalArrangement = (int) (propertyMax ^ propertyMax >>> 32);
                        StateMap secondLocalMap = composer.currentLocalMap();
                        UiModifier secondModifier = ComposeNodeFactory.materialize(composer, modifier1);
                        Jz secondFactory = ColumnLayout.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(secondFactory);
                        } else {
                            composer.useNode();
                        }
                        SharedUtils.setProperty(composer, ColumnLayout.setMeasurePolicy, boxLayoutx);
                        SharedUtils.setProperty(composer, ColumnLayout.setLocalMap, secondLocalMap);
                        SharedUtils.updateKeyHash(composer, horizontalArrangement, ColumnLayout.setKeyHash);
                        SharedUtils.applyInit(composer, ColumnLayout.init);
                        SharedUtils.setProperty(composer, ColumnLayout.setModifier, secondModifier);
                        composer.beginGroup(-230199924);
                        for (Rating rating : (ArrayList<Rating>) ratings) {
                            MiscUtilsKt.RatingChip(rating, cu, null, composer, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    // Closes the flag group and then the outer column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return defaultReturn;
            }
            default: {
                ItemScope itemScope = (ItemScope) arg1;
                UiComposer face = (UiComposer) arg2;
                int v = ((Number) arg3).intValue();
                ParamChecks.checkParam(itemScope, "$this$item");
                // Skips only when bit 4 of v is set, bit 0 is clear and the composer allows
                // skipping. E.g. v = 16 may skip, while v = 17 always recomposes.
                if ((v & 0x11) == 16 && face.canSkip()) {
                    face.skipRest();
                } else {
                    // A column with 8 dp spacing holds the section header and the lazy row.
                    ColumnPolicy boxLayout2 = StyleHolder.rememberStyle(SizeFactory.spacedBy(8), StreamMediaUtils.startAlignment, face, 6);
                    long propertyMapT = face.groupKeyHash;
                    int valueOf4 = (int) (propertyMapT ^ propertyMapT >>> 32);
                    StateMap map2 = face.currentLocalMap();
                    UiModifier modifier2 = ComposeNodeFactory.materialize(face, modifierCompanion);
                    Jz colValue = ColumnLayout.factory;
                    face.startNode();
                    if (face.inserting) {
                        face.createNode(colValue);
                    } else {
                        face.useNode();
                    }
                    SharedUtils.setProperty(face, ColumnLayout.setMeasurePolicy, boxLayout2);
                    SharedUtils.setProperty(face, ColumnLayout.setLocalMap, map2);
                    SharedUtils.updateKeyHash(face, valueOf4, ColumnLayout.setKeyHash);
                    SharedUtils.applyInit(face, ColumnLayout.init);
                    SharedUtils.setProperty(face, ColumnLayout.setModifier, modifier2);
                    SearchScreenKt.SectionHeader("Live Channels", face, 6);
                    SpacedArrangement arrangement = SizeFactory.spacedBy(SearchScreenKt.HorizontalPadding);
                    ContentPadding chipPadding = SearchScreenKt.ChipPadding;
                    face.beginGroup(-2039343318);
                    ArrayList channels = (ArrayList) firstArg;
                    // Channels and items use changedInstance, while the focus handle, flag and
                    // callback use their own change checks. A change in any of the five rebuilds
                    // the row content.
                    boolean channelsChanged = face.changedInstance(channels);
                    FocusHandle focusHandle = (FocusHandle) secondArg;
                    boolean focusChanged = channelsChanged | face.changedObject(focusHandle);
                    boolean flag = this.flag;
                    boolean flagChanged = focusChanged | face.changedBoolean(flag);
                    List items = (List) thirdArg;
                    boolean itemsChanged = flagChanged | face.changedInstance(items);
                    Lambda1 callback = (Lambda1) fourthArg;
                    boolean anyChanged = itemsChanged | face.changedObject(callback);
                    Object content = face.readSlot();
                    if (anyChanged || content == emptySlot) {
                        content = new LazyRowContent2(channels, focusHandle, flag, items, callback, 0);
                        face.writeSlot(content);
                    }
                    Lambda1 rowContent = (Lambda1) content;
                    face.endGroup(false);
                    // The lazy row gets ChipPadding, an arrangement spaced by HorizontalPadding,
                    // and the remembered content lambda.
                    CoroutineLauncher.lazyRow(null, null, chipPadding, false, arrangement, null, null, false, null, rowContent, face, 24960, 491);
                    face.endGroup(true);
                }
                return defaultReturn;
            }
        }
    }
}
