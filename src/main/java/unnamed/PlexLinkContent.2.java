/*
 * Builds composable UI pieces: a colored title text, a toggle row with an optional subtitle and an
 * On/Off label, and three screen hosts driven by SourcesViewModel. Each function brackets its body
 * with startRestartGroup and endRestartGroup and works out a dirty mask from per-argument change
 * checks. It skips the body when every argument reports no change and the composer is skipping.
 * Otherwise the hosts resolve the view model unless the caller's flags already supply one, collect
 * its uiState and narrow it to ProgrammeState. Effects and state are then remembered from the
 * draft, key and items, in a fixed call order. At the end a pending task built from the original
 * arguments is stored on the restart group's holder.
 */
package unnamed;
import java.util.List;

/**
 * Declared abstract and holding only static members, so it is not instantiated directly.
 */
public abstract class PlexLinkContent {
    public static final float SpacingSmall;

    public static final float SpacingMedium;

    public static final float SpacingLarge;

    public static final float SpacingXLarge;

    /**
     * Draws the text in the given color using the titleMedium style merged with a regular font
     * weight; bits 1-3 of i describe text and bits 4-6 describe color.
     */
    public static final void ColoredText(String text, long color, Composer xy, int i) {
        xy.startRestartGroup(-1910937921);
        int i1;
        // When the caller left the text slot empty, it becomes 4 if xy.changed reports a
        // difference and 2 if not; for example, i=0 with a new text gives i1=4.
        if ((i & 6) == 0) {
            i1 = i | (xy.changed(text) ? 4 : 2);
        } else {
            i1 = i;
        }
        // The color slot takes 0x20 for a change and 0x10 for none, the same pattern moved up
        // three bits.
        if ((i & 48) == 0) {
            i1 |= xy.changed(color) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bit of each slot; 0x12 means both arguments
        // reported no change and bit 0 is clear. With i1=0x14 (text changed), 0x14 & 0x13 = 0x10,
        // so the body runs again.
        if ((i1 & 19) == 18 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            // The flags passed on keep the text slot in place (i1 & 14) and move the color slot up
            // three bits into 0x380, Text's third-parameter slot; a color slot of 0x20 becomes
            // 0x100.
            TextKt.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle2.merge(((TypographyStyles) xy.consume(TypographyProvider.typographyLocal)).titleMedium,
                            0L, 0L, FontWeights.regular, null, null, 0L, 0L, null, null, 16777211),
                    xy,
                    (i1 & 14) | (i1 << 3 & 896),
                    3120,
                    55290);
        }
        final ComposeNodeHolder composeNodeHolder = xy.endRestartGroup();
        // The holder is null when nothing needs to restart this group; otherwise it gets a
        // ColoredTextState made from the original flags and arguments.
        if (composeNodeHolder != null) {
            composeNodeHolder.pendingTask = new ColoredTextState(i, 0, color, text);
        }
    }

