/*
 * Renders the body of a source edit dialog as one outer column. The column holds a header row with
 * the title and, when info is present, a status icon; then an optional summary line; then an
 * editing column with Name and Guide URL fields (only when editable) and a row bound to
 * enabledState; then an action row of Remove, Update now, Cancel and confirm buttons. The
 * caller-owned MutableState objects are shared by the field change handlers and by every
 * EditorSubmitAction built here, so a submit action works on the values the fields last wrote. The
 * focus requesters passed in are attached to the fields, the enabledState row and the buttons.
 */
package unnamed;

public final class SourceEditDialogContent implements Function2 {
    public final EpgSourceUi info;
    public final String title;
    public final boolean editable;
    public final FocusRequester nameError;
    public final FocusRequester hintText;
    public final FocusRequester errorText;
    public final MutableState nameState;
    public final MutableState guideUrlState;
    public final MutableState enabledState;
    public final Clock2 onRemove;
    public final FocusRequester removeTint;
    public final Function3 onUpdate;
    /**
     * Passed in the same argument slot of both the Update now and the confirm buttons; Remove and
     * Cancel pass false in that slot.
     */
    public final boolean forceUpdate;
    public final Clock2 onCancel;
    public final FocusRequester cancelTint;
    public final String confirmText;
    public final Function3 onConfirm;
    public final FocusRequester confirmTint;
    /**
     * Given to RemoveStateHandler as the Remove button's click handler; onRemove only decides
     * whether that button is emitted at all.
     */
    public final MutableState removeState;

    public SourceEditDialogContent(EpgSourceUi info, String title, boolean editable, FocusRequester nameError, FocusRequester hintText, FocusRequester errorText, MutableState nameState, MutableState guideUrlState, MutableState enabledState, Clock2 onRemove, FocusRequester removeTint, Function3 onUpdate, boolean forceUpdate, Clock2 onCancel, FocusRequester cancelTint, String confirmText, Function3 onConfirm, FocusRequester confirmTint, MutableState removeState) {
        this.info = info;
        this.title = title;
        this.editable = editable;
        this.nameError = nameError;
        this.hintText = hintText;
        this.errorText = errorText;
        this.nameState = nameState;
        this.guideUrlState = guideUrlState;
        this.enabledState = enabledState;
        this.onRemove = onRemove;
        this.removeTint = removeTint;
        this.onUpdate = onUpdate;
        this.forceUpdate = forceUpdate;
        this.onCancel = onCancel;
        this.cancelTint = cancelTint;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.confirmTint = confirmTint;
        this.removeState = removeState;
    }

