/*
 * Draws one of three Compose contents inside invoke3, chosen by kind. Kind 0 fills a dropdown menu
 * with two fixed items plus an optional watched or unwatched item; kind 1 draws the channel search
 * row, as an editable field when the expanded state is true or as a clickable summary when it is
 * false; any other kind draws a detail panel, either a status view or one input per source field.
 * The six Object fields carry different types in each kind and each branch casts them itself, so
 * the field names fit none of the kinds fully. Each branch returns Unit.a unless kind 0 throws for
 * an unmapped rating.
 */
package unnamed;

import java.util.Iterator;

public final class DropdownContent implements Function3 {
    /**
     * Picks the branch in invoke3: 0 for the menu, 1 for the search row, and any other value for
     * the detail panel.
     */
    public final int kind;
    /**
     * Kind 0 reads a SeasonRatingInfo or null, kind 1 the FocusRequester of the collapsed row,
     * other kinds a SourceStatus or null.
     */
    public final Object status;
    /**
     * A MutableState given to the item callbacks in kind 0 and to the action, focus-change and
     * toggle lambdas in kind 1, which also reads it as a Boolean; other kinds compare it with
     * SourceBadge.FIRST_FIELD.
     */
    public final Object expanded;
    /**
     * Kind 0 puts this String into the watched label, kind 1 uses it as the FocusRequester of the
     * search field and its focus effect, other kinds read the SourceDefaults field list from it.
     */
    public final Object title;
    /**
     * Kind 0 uses it as the rating item's Function0, kind 1 as the SearchController for the
     * keyboard action, other kinds as the SourceRow whose fields map holds saved values.
     */
    public final Object onWatchedClick;
    /**
     * Kind 0 uses it as the second item's Function0, kind 1 as the MutableState holding the query
     * text, other kinds as the SourcesViewModel given to each field setter.
     */
    public final Object searchText;
    /**
     * Kind 0 uses it as the third item's Function0, kind 1 as a second MutableState passed to the
     * action and focus-change lambdas, other kinds as the FocusRequester for the first field.
     */
    public final Object onSearchChange;

    /**
     * Fixes kind 1 and maps arguments in that branch's order: the first requester to status, the
     * second to title, the controller to onWatchedClick, and the last two states to searchText and
     * onSearchChange.
     */
    public DropdownContent(FocusRequester focusRequester, MutableState mutableState, FocusRequester focusRequester2, SearchController searchController, MutableState mutableState2, MutableState mutableState3) {
        kind = 1;
        status = focusRequester;
        expanded = mutableState;
        title = focusRequester2;
        onWatchedClick = searchController;
        searchText = mutableState2;
        onSearchChange = mutableState3;
    }