    /**
     * Renders one focusable, clickable row: a weighted column with the title and optional
     * subtitle, followed by an "On"/"Off" label. defaults bit 0x8 means subtitle was not supplied
     * and bit 0x10 means enabled was not supplied.
     */
    public static final void ToggleItem(String text, boolean checked, Clock2 onCheckedChange, String subtitle,
            boolean enabled, FocusRequester focusRequester, Composer xy, int changed, int defaults) {
        xy.startRestartGroup(215499253);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (xy.changed(text) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= xy.changed(checked) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= xy.changedInstance(onCheckedChange) ? 0x100 : 0x80;
        }
        // A defaulted subtitle gets both slot bits (0xC00), so its value never counts against
        // skipping.
        int subtitleDefault = defaults & 0x8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xC00;
            subtitleValue = subtitle;
        } else if ((changed & 0xC00) == 0) {
            subtitleValue = subtitle;
            dirty |= xy.changed(subtitle) ? 0x800 : 0x400;
        } else {
            subtitleValue = subtitle;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= xy.changed(enabled) ? 0x4000 : 0x2000;
        }
        // The focusRequester slot (0x30000) is computed in the same way, giving 0x20000 for a
        // change and 0x10000 for none.
        int allDirty = (0x30000 & changed) == 0 ? dirty | (xy.changed(focusRequester) ? 0x20000 : 0x10000) : dirty;
        // 0x12493 holds bit 0 plus the low bit of all six slots; equality with 0x12492 means no
        // argument reported a change.
        if ((allDirty & 0x12493) == 0x12492 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            // Defaults apply only on this path: a missing subtitle becomes null and a missing
            // enabled becomes true.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            VerticalAlign centerAlign = Alignments.ColumnAlignment;
            ColorPalette companion = ColorPalette.companion;
            Modifier3 fillWidth = ColorUtils.withWeight(companion, 1.0F);
            Modifier3 focusModifier;
            // Without a focus requester, the plain companion modifier stands in, so the chain
            // below never holds null.
            if (focusRequester == null || (focusModifier = Assertions.focusRequester(companion, focusRequester)) == null) {
                focusModifier = companion;
            }
            Modifier3 combined = fillWidth.then(focusModifier);
            // One corner radius serves both the clip shape and focusableCardScale, so the focus
            // effect lines up with the clipped card.
            float corner = 12;
            // Disabled rows are drawn faded.
            Modifier3 rowModifier = ComposeHelpers.withPadding(
                    ToggleIndicator.Switch(
                            MediaUtils.focusableCardScale(
                                    CoroutineUtils.clip(combined, CornerShapes.allCorners(corner)),
                                    1.0F, 0L, corner, false, false, xy, 22),
                            enabled, null, onCheckedChange, 14),
                    22, 8)
                    .then(!enabled ? UiHelpers.withOptionalScale(companion, 0.62F) : companion);
            // The row is measured from the start with children centered vertically, and it uses
            // the modifier chain built above.
            RowMeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(SizeFactory.start, centerAlign, xy, 0x30);
            long rowKeyHash = xy.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves;
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = xy.currentCompositionLocalMap();
            Modifier3 rowMaterialized = ComposeNodeFactory.materialize(xy, rowModifier);
            NodeFactory nodeFactory = ColumnLayout.nodeConstructor;
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused, and the setters below update it.
            xy.startNode();
            if (xy.inserting) {
                xy.createNode(nodeFactory);
            } else {
                xy.useNode();
            }
            // The measure policy, locals, key hash, init action and modifier are applied in this
            // order; the column below repeats the same sequence.
            NodeSetter setMeasurePolicy = ColumnLayout.measurePolicySetter;
            Updaters.set(xy, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ColumnLayout.localsSetter;
            Updaters.set(xy, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = ColumnLayout.keyHashSetter;
            Updaters.setInt(xy, rowHashValue, setKeyHash);
            NodeAction initNode = ColumnLayout.initAction;
            Updaters.init(xy, initNode);
            NodeSetter setModifier = ColumnLayout.modifierSetter;
            Updaters.set(xy, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The weight constraint spans from 1.0 up to Float.MAX_VALUE and is materialized as
            // the column's modifier, so the column takes the row's leftover width.
            SizeConstraint weight = new SizeConstraint(AppHelpers2.range(1.0F, Float.MAX_VALUE), true);
            LayoutBox columnMeasurePolicy = ColumnPolicies.rememberStyle(SizeFactory.weight(2), Alignments.horizontalCenter, xy, 0x6);
            long columnKeyHash = xy.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = xy.currentCompositionLocalMap();
            Modifier3 materialize = ComposeNodeFactory.materialize(xy, weight);
            xy.startNode();
            if (xy.inserting) {
                xy.createNode(nodeFactory);
            } else {
                xy.useNode();
            }
            Updaters.set(xy, setMeasurePolicy, columnMeasurePolicy);
            Updaters.set(xy, setLocals, columnLocals);
            // Sets the key hash and runs the init action in one call, matching the two separate
            // steps used for the row.
            NodeHelpers.setKeyHashAndInit(columnHash, xy, setKeyHash, xy, initNode);
            Updaters.set(xy, setModifier, materialize);
            ProvidedLocal typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) xy.consume(typography)).titleMedium;
            TextKt.Text(text, null, AnimationSpecs2.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, xy, allDirty & 0xE, 0, 65530);
            // A replace group wraps the optional subtitle so the group structure stays the same
            // whether or not the subtitle is drawn.
            xy.startReplaceGroup(-1808823972);
            if (subtitleValue != null) {
                final TextStyle2 textStyle = ((TypographyStyles) xy.consume(typography)).bodySmall;
                // allDirty >> 9 & 0xE moves the subtitle slot (bits 10-11) down to Text's
                // first-parameter slot.
                TextKt.Text(subtitleValue, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, xy, allDirty >> 9 & 0xE, 0, 65530);
            }
            // Closes the subtitle replace group; the end(true) that follows closes the column node
            // opened at startNode.
            xy.end(false);
            xy.end(true);
            // The state label uses the accent color when checked and the secondary text color
            // otherwise.
            String stateText = checked ? "On" : "Off";
            TextStyle2 stateStyle = ((TypographyStyles) xy.consume(typography)).titleMedium;
            TextKt.Text(stateText, null, checked ? AnimationSpecs2.accent : AnimationSpecs2.textSecondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle, xy, 0, 0, 65530);
            // Closes the row node; both startNode calls must be matched by one end(true) each.
            xy.end(true);
        }
        ComposeNodeHolder rg = xy.endRestartGroup();
        if (rg != null) {
            rg.pendingTask = new ToggleItemState(text, checked, onCheckedChange, subtitleValue, enabled, focusRequester,
                    changed, defaults);
        }
    }