    /**
     * Takes a Composer and an Integer change mask and always returns Unit.a. If the mask's low two
     * bits equal 2 and composer.E() returns true, only composer.V() runs and nothing below is
     * emitted; otherwise the whole tree is emitted.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int rawChanged = ((Number) changed).intValue();
        // Example: changed = 6 gives 6 & 3 = 2, so the bypass depends on composer.E(); changed = 7
        // gives 3, so the tree is always emitted.
        if ((rawChanged & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            // Sentinel compared against each value read back with composer.P(); every handler
            // below is built only when this marker comes back, and otherwise the returned object
            // is reused.
            EmptyMarker emptyMarker = ComposerDefaults.empty;
            long longHash;
            int intHash;
            long longHash2;
            int intHash2;
            long longHash3;
            int intHash3;
            TextStyle2 titleStyle;
            long titleColor;
            Modifier3 titleModifier;
            ModifierCompanion modifier = ModifierCompanion.instance;
            ArrangementPolicy arrangement = RowPolicy.CenterLayout;
            HorizontalAlignmentSpec horizontal = je.A;
            // The outer column uses a centered arrangement and the je.A alignment; the resulting
            // layout is written into the node set up just below.
            LayoutResult columnLayout = LayoutBuilder.build(arrangement, horizontal, composer, 0);
            longHash = composer.T;
            // Folds the 64-bit composer value into an int by XOR-ing its high and low halves.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
            intHash = (int) (longHash ^ longHash >>> 32);
            CompositionLocalMap columnLocalsMap = composer.l();
            Modifier3 columnModifier = ComposeNodeHelper.materialize(composer, modifier);
            LayoutNodeFactory factory = ComposeNodeKeys.factory;
            composer.f0();
            // The node factory is passed only on the branch where composer.S is true. The same
            // two-way branch is repeated for each of the four containers in this method.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            NodeKeyLayout layoutKey = ComposeNodeKeys.measurePolicy;
            // The layout, locals map, key hash and materialized modifier are written in this order
            // for every container below, and each container uses the same four node keys.
            ResultUtils.set(composer, layoutKey, columnLayout);
            NodeKeyLayout localsKey = ComposeNodeKeys.locals;
            ResultUtils.set(composer, localsKey, columnLocalsMap);
            Integer hash = Integer.valueOf(intHash);
            NodeKeyLayout hashKey = ComposeNodeKeys.keyHash;
            ResultUtils.setKeyHash(composer, hash, hashKey);
            NodeSetterUnit setterUnit = ComposeNodeKeys.keyHashApplier;
            ResultUtils.applyKeyHash(composer, setterUnit);
            NodeKeyLayout modifierKey = ComposeNodeKeys.modifier;
            ResultUtils.set(composer, modifierKey, columnModifier);
            ButtonScope scope = ButtonScope.INSTANCE;
            VerticalAlignmentSpec verticalAlignment = je.y;
            // Header row with 12 units between its children, holding the title and the optional
            // status icon.
            LayoutMeasure boxMeasure = RowMeasurer.build(RowPolicy.spaced(12), verticalAlignment, composer, 54);
            longHash2 = composer.T;
            intHash2 = (int) (longHash2 ^ longHash2 >>> 32);
            CompositionLocalMap localsMap = composer.l();
            Modifier3 rowModifier = ComposeNodeHelper.materialize(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ResultUtils.set(composer, layoutKey, boxMeasure);
            ResultUtils.set(composer, localsKey, localsMap);
            DividerRenderer.updateKeyHash(intHash2, composer, hashKey, composer, setterUnit);
            ResultUtils.set(composer, modifierKey, rowModifier);
            ProvidableCompositionLocal localAppTheme = LocalAppTheme.local;
            titleStyle = ((AppTheme) composer.j(localAppTheme)).headlineMedium;
            titleColor = ColorPalette.titleText;
            // The title gets weight 1 in the header row, while the icon that follows gets no
            // weight.
            titleModifier = scope.weight(modifier, 1.0F, true);
            TextKt.b(this.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            // Each b0 group closes with a p(false) placed outside its if, so every group is opened
            // and closed even when info is null.
            composer.b0(1874770557);
            if (this.info != null) {
                ArticleTextsKt.SourceIcon(this.info.status, composer, 0);
            }
            composer.p(false);
            // This p(true) follows the header row's children. The four p(true) calls in the method
            // match the four containers opened in it.
            composer.p(true);
            composer.b0(-135317445);
            if (this.info != null) {
                boolean isCustom = this.info.isCustom;
                String summary = this.info.factsText;
                // For custom sources with a non-blank URL, the URL is prefixed to the facts text.
                // Example: url "abc" and factsText "12 channels" give "abc · 12 channels". A blank
                // URL, or a source that is not custom, shows the facts text alone.
                if (isCustom) {
                    String url = this.info.url;
                    if (!StringUtils2.isBlank(url)) {
                        summary = StringUtils.concat(url, " \u00b7 ", summary);
                    }
                }
                TextStyle2 bodyStyle = ((AppTheme) composer.j(localAppTheme)).bodyMedium;
                long bodyColor = ColorPalette.secondaryText;
                Modifier3 summaryModifier = ComposeHelpers.padding(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                TextKt.b(summary, summaryModifier, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 48, 3120, 55288);
            }
            composer.p(false);
            SpacerRenderer.spacer(composer, ModifierUtils.height(modifier, 14));
            // Editing column with 4 units between its children, holding the optional text fields
            // and the enabledState row.
            LayoutResult editLayout = LayoutBuilder.build(RowPolicy.spaced(4), horizontal, composer, 6);
            longHash3 = composer.T;
            intHash3 = (int) (longHash3 ^ longHash3 >>> 32);
            CompositionLocalMap editLocalsMap = composer.l();
            Modifier3 editModifier = ComposeNodeHelper.materialize(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ResultUtils.set(composer, layoutKey, editLayout);
            ResultUtils.set(composer, localsKey, editLocalsMap);
            DividerRenderer.updateKeyHash(intHash3, composer, hashKey, composer, setterUnit);
            ResultUtils.set(composer, modifierKey, editModifier);
            composer.b0(1874790767);
            // The Name and Guide URL fields appear only when editable is true; the enabledState
            // row below is emitted either way.
            if (this.editable) {
                String nameValue = (String) this.nameState.getValue();
                composer.b0(1874796122);
                Object isDefault = composer.P();
                if (isDefault == emptyMarker) {
                    // A handler of kind 4 writes each typed value back into nameState; the URL
                    // handler uses kind 5 over guideUrlState.
                    isDefault = new SourceFieldSetter(this.nameState, 4);
                    composer.m0(isDefault);
                }
                Function1 onNameChange = (Function1) isDefault;
                composer.p(false);
                long nameColor = ColorPalette.fieldText;
                // The Name field gets nameError as its focus requester. The Guide URL field passes
                // null in that slot and true as its third argument.
                ComposeNodeHelper.textField("Name", nameValue, false, onNameChange, this.nameError, null, nameColor, composer, 28038, 32);
                String urlValue = (String) this.guideUrlState.getValue();
                composer.b0(1874816761);
                MutableState state = this.guideUrlState;
                Object onUrlChange = composer.P();
                if (onUrlChange == emptyMarker) {
                    onUrlChange = new SourceFieldSetter(state, 5);
                    composer.m0(onUrlChange);
                }
                Function1 onUrlChange2 = (Function1) onUrlChange;
                composer.p(false);
                ComposeNodeHelper.textField("Guide URL", urlValue, true, onUrlChange2, null, null, nameColor, composer, 3462, 48);
            }
            composer.p(false);
            // enabledState holds a Number that is read here as an int. Its handler of kind 6
            // writes back into the same state, and hintText and errorText go to the row as focus
            // requesters.
            int enabledValue = ((Number) this.enabledState.getValue()).intValue();
            composer.b0(1874832241);
            MutableState toggleState = this.enabledState;
            Object onToggle = composer.P();
            if (onToggle == emptyMarker) {
                onToggle = new SourceFieldSetter(toggleState, 6);
                composer.m0(onToggle);
            }
            Function1 onToggle2 = (Function1) onToggle;
            composer.p(false);
            ArticleTextsKt.TimeOffsetRow(enabledValue, onToggle2, this.hintText, this.errorText, composer, 432);
            composer.p(true);
            SpacerRenderer.spacer(composer, ModifierUtils.height(modifier, 18));
            // Action row spanning the full width, with 10 units between its children.
            Modifier3 s = UiHelpers2.decorate(ModifierUtils.fillMaxWidth(modifier, 1.0F));
            LayoutMeasure actionMeasure = RowMeasurer.build(RowPolicy.spaced(10), verticalAlignment, composer, 54);
            long longHash4 = composer.T;
            int intHash4 = (int) (longHash4 ^ longHash4 >>> 32);
            CompositionLocalMap actionLocalsMap = composer.l();
            Modifier3 actionModifier = ComposeNodeHelper.materialize(composer, s);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ResultUtils.set(composer, layoutKey, actionMeasure);
            ResultUtils.set(composer, localsKey, actionLocalsMap);
            DividerRenderer.updateKeyHash(intHash4, composer, hashKey, composer, setterUnit);
            ResultUtils.set(composer, modifierKey, actionModifier);
            composer.b0(1874854433);
            FocusRequester hintFocus = this.hintText;
            Object focusProps = composer.P();
            if (focusProps == emptyMarker) {
                // A single focus-properties lambda over hintText is wrapped into buttonModifier,
                // and all four action buttons share that modifier.
                FocusPropertiesAction modifier2 = new FocusPropertiesAction(hintFocus, 2);
                composer.m0(modifier2);
                focusProps = modifier2;
            }
            Function1 modifier3 = (Function1) focusProps;
            composer.p(false);
            Modifier3 buttonModifier = ListFactory.focusProperties(modifier, modifier3);
            composer.b0(1874856199);
            if (this.onRemove != null) {
                // Remove is the only button that passes its color twice: once as the content color
                // and again in the slot after removeTint, where the other buttons pass 0L.
                long removeColor = ColorPalette.danger;
                long buttonBg = ColorPalette.buttonContainer;
                float buttonWidth = ArticleTextsKt.ITEM_SPACING;
                composer.b0(1874867336);
                Object onRemove = composer.P();
                if (onRemove == emptyMarker) {
                    RemoveStateHandler removeHandler = new RemoveStateHandler(this.removeState, 6);
                    composer.m0(removeHandler);
                    onRemove = removeHandler;
                }
                ActionCallback onRemove2 = (ActionCallback) onRemove;
                composer.p(false);
                int removeFlags = 806906886;
                EditorDialogs.actionButton("Remove", removeColor, buttonBg, false, onRemove2, buttonModifier, this.removeTint, removeColor, false, buttonWidth, composer, removeFlags, 256);
            }
            composer.p(false);
            composer.b0(1874875975);
            if (this.onUpdate != null) {
                long updateColor = ColorPalette.buttonContent;
                long updateBg = ColorPalette.buttonContainer;
                composer.b0(1874885757);
                // The update action is rebuilt when composer.f(onUpdate) returns true or on first
                // use. This lets a new onUpdate callback replace the old one while the three
                // states stay the same. It uses kind 1, and the confirm action uses kind 0 over
                // the same states.
                boolean updateChanged = composer.f(this.onUpdate);
                Object onUpdate = composer.P();
                if (updateChanged || onUpdate == emptyMarker) {
                    onUpdate = new EditorSubmitAction(this.onUpdate, this.nameState, this.guideUrlState, this.enabledState, 1);
                    composer.m0(onUpdate);
                }
                ActionCallback onUpdate2 = (ActionCallback) onUpdate;
                composer.p(false);
                int forceBit = 805309446;
                int paddingBit = 192;
                EditorDialogs.actionButton("Update now", updateColor, updateBg, false, onUpdate2, buttonModifier, null, 0L, this.forceUpdate, ArticleTextsKt.ITEM_SPACING, composer, forceBit, paddingBit);
            }
            composer.p(false);
            // The weight-1 spacer sits between Remove/Update now and Cancel/confirm.
            SpacerRenderer.spacer(composer, scope.weight(modifier, 1.0F, true));
            long cancelColor = ColorPalette.buttonContent;
            long cancelBg = ColorPalette.buttonContainer;
            boolean isClosable = false;
            float cancelWidth = ArticleTextsKt.ITEM_SPACING;
            int primaryGroup = 806882310;
            int secondaryGroup = 384;
            // Cancel passes onCancel straight to the button with no wrapper, so it needs no
            // rebuild check.
            EditorDialogs.actionButton("Cancel", cancelColor, cancelBg, isClosable, this.onCancel, buttonModifier, this.cancelTint, 0L, false, cancelWidth, composer, primaryGroup, secondaryGroup);
            composer.b0(1874918234);
            boolean confirmChanged = composer.f(this.onConfirm);
            Object onConfirm = composer.P();
            if (confirmChanged || onConfirm == emptyMarker) {
                // The confirm action's label comes from confirmText, and the action is rebuilt
                // under the same rule as the update action, keyed on onConfirm.
                onConfirm = new EditorSubmitAction(this.onConfirm, this.nameState, this.guideUrlState, this.enabledState, 0);
                composer.m0(onConfirm);
            }
            ActionCallback onConfirm2 = (ActionCallback) onConfirm;
            composer.p(false);
            int confirmFlags = 806882304;
            int confirmDefaults = 128;
            EditorDialogs.actionButton(this.confirmText, cancelColor, cancelBg, isClosable, onConfirm2, buttonModifier, this.confirmTint, 0L, this.forceUpdate, cancelWidth, composer, confirmFlags, confirmDefaults);
            // The last two p(true) calls pair with the action row and then the outer column, in
            // reverse order of opening.
            composer.p(true);
            composer.p(true);
        }
        return Unit.a;
    }
}