    @Override // unnamed.Function3
    public final Object invoke3(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.A(columnScope, "$this$DropdownMenu");
                // When changed masked with 17 equals 16 and composer.E() is true, the branch calls
                // only V() and adds no items; the other two branches test the same condition.
                if ((changed & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    composer.b0(-1951633405);
                    EmptyMarker2 empty = ComposerCompanion.a;
                    MutableState expandedState = (MutableState) this.expanded;
                    SeasonRatingInfo rating = (SeasonRatingInfo) this.status;
                    // A null rating skips only the watched item; the p(false) after this block
                    // runs in both cases and matches b0(-1951633405) above.
                    if (rating != null) {
                        // The ordinal goes through the switch table; a mapped 1 gives the watched
                        // label, 2 the unwatched one, and any other value throws IllegalState(0)
                        // before the watched item is added.
                        int index = RvSwitchMapping.$SwitchMap$unnamed$rV[rating.ordinal()];
                        String name = (String) this.title;
                        String label;
                        switch (index) {
                            case 1:
                                label = StringUtils.C("Mark ", name, " watched");
                                break;
                            case 2:
                                label = StringUtils.C("Mark ", name, " unwatched");
                                break;
                            default:
                                throw new IllegalState(0);
                        }
                        ComposableLambda labelContent = ComposableLambdas.Z(-429421940, new LabelContent(label, 0), composer);
                        composer.b0(-1951621286);
                        Function0 onWatched = (Function0) this.onWatchedClick;
                        boolean changedWatched = composer.f(onWatched);
                        Object watchedValue = composer.P();
                        // The value from P() is used as is unless f(onWatched) returns true or P()
                        // returned the empty marker; only then is a new ItemCallback with tag 0
                        // built and handed to m0, and the two items below repeat this with tags 1
                        // and 2.
                        if (changedWatched || watchedValue == empty) {
                            watchedValue = new ItemCallback(onWatched, expandedState, 0);
                            composer.m0(watchedValue);
                        }
                        Function0 watchedClick = (Function0) watchedValue;
                        composer.p(false);
                        MenuItems.b(labelContent, watchedClick, null, null, null, false, null, null, null, composer, 6);
                    }
                    composer.p(false);
                    // The second and third items take fixed content from MenuIcons.a and
                    // MenuIcons.b; here searchText and onSearchChange are cast to Function0, not
                    // read as state.
                    ComposableLambda secondItemContent = MenuIcons.a;
                    composer.b0(-1951615430);
                    Function0 onSecond = (Function0) this.searchText;
                    boolean changedSecond = composer.f(onSecond);
                    Object secondValue = composer.P();
                    if (changedSecond || secondValue == empty) {
                        secondValue = new ItemCallback(onSecond, expandedState, 1);
                        composer.m0(secondValue);
                    }
                    Function0 secondClick = (Function0) secondValue;
                    composer.p(false);
                    MenuItems.b(secondItemContent, secondClick, null, null, null, false, null, null, null, composer, 6);
                    ComposableLambda thirdItemContent = MenuIcons.b;
                    composer.b0(-1951610310);
                    Function0 onThird = (Function0) this.onSearchChange;
                    boolean changedThird = composer.f(onThird);
                    Object thirdValue = composer.P();
                    if (changedThird || thirdValue == empty) {
                        thirdValue = new ItemCallback(onThird, expandedState, 2);
                        composer.m0(thirdValue);
                    }
                    Function0 thirdClick = (Function0) thirdValue;
                    composer.p(false);
                    MenuItems.b(thirdItemContent, thirdClick, null, null, null, false, null, null, null, composer, 6);
                }
                return Unit.a;
            }
            case 1: {
                ChannelPair itemScope = (ChannelPair) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.A(itemScope, "$this$item");
                Unit unit = Unit.a;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    MutableState expandedState = (MutableState) this.expanded;
                    // expanded must hold a non-null Boolean, since the cast value is unboxed; true
                    // draws the editable field, false the summary row.
                    boolean isExpanded = (Boolean) expandedState.getValue();
                    ColorPalette colorPalette = ColorPalette.b;
                    VerticalAlignment centerVertically = StreamMediaUtils.y;
                    EmptyMarker2 empty = ComposerCompanion.a;
                    MutableState searchState = (MutableState) this.searchText;
                    TextAlignment shape = Alignment.o;
                    if (isExpanded) {
                        composer.b0(1762912671);
                        composer.b0(472515825);
                        Object focusedValue = composer.P();
                        // No change check guards this: a new state holding false is made only when
                        // the value read back is the empty marker, and the same holds for the
                        // effect, focus-change, setter and toggle lambdas below.
                        if (focusedValue == empty) {
                            focusedValue = ComposeHelpers.S(Boolean.FALSE);
                            composer.m0(focusedValue);
                        }
                        MutableState focusedState = (MutableState) focusedValue;
                        Object effectValue = ComposeGroups.L(472518269, composer, false);
                        FocusRequester focusRequester = (FocusRequester) this.title;
                        // The focus effect wraps the title requester with a null second argument
                        // and goes to ConnectionFieldList.n along with unit.
                        if (effectValue == empty) {
                            effectValue = new FocusRequestEffect(focusRequester, null);
                            composer.m0(effectValue);
                        }
                        Function2 focusEffect = (Function2) effectValue;
                        composer.p(false);
                        ConnectionFieldList.n(composer, focusEffect, unit);
                        Spacing spacing = SizeFactory.g(10);
                        Modifier2 fillWidth = ColorUtils.c(colorPalette, 1.0F);
                        float top = 12;
                        // One allCorners(12) shape goes to both CoroutineUtils.o and Assertions.R,
                        // the latter also getting width 1.5 and borderColor; borderColor is passed
                        // again as the icon color and wrapped as the cursor brush.
                        Modifier2 background = ModifierBuilder.o(CoroutineUtils.o(fillWidth, CornerShapes.allCorners(top)), AnimationSpecs2.b, shape);
                        long borderColor = AnimationSpecs2.f;
                        Modifier2 padded = PaddingModifier.N(Assertions.R(background, (float) 1.5, borderColor, CornerShapes.allCorners(top)), 14, 11);
                        MeasurePolicy measurePolicy = BoxLayoutFactory.a(spacing, centerVertically, composer, 54);
                        long keyHash = composer.T;
                        // Folds the 64-bit key into an int by XORing the high 32 bits into the low
                        // ones; keyHash 0x0000000100000002 gives 1 XOR 2, which is 3.
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        StateMap localMap = composer.l();
                        Modifier2 rowModifier = ComposeNodeFactory.O(composer, padded);
                        Columns.b.getClass();
                        Jz nodeFactory = ColumnLayout.b;
                        composer.f0();
                        // Each node is opened by f0(), composer.S then picks k(nodeFactory) or
                        // p0(), and the measure policy, locals, key, update action and modifier
                        // follow in that order; the inner box below repeats this sequence.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        LayoutKey setMeasurePolicy = ColumnLayout.e;
                        ResultKt.x(composer, setMeasurePolicy, measurePolicy);
                        LayoutKey setLocals = ColumnLayout.d;
                        ResultKt.x(composer, setLocals, localMap);
                        Integer keyValue = compositeKey;
                        LayoutKey setKeyHash = ColumnLayout.f;
                        ResultKt.s(composer, keyValue, setKeyHash);
                        UpdateAction applyUpdate = ColumnLayout.g;
                        ResultKt.u(composer, applyUpdate);
                        LayoutKey setModifier = ColumnLayout.c;
                        ResultKt.x(composer, setModifier, rowModifier);
                        AnimatedTextKt.a(AppHelpers.q(), null, ColorUtils.h(colorPalette, 20), borderColor, composer, 432, 0);
                        if (!(1.0F > 0.0)) {
                            Preconditions.a("invalid weight; must be greater than zero");
                        }
                        SizeConstraint weight = new SizeConstraint(AppHelpers2.j(1.0F, Float.MAX_VALUE), true);
                        // The inner box reuses the row's nodeFactory and layout keys but takes its
                        // policy from alignmentFor(StreamMediaUtils.o, false) and, as modifier, a
                        // weight constraint built from 1.0 and Float.MAX_VALUE.
                        AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.o, false);
                        long boxKeyHash = composer.T;
                        int boxCompositeKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        StateMap boxLocalMap = composer.l();
                        Modifier2 boxModifier = ComposeNodeFactory.O(composer, weight);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ResultKt.x(composer, setMeasurePolicy, boxPolicy);
                        ResultKt.x(composer, setLocals, boxLocalMap);
                        // StringUtils.x gets the box key together with the same key-hash and
                        // update keys the row set through ResultKt.s and ResultKt.u.
                        StringUtils.x(boxCompositeKey, composer, setKeyHash, composer, applyUpdate);
                        ResultKt.x(composer, setModifier, boxModifier);
                        composer.b0(-155109310);
                        // The placeholder shows only for an exactly empty query: a query of three
                        // spaces has length 3 and hides it, while the text field below is drawn in
                        // both cases.
                        if (((String) searchState.getValue()).length() == 0) {
                            TextStyle2 placeholderStyle = ((MaterialTypography) composer.j(TypographyProvider.typographyLocal)).titleMedium;
                            TextComposable.b("Search channels", null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, placeholderStyle, composer, 6, 0, 65530);
                        }
                        composer.p(false);
                        String query = (String) searchState.getValue();
                        ColorBrush cursorBrush = new ColorBrush(borderColor);
                        TextStyle2 textStyle = TextStyle2.a(((MaterialTypography) composer.j(TypographyProvider.typographyLocal)).titleMedium, AnimationSpecs2.k, 0L, null, null, null, 0L, 0L, null, null,
                                16777214);
                        KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 3, null, 119);
                        composer.b0(-155078764);
                        SearchController searchController = (SearchController) this.onWatchedClick;
                        boolean changedController = composer.f(searchController);
                        Object actionValue = composer.P();
                        // queryState is a different state from searchState: the text field shows
                        // searchState and its setter is built over it, while the action and
                        // focus-change lambdas get queryState.
                        MutableState queryState = (MutableState) this.onSearchChange;
                        // Only the controller is passed to f, so the ActionLambda is rebuilt when
                        // f returns true or P() returns the empty marker; expanded and queryState
                        // are captured as they were at that point.
                        if (changedController || actionValue == empty) {
                            actionValue = new ActionLambda(searchController, expandedState, queryState, 26);
                            composer.m0(actionValue);
                        }
                        Function1 onSearch = (Function1) actionValue;
                        composer.p(false);
                        // The search callback is the fourth argument of ActionOverrideContext,
                        // with the first three null.
                        ActionOverrideContext keyboardActions = new ActionOverrideContext(null, null, null, onSearch, 47);
                        Modifier2 fieldModifier = Assertions.h0(ColorUtils.c(colorPalette, 1.0F), focusRequester);
                        composer.b0(-155062950);
                        Object focusChangeValue = composer.P();
                        if (focusChangeValue == empty) {
                            focusChangeValue = new FocusChangeLambda(focusedState, expandedState, queryState, 1);
                            composer.m0(focusChangeValue);
                        }
                        // StringUtils.i takes the focused field modifier and the focus-change
                        // lambda and returns the modifier handed to the text field.
                        Modifier2 focusModifier = StringUtils.i(composer, false, fieldModifier, (Function1) focusChangeValue, -155094245);
                        Object setterValue = composer.P();
                        if (setterValue == empty) {
                            setterValue = new StateSetterLambda2(searchState, 9);
                            composer.m0(setterValue);
                        }
                        Function1 onValueChange = (Function1) setterValue;
                        composer.p(false);
                        TextFields.b(query, onValueChange, focusModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
                                102236208, 0, 48664);
                        DividerRenderer.A(composer, true, true, false);
                    } else {
                        ReadableState searchValue = searchState;
                        composer.b0(1765960188);
                        Spacing spacing = SizeFactory.g(10);
                        Modifier2 fillWidth = ColorUtils.c(colorPalette, 1.0F);
                        float top = 12;
                        // The summary row attaches the status requester through Assertions.h0,
                        // where the field branch attaches the title requester, so the two branches
                        // use different requesters.
                        Modifier2 highlighted = FocusModifiers.A(Assertions.h0(ModifierBuilder.o(CoroutineUtils.o(fillWidth, CornerShapes.allCorners(top)), AnimationSpecs2.c, shape), (FocusRequester) this.status), 0.0F, 0L, top,
                                false, false, composer, 55);
                        composer.b0(472625315);
                        Object toggleValue = composer.P();
                        if (toggleValue == empty) {
                            toggleValue = new StateToggleLambda(expandedState, 11);
                            composer.m0(toggleValue);
                        }
                        Function0 onToggle = (Function0) toggleValue;
                        composer.p(false);
                        // The toggle lambda over expanded, built only when P() returns the empty
                        // marker, is passed to ConnectionFieldList.F as its fourth argument.
                        Modifier2 padded = PaddingModifier.N(ConnectionFieldList.F(highlighted, false, null, onToggle, 15), 14, 11);
                        MeasurePolicy measurePolicy = BoxLayoutFactory.a(spacing, centerVertically, composer, 54);
                        long keyHash = composer.T;
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        StateMap localMap = composer.l();
                        Modifier2 rowModifier = ComposeNodeFactory.O(composer, padded);
                        Columns.b.getClass();
                        Jz nodeFactory = ColumnLayout.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ResultKt.x(composer, ColumnLayout.e, measurePolicy);
                        ResultKt.x(composer, ColumnLayout.d, localMap);
                        ResultKt.s(composer, compositeKey, ColumnLayout.f);
                        ResultKt.u(composer, ColumnLayout.g);
                        ResultKt.x(composer, ColumnLayout.c, rowModifier);
                        VectorIcon searchIcon = AppHelpers.q();
                        long hintColor = AnimationSpecs2.m;
                        AnimatedTextKt.a(searchIcon, null, ColorUtils.h(colorPalette, 20), hintColor, composer, 432, 0);
                        String query = (String) searchValue.getValue();
                        // StringChecks.m0 decides both text and color: when it accepts the query,
                        // "Search channels" is shown in hintColor, otherwise the query itself in
                        // AnimationSpecs2.k.
                        String shown = StringChecks.m0(query) ? "Search channels" : query;
                        TextStyle2 style = ((MaterialTypography) composer.j(TypographyProvider.typographyLocal)).titleMedium;
                        TextComposable.b(shown, null, StringChecks.m0((String) searchValue.getValue()) ? hintColor : AnimationSpecs2.k, 0L, null, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.A(columnScope, "$this$DetailPanel");
                if ((changed & 17) == 16 && composer.E()) {
                    composer.V();
                } else {
                    SourceStatus sourceStatus = (SourceStatus) this.status;
                    // A non-null SourceStatus replaces the whole field list with the signed-in
                    // status view.
                    if (sourceStatus != null) {
                        composer.b0(1710474977);
                        PlexLinkContent.SignedInStatus(sourceStatus, composer, 0);
                        composer.p(false);
                    } else {
                        composer.b0(1710674772);
                        // Fields are walked in the order of the iterator from a(); index starts at
                        // 0 and can only go negative after int overflow, where C0() runs and throw
                        // null raises a NullPointerException.
                        Iterator iterator = ((SourceDefaults) this.title).a().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsUtil.C0();
                                throw null;
                            }
                            SourceField spec = (SourceField) next;
                            // Each field's group key is "f-" plus spec.a, so spec.a "host" gives
                            // "f-host" and two specs sharing spec.a share a key.
                            composer.Z(1595418810, "f-".concat(spec.a));
                            SourceRow saved = (SourceRow) this.onWatchedClick;
                            String value = (String) saved.fields.get(spec.a);
                            // A missing or null entry in saved.fields is shown as an empty string
                            // rather than null.
                            if (value == null) {
                                value = "";
                            }
                            SourceBadge firstField = SourceBadge.FIRST_FIELD;
                            FocusRequester focus;
                            // With FIRST_FIELD and four fields, only index 0 gets the
                            // onSearchChange requester; indexes 1 to 3, and every field under any
                            // other badge, get null.
                            if ((SourceBadge) this.expanded == firstField) {
                                focus = (FocusRequester) this.onSearchChange;
                            } else {
                                focus = null;
                            }
                            // only the first field may take the initial focus
                            if (index != 0) {
                                focus = null;
                            }
                            EmptyMarker2 empty = ComposerCompanion.a;
                            SourcesViewModel viewModel = (SourcesViewModel) this.searchText;
                            String label = spec.b;
                            // A non-null spec.g sends the field to k on the link content class
                            // with a setter tagged 0; otherwise ComposeNodeFactory.d gets spec.c
                            // and a setter tagged 1.
                            if (spec.g != null) {
                                composer.b0(-2081388871);
                                composer.b0(1595436938);
                                // The single bar makes all three h calls run each time instead of
                                // stopping at the first true; if any returns true or P() gives the
                                // empty marker, a new FieldValueSetter is built.
                                boolean changedAny = composer.h(viewModel) | composer.h(saved) | composer.h(spec);
                                Object setterValue = composer.P();
                                if (changedAny || setterValue == empty) {
                                    setterValue = new FieldValueSetter(viewModel, saved, spec, 0);
                                    composer.m0(setterValue);
                                }
                                Function1 onChange = (Function1) setterValue;
                                composer.p(false);
                                PlexLinkContent.k(label, value, spec, onChange, null, focus, composer, 0, 16);
                                composer.p(false);
                            } else {
                                composer.b0(-2080901737);
                                composer.b0(1595452714);
                                boolean changedAny = composer.h(viewModel) | composer.h(saved) | composer.h(spec);
                                Object setterValue = composer.P();
                                if (changedAny || setterValue == empty) {
                                    setterValue = new FieldValueSetter(viewModel, saved, spec, 1);
                                    composer.m0(setterValue);
                                }
                                Function1 onChange = (Function1) setterValue;
                                composer.p(false);
                                ComposeNodeFactory.d(label, value, spec.c, onChange, focus, null, 0L, composer, 0, 96);
                                composer.p(false);
                            }
                            composer.p(false);
                            index = nextIndex;
                        }
                        composer.p(false);
                    }
                }
                return Unit.a;
            }
        }
    }

    /**
     * Takes kind explicitly; its parameter order is status, title, onWatchedClick, searchText,
     * onSearchChange, expanded, unlike both the field order and the first constructor.
     */
    public DropdownContent(Object status, Object title, Object onWatchedClick, Object searchText, Object onSearchChange, Object expanded, int kind) {
        this.kind = kind;
        this.status = status;
        this.title = title;
        this.onWatchedClick = onWatchedClick;
        this.searchText = searchText;
        this.onSearchChange = onSearchChange;
        this.expanded = expanded;
    }
}