    /**
     * Hosts exit handling: it watches the current draft through a side effect, installs a back
     * handler and renders the switch content built from the draft and the view model.
     */
    public static final void ExitAppHandler(Clock2 onExitApp, SourcesViewModel viewModel, Composer xy, int changed) {
        Intrinsics.checkNotNullParameter(onExitApp, "onExitApp");
        xy.startRestartGroup(1117785132);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (xy.changedInstance(onExitApp) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        // When the caller leaves the viewModel slot empty, it is always marked unchanged (0x10);
        // it takes no part in change detection.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        // Skips only when onExitApp reported no change and bit 0 is clear.
        if ((dirty & 0x13) == 0x12 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            xy.startDefaults();
            // Bit 0 of changed, together with valid defaults, means the caller's viewModel is used
            // as passed; otherwise one is looked up.
            if ((changed & 0x1) != 0 && !xy.getDefaultsInvalid()) {
                xy.skipToGroupEnd();
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                xy.startReplaceableGroup(1890788296);
                // The owner comes from a composition local; without one, lookup fails at once with
                // IllegalStateException.
                final ScopeProvider savedStateOwner = CompositionLocals.currentDefaultSize(xy);
                if (savedStateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelFactory factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
                xy.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it is a ResourceProvider and fall back
                // to EmptyExtras.Empty otherwise.
                final CreationExtras extras = savedStateOwner instanceof ResourceProvider
                        ? ((ResourceProvider) savedStateOwner).getSecondary()
                        : EmptyExtras.Empty;
                final ViewModel created = ViewModelLoaders.getViewModel(SourcesViewModel.class, savedStateOwner, factory, extras, xy);
                xy.end(false);
                xy.end(false);
                viewModel = (SourcesViewModel) created;
            }
            // Clears the viewModel slot so later checks see only the onExitApp flags.
            int flags = dirty & ~0x70;
            xy.endDefaults();
            // Any uiState other than ProgrammeState leaves both programmeState and addDraft null.
            final UiState uiState = (UiState) ModifierBuilder.collectAsState(viewModel.uiState, xy, 0).getValue();
            final ProgrammeState programmeState;
            if (uiState instanceof ProgrammeState) {
                programmeState = (ProgrammeState) uiState;
            } else {
                programmeState = null;
            }
            final AddDraft addDraft;
            if (programmeState != null) {
                addDraft = programmeState.draft;
            } else {
                addDraft = null;
            }
            // noDraft serves as the side-effect key, so the effect follows only whether a draft
            // exists, not its contents.
            final Boolean noDraft = addDraft == null;
            xy.startReplaceGroup(-1724657183);
            // The remembered effect is rebuilt when either the draft or the view model is a
            // different instance, and reused otherwise.
            final boolean effectInvalid = xy.changedInstance(addDraft) | xy.changedInstance(viewModel);
            Object effect = xy.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (effectInvalid || effect == empty) {
                effect = new ExitAppEffect(addDraft, viewModel, null);
                xy.updateRememberedValue(effect);
            }
            Function2 exitEffect = (Function2) effect;
            xy.end(false);
            ToggleIndicator.SideEffect(xy, exitEffect, noDraft);
            xy.startReplaceGroup(-1724654809);
            // (flags & 0xE) == 4 means onExitApp reported a change; that, or a new view model
            // instance, rebuilds the back callback.
            boolean backInvalid = (flags & 0xE) == 4 | xy.changedInstance(viewModel);
            Object back = xy.rememberedValue();
            if (backInvalid || back == empty) {
                back = new CallbackLambda(viewModel, 15, onExitApp);
                xy.updateRememberedValue(back);
            }
            Clock2 onBack = (Clock2) back;
            xy.end(false);
            CoroutineHelper.BackHandler(false, onBack, xy, 0, 1);
            // The switch content is a composable lambda that captures the current draft and view
            // model.
            SwitchStyle.renderSwitch(false,
                    ComposableLambdas.composableLambda(1119501750, new ComposeLambda4(addDraft, 0, viewModel), xy), xy, 0x36);
        }
        // On restart, ProgramClickHandler re-invokes with the original flags and the resolved view
        // model.
        final ComposeNodeHolder composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            composeNodeHolder.pendingTask = new ProgramClickHandler(onExitApp, viewModel, changed, 0x1C);
        }
    }

    /**
     * Builds the add-category form: it tracks the draft's type and an in-progress flag, runs focus
     * and key handling, and shows SettingsRow for the draft when a ProgrammeState is present.
     */
    public static final void AddCategoryForm(FocusRequester firstFocus, Clock2 onExitToCategory, Function1 onAddInProgress,
            Clock2 onAdded, SourcesViewModel viewModel, Composer xy, int changed) {
        Intrinsics.checkNotNullParameter(firstFocus, "firstFocus");
        Intrinsics.checkNotNullParameter(onExitToCategory, "onExitToCategory");
        Intrinsics.checkNotNullParameter(onAddInProgress, "onAddInProgress");
        Intrinsics.checkNotNullParameter(onAdded, "onAdded");
        xy.startRestartGroup(801697321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (xy.changed(firstFocus) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= xy.changedInstance(onExitToCategory) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= xy.changedInstance(onAddInProgress) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= xy.changedInstance(onAdded) ? 0x800 : 0x400;
        }
        // viewModel (slot 0x6000) is always marked unchanged unless the caller filled that slot.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        SourcesViewModel model;
        // 0x2493 covers bit 0 and the low bits of the five slots; the form skips only when all of
        // them report no change.
        if ((dirty & 0x2493) == 0x2492 && xy.getSkipping()) {
            xy.skipToGroupEnd();
            model = viewModel;
        } else {
            xy.startDefaults();
            int flags;
            if ((changed & 0x1) != 0 && !xy.getDefaultsInvalid()) {
                xy.skipToGroupEnd();
                model = viewModel;
                flags = dirty & ~0xE000;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                xy.startReplaceableGroup(1890788296);
                final ScopeProvider savedStateOwner = CompositionLocals.currentDefaultSize(xy);
                if (savedStateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelFactory factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
                xy.startReplaceableGroup(1729797275);
                final CreationExtras extras = savedStateOwner instanceof ResourceProvider
                        ? ((ResourceProvider) savedStateOwner).getSecondary()
                        : EmptyExtras.Empty;
                final ViewModel created = ViewModelLoaders.getViewModel(SourcesViewModel.class, savedStateOwner, factory, extras, xy);
                xy.end(false);
                xy.end(false);
                model = (SourcesViewModel) created;
                flags = dirty & ~0xE000;
            }
            xy.endDefaults();
            final UiState uiState = (UiState) ModifierBuilder.collectAsState(model.uiState, xy, 0).getValue();
            final ProgrammeState programmeState;
            if (uiState instanceof ProgrammeState) {
                programmeState = (ProgrammeState) uiState;
            } else {
                programmeState = null;
            }
            AddDraft addDraft;
            DraftType type;
            // type is null when the state is not a ProgrammeState or when it carries no draft;
            // hasType records only whether it is present.
            if (programmeState != null && (addDraft = programmeState.draft) != null) {
                type = addDraft.type;
            } else {
                type = null;
            }
            boolean hasType;
            if (type != null) {
                hasType = true;
            } else {
                hasType = false;
            }
            // inProgress starts false and is created only on the first composition; later passes
            // reuse the same state object.
            xy.startReplaceGroup(1746975476);
            Object mutableState = xy.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (mutableState == empty) {
                mutableState = StateHelpers.createMutableState(Boolean.FALSE);
                xy.updateRememberedValue(mutableState);
            }
            final MutableState inProgress = (MutableState) mutableState;
            xy.end(false);
            final Boolean hasTypeKey = hasType;
            KeyedValue key;
            if (programmeState != null) {
                key = programmeState.key;
            } else {
                key = null;
            }
            xy.startReplaceGroup(1746978564);
            boolean typeChanged = xy.changed(hasType);
            int addFlags = flags & 0x380;
            // The add effect is rebuilt when onAdded (0x800) or onAddInProgress (0x100) reported a
            // change, hasType changed, or programmeState is a new instance.
            final boolean addInvalid = (flags & 0x1C00) == 0x800 | (typeChanged | addFlags == 0x100 | xy.changedInstance(programmeState));
            Object rememberedValue = xy.rememberedValue();
            if (addInvalid || rememberedValue == empty) {
                AddCategoryEffect addEffect = new AddCategoryEffect(hasType, onAddInProgress, programmeState, onAdded, inProgress, null);
                xy.updateRememberedValue(addEffect);
                rememberedValue = addEffect;
            }
            Function2 addedEffect = (Function2) rememberedValue;
            xy.end(false);
            // The effect is keyed on hasType and the state's key, so it restarts when either of
            // them changes.
            ToggleIndicator.ObserveEffect(hasTypeKey, key, addedEffect, xy);
            Unit unit = Unit.INSTANCE;
            xy.startReplaceGroup(1746990970);
            // The lambda wrapping onAddInProgress is rebuilt only when that callback reported a
            // change.
            int addChanged = addFlags == 0x100 ? 1 : 0;
            Object rememberedValue2 = xy.rememberedValue();
            if (addChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new LambdaWrapper(6, onAddInProgress);
                xy.updateRememberedValue(rememberedValue2);
            }
            final Function1 function1 = (Function1) rememberedValue2;
            xy.end(false);
            // The effect is keyed on the constant Unit, so the key itself never changes between
            // passes.
            ToggleIndicator.TrackEffect(unit, function1, xy);
            xy.startReplaceGroup(1746993075);
            Object rememberedValue3 = xy.rememberedValue();
            if (rememberedValue3 == empty) {
                // The AnimatableInt starts at 0 and lives across recompositions; the key handler
                // and the focus effect share it.
                rememberedValue3 = new AnimatableInt(0);
                xy.updateRememberedValue(rememberedValue3);
            }
            final AnimatableInt animatableInt = (AnimatableInt) rememberedValue3;
            xy.end(false);
            // The current int value becomes the side-effect key, so each new value hands the focus
            // effect a different key.
            final Integer focusIndex = animatableInt.getIntValue();
            xy.startReplaceGroup(1746995355);
            // The focus coroutine is rebuilt only when firstFocus reported a change (slot value
            // 4).
            int focusChanged = (flags & 0xE) == 0x4 ? 1 : 0;
            Object rememberedValue4 = xy.rememberedValue();
            if (focusChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new ConditionalReleaseCoroutine(animatableInt, firstFocus, null);
                xy.updateRememberedValue(rememberedValue4);
            }
            Function2 focusEffect = (Function2) rememberedValue4;
            xy.end(false);
            ToggleIndicator.SideEffect(xy, focusEffect, focusIndex);
            final FillModifier borderModifier = ColorUtils.borderModifier;
            xy.startReplaceGroup(1747003376);
            // The key handler is rebuilt for a new view model instance or when onExitToCategory
            // reported a change (0x20).
            boolean keyInvalid = xy.changedInstance(model) | (flags & 0x70) == 0x20;
            Object rememberedValue5 = xy.rememberedValue();
            if (keyInvalid || rememberedValue5 == empty) {
                rememberedValue5 = new TrackerActionLambda(model, onExitToCategory, animatableInt, 4);
                xy.updateRememberedValue(rememberedValue5);
            }
            Function1 onKey = (Function1) rememberedValue5;
            xy.end(false);
            // The key handler is attached to the border modifier before the empty layer, and the
            // result becomes the form container's modifier.
            final Modifier3 fillMaxWidth2 = UiHelpers2.withEmptyLayer(UiHelpers2.modifierWithBlock(borderModifier, onKey));
            final AlignmentSpec alignmentSpec = AlignmentModifiers.alignmentFor(Alignments.verticalCenter, false);
            final long compositionKey = xy.compoundKeyHash;
            final int keyHash = (int) (compositionKey ^ (compositionKey >>> 32));
            final CompositionLocalMap value5 = xy.currentCompositionLocalMap();
            final Modifier3 materialize = ComposeNodeFactory.materialize(xy, fillMaxWidth2);
            NodeFactory nodeFactory = ColumnLayout.nodeConstructor;
            xy.startNode();
            if (xy.inserting) {
                xy.createNode(nodeFactory);
            } else {
                xy.useNode();
            }
            Updaters.set(xy, ColumnLayout.measurePolicySetter, alignmentSpec);
            Updaters.set(xy, ColumnLayout.localsSetter, value5);
            Updaters.setInt(xy, keyHash, ColumnLayout.keyHashSetter);
            Updaters.init(xy, ColumnLayout.initAction);
            Updaters.set(xy, ColumnLayout.modifierSetter, materialize);
            // The replace group keeps the group layout stable whether or not SettingsRow is
            // emitted.
            xy.startReplaceGroup(-105252473);
            if (programmeState != null) {
                // flags << 6 & 0x380 moves the firstFocus slot from bits 1-3 up to SettingsRow's
                // third-parameter slot; a slot value of 4 becomes 0x100.
                SettingsRow(programmeState.draft, model, firstFocus, false, false, xy, 0xC00 | flags << 6 & 0x380, 0x10);
            }
            xy.end(false);
            // Closes the container node opened at startNode.
            xy.end(true);
        }
        // On restart, RecomposeBlock receives the original flags and the resolved view model.
        final ComposeNodeHolder composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            composeNodeHolder.pendingTask = new RecomposeBlock(firstFocus
                    , onExitToCategory
                    , onAddInProgress
                    , onAdded
                    , model
                    , changed
                    , 12);
        }
    }

    /**
     * Hosts the top bar: it remembers selection, loading and empty-list state, starts a load
     * effect keyed on items and key, and watches list emptiness, draft type and connecting status.
     */
    public static final void TopBar(Clock2 onBack, Function3 content, String label, String detail,
            SourcesViewModel viewModel, Composer xy, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        xy.startRestartGroup(624040154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (xy.changedInstance(onBack) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= xy.changedInstance(content) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= xy.changed(label) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= xy.changed(detail) ? 0x800 : 0x400;
        }
        // As in the other hosts, an empty viewModel slot is forced to 0x2000 (unchanged).
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        SourcesViewModel model;
        if ((dirty & 0x2493) == 0x2492 && xy.getSkipping()) {
            xy.skipToGroupEnd();
            model = viewModel;
        } else {
            xy.startDefaults();
            EmptyMarker empty = ComposerCompanion.Empty;
            int flags;
            if ((changed & 0x1) != 0 && !xy.getDefaultsInvalid()) {
                xy.skipToGroupEnd();
                flags = dirty & ~0xE000;
                model = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                xy.startReplaceableGroup(1890788296);
                final ScopeProvider savedStateOwner = CompositionLocals.currentDefaultSize(xy);
                if (savedStateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelFactory factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
                xy.startReplaceableGroup(1729797275);
                final CreationExtras extras = savedStateOwner instanceof ResourceProvider
                        ? ((ResourceProvider) savedStateOwner).getSecondary()
                        : EmptyExtras.Empty;
                final ViewModel created = ViewModelLoaders.getViewModel(SourcesViewModel.class, savedStateOwner, factory, extras, xy);
                xy.end(false);
                xy.end(false);
                model = (SourcesViewModel) created;
                flags = dirty & ~0xE000;
            }
            xy.endDefaults();
            final MutableState collectAsState = ModifierBuilder.collectAsState(model.uiState, xy, 0);
            // The selection state is created once and then shared by the load effect and the
            // switch content.
            xy.startReplaceGroup(231560848);
            Object mutableState = xy.rememberedValue();
            if (mutableState == empty) {
                mutableState = new TrackSelectionState2();
                xy.updateRememberedValue(mutableState);
            }
            final TrackSelectionState2 selectionState = (TrackSelectionState2) mutableState;
            xy.end(false);
            final UiState uiState = (UiState) collectAsState.getValue();
            final ProgrammeState programmeState;
            if (uiState instanceof ProgrammeState) {
                programmeState = (ProgrammeState) uiState;
            } else {
                programmeState = null;
            }
            // loadingState starts false and is created only on the first pass.
            xy.startReplaceGroup(231579377);
            Object mutableState2 = xy.rememberedValue();
            if (mutableState2 == empty) {
                mutableState2 = StateHelpers.createMutableState(Boolean.FALSE);
                xy.updateRememberedValue(mutableState2);
            }
            final MutableState loadingState = (MutableState) mutableState2;
            xy.end(false);
            final Object items;
            if (programmeState != null) {
                items = programmeState.items;
            } else {
                items = null;
            }
            final KeyedValue keyedValue;
            if (programmeState != null) {
                keyedValue = programmeState.key;
            } else {
                keyedValue = null;
            }
            xy.startReplaceGroup(231583338);
            // The load effect is rebuilt when detail (0x800) or label (0x100) reported a change,
            // or programmeState or model is a new instance.
            final boolean loadInvalid = (flags & 0x1C00) == 0x800
                    | (xy.changedInstance(programmeState) | xy.changedInstance(model))
                    | (flags & 0x380) == 0x100;
            Object rememberedValue = xy.rememberedValue();
            if (loadInvalid || rememberedValue == empty) {
                rememberedValue = new TopBarEffect(programmeState, selectionState, model, detail, loadingState, label, null);
                xy.updateRememberedValue(rememberedValue);
            }
            Function2 loadEffect = (Function2) rememberedValue;
            xy.end(false);
            // Keyed on items and key, so new items or a new key restart the load effect.
            ToggleIndicator.ObserveEffect(items, keyedValue, loadEffect, xy);
            xy.startReplaceGroup(231636977);
            Object mutableState3 = xy.rememberedValue();
            if (mutableState3 == empty) {
                mutableState3 = StateHelpers.createMutableState(Boolean.FALSE);
                xy.updateRememberedValue(mutableState3);
            }
            final MutableState emptyListState = (MutableState) mutableState3;
            xy.end(false);
            // currentOnBack holds the latest onBack, so the list effect can read it without onBack
            // itself being a key.
            final MutableState currentOnBack = StateHelpers.rememberUpdated(onBack, xy);
            // Casting items to List assumes ProgrammeState keeps a List there; itemsEmpty stays
            // null without a ProgrammeState.
            final Boolean itemsEmpty = programmeState != null ? Boolean.valueOf(((List) programmeState.items).isEmpty()) : null;
            AddDraft addDraft;
            DraftType type;
            if (programmeState != null && (addDraft = programmeState.draft) != null) {
                type = addDraft.type;
            } else {
                type = null;
            }
            AddDraft connectingDraft;
            Boolean connecting;
            // connecting is read from the same draft as type; both are null when there is no
            // draft.
            if (programmeState != null && (connectingDraft = programmeState.draft) != null) {
                connecting = connectingDraft.connecting;
            } else {
                connecting = null;
            }
            xy.startReplaceGroup(231643048);
            // The list effect is rebuilt for a new programmeState instance or when the
            // currentOnBack state object changes.
            boolean listInvalid = xy.changedInstance(programmeState) | xy.changed(currentOnBack);
            Object rememberedValue2 = xy.rememberedValue();
            if (listInvalid || rememberedValue2 == empty) {
                rememberedValue2 = new ListStateEffect(programmeState, emptyListState, currentOnBack, null);
                xy.updateRememberedValue(rememberedValue2);
            }
            Function2 listEffect = (Function2) rememberedValue2;
            xy.end(false);
            // Three keys, so a change in list emptiness, draft type or connecting status restarts
            // the list effect.
            ToggleIndicator.ObserveEffect(itemsEmpty, type, connecting, listEffect, xy);
            // The switch content captures the view model, back callback, selection state,
            // empty-list state, caller content and collected uiState state.
            SwitchStyle.renderSwitch(false, ComposableLambdas.composableLambda(633217380,
                    new AuthStateContent(model, onBack, selectionState, emptyListState, content, collectAsState), xy), xy, 0x36);
        }
        // RecomposeBlock receives the original changed flags, so a restart repeats the same slot
        // decisions.
        final ComposeNodeHolder composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            composeNodeHolder.pendingTask = new RecomposeBlock(onBack
                    , content
                    , label
                    , detail
                    , model
                    , changed);
        }
    }

}
