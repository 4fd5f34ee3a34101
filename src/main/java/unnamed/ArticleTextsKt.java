/*
 * Builds the Compose screen for managing guide sources. GuideSourcesScreen gets an EpgViewModel,
 * collects its state flow and passes it, with remembered error, busy and message holders, to the
 * screen content. GuideSourceCard, SourceSubtitle, SourceIcon, TimeOffsetRow and AddSourceButton
 * draw the parts of a list entry, and GuideSourceItem runs the per-source edit dialog and the
 * removal confirmation. Each composable opens a restart group, compares its arguments with the
 * previous call to decide whether it may skip, and registers a task to rerun itself; most also
 * emit layout nodes by hand. formatOffset turns a signed minute count into the offset text shown
 * on the card and in the offset row.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ArticleTextsKt {
    /**
     * Both constants are final and are assigned only in the static initializer below: 480 here and
     * 18 for ITEM_SPACING.
     */
    public static final float PANEL_WIDTH;
    public static final float ITEM_SPACING;

    static {
        PANEL_WIDTH = 480;
        ITEM_SPACING = 18;
    }

    /**
     * Draws a full-width, clickable, focus-bordered row with an icon and the "Add source" label.
     * onClick is the only argument, so the skip test looks at a single parameter slot.
     */
    public static final void AddSourceButton(Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(307882815);
        // Bits 1–2 of changed hold onClick's comparison state: 4 means it differs from the last
        // call and 2 means it is the same. When the caller left those bits empty (changed & 6 ==
        // 0), the composer compares the instance itself. A 2 there with the force bit 0 clear
        // gives (value & 3) == 2, and the whole body is skipped.
        if ((((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = StreamMediaUtils.centerVertically;
            // The value 10 is used twice: as the gap between icon and label, and as the second
            // padding argument of the row.
            float spacing = 10;
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeFactory.fillMaxWidthModifier();
            float cornerRadius = 12;
            // The chain is built innermost-first: full width, then a clip to 12-radius rounded
            // corners, then a focus border with the same radius, then click handling, then
            // padding. The padding therefore lies inside the bordered, clickable area.
            Modifier modifier = ColorUtils.padding(
                    ConnectionFieldList.clickable(
                            FocusBorders.focusBorder(Background.clip(fillWidth, UtilsKt.roundedCornerShape(cornerRadius)),
                                    1.0F, 0L, cornerRadius, false, false, composer, 22),
                            false, null, onClick, 15),
                    16, spacing);
            // 54 = 0x36 marks both arguments, the spaced arrangement and the vertical alignment,
            // as static for the callee: 6 in bits 1–2 and 0x30 in bits 4–5.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key into an int by XOR-ing its high 32 bits onto its low
            // 32 bits.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeFactory.materialize(composer, modifier);
            NodeConstructor constructor = ColumnLayout.constructor;
            // A new node is created only while the composer is inserting fresh content. On
            // recomposition the existing node is reused and only updated by the calls that follow.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash, init and modifier are applied in this
            // order for every node this file emits. Each node opened this way must later be closed
            // by composer.end(true) after its children.
            ResultKt.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            ResultKt.set(composer, ColumnLayout.setCompositionLocals, localMap);
            ResultKt.updateCompositeKeyHash(composer, compositeKeyHash, ColumnLayout.setCompositeKeyHash);
            ResultKt.init(composer, ColumnLayout.initializeNode);
            ResultKt.set(composer, ColumnLayout.setModifier, materialized);
            IconImage addIcon = ListFactory.createSharedState();
            long accentColor = AnimationSpecs2.colorAccent;
            // The icon is drawn at size 22 in the accent color. The same accent color is reused
            // for the label so both parts match.
            ProgressIndicatorHelper.progressIndicator(addIcon, null, SizeFactory.size(modifierCompanion, 22), accentColor,
                    composer, 432, 0);
            // The label takes its style from the titleMedium entry of the typography composition
            // local, read at composition time.
            TextComposable.Text("Add source", null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).titleMedium, composer,
                    6, 0, 65530);
            // Closes the row node opened by startReusableNode above; both children must be emitted
            // before this call.
            composer.end(true);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives a task built from onClick and changed. This lets the
            // group be rerun on its own without its caller recomposing.
            endRestartGroup.pendingTask = new AddSourceButtonBlock(onClick, changed, 1);
        }
    }

    /**
     * Hosts the edit dialog for one guide source and, while the remove flag is set, a removal
     * confirmation. The display arguments only seed editable state, which then lives in this
     * composition.
     */
    public static final void GuideSourceItem(EpgSourceUi source, String displayName, String displaySummary,
            String displayStatus, int displayOffsetMinutes, boolean isEnabled, String customName,
            Function3 statusContent, Function3 actionContent, Clock2 onClick, Clock2 onLongClick, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-1385548994);
        // 4 is the changed value of a slot, reused below to mark onLongClick as changed.
        int changedFlag = 4;
        int dirtyPartial;
        // Each parameter owns a 3-bit slot in dirty starting at bit 1: source at bits 1–3,
        // displayName at 4–6, and so on up to onClick at 28–30. In a slot, 2 means unchanged, 4
        // changed and 6 static. Slots the caller already filled are kept; empty ones are filled by
        // asking the composer.
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.changedInstance(source) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.changed(displayName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.changed(displaySummary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.changed(displayStatus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.changed(displayOffsetMinutes) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyPartial |= composer.changed(isEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyPartial |= composer.changed(customName) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyPartial |= composer.changedInstance(statusContent) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyPartial |= composer.changedInstance(actionContent) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPartial | (composer.changedInstance(onClick) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirty1;
        // onLongClick does not fit in the ten slots of dirty, so it takes slot 0 of a second mask,
        // dirty1.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changedInstance(onLongClick) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 selects the force bit 0 and the low bit of each of the ten slots. Equality
        // with 0x12492492 holds only when force is clear and every slot reads unchanged or static.
        // (dirty1 & 3) == 2 tests the same for onLongClick. Only when all three hold, and the
        // composer allows it, is the body skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered values are created from the display arguments only on first composition.
            // Later calls with a different displaySummary, displayStatus or displayOffsetMinutes
            // leave the stored values as they are, because these slots are read without keys.
            composer.startReplaceGroup(-343122344);
            Object summaryValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (summaryValue == empty) {
                summaryValue = SnapshotStateKt.mutableStateOf(displaySummary);
                composer.updateRememberedValue(summaryValue);
            }
            MutableState editSummaryState = (MutableState) summaryValue;
            // Each remembered slot sits under its own group key in a fixed sequence. Remembered
            // values are matched by their position in composition, so the order of these reads
            // must stay the same on every pass.
            Object statusValue = GroupHelpers.nextRememberedValue(-343120553, composer, false);
            if (statusValue == empty) {
                statusValue = SnapshotStateKt.mutableStateOf(displayStatus);
                composer.updateRememberedValue(statusValue);
            }
            MutableState editStatusState = (MutableState) statusValue;
            Object offsetValue = GroupHelpers.nextRememberedValue(-343118694, composer, false);
            if (offsetValue == empty) {
                offsetValue = SnapshotStateKt.mutableStateOf(displayOffsetMinutes);
                composer.updateRememberedValue(offsetValue);
            }
            MutableState editOffsetMinutesState = (MutableState) offsetValue;
            Object confirmDeleteValue = GroupHelpers.nextRememberedValue(-343104814, composer, false);
            if (confirmDeleteValue == empty) {
                confirmDeleteValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmDeleteValue);
            }
            MutableState editConfirmDeleteState = (MutableState) confirmDeleteValue;
            Object enableRequesterValue = GroupHelpers.nextRememberedValue(-343102995, composer, false);
            // The five focus requesters come from ComposeHelpers.createFocusRequester on first
            // composition and from their remembered slots afterwards.
            FocusRequester editEnableRequester = (FocusRequester) (enableRequesterValue == empty
                    ? ComposeHelpers.createFocusRequester(composer)
                    : enableRequesterValue);
            Object nameRequesterValue = GroupHelpers.nextRememberedValue(-343101395, composer, false);
            FocusRequester editNameRequester = (FocusRequester) (nameRequesterValue == empty
                    ? ComposeHelpers.createFocusRequester(composer)
                    : nameRequesterValue);
            Object urlRequesterValue = GroupHelpers.nextRememberedValue(-343099731, composer, false);
            FocusRequester editUrlRequester = (FocusRequester) (urlRequesterValue == empty
                    ? ComposeHelpers.createFocusRequester(composer)
                    : urlRequesterValue);
            Object offsetRequesterValue = GroupHelpers.nextRememberedValue(-343098131, composer, false);
            FocusRequester editOffsetRequester = (FocusRequester) (offsetRequesterValue == empty
                    ? ComposeHelpers.createFocusRequester(composer)
                    : offsetRequesterValue);
            Object secondEnableRequesterValue = GroupHelpers.nextRememberedValue(-343096467, composer, false);
            FocusRequester editEnableRequester2 = (FocusRequester) (secondEnableRequesterValue == empty
                    ? ComposeHelpers.createFocusRequester(composer)
                    : secondEnableRequesterValue);
            // The awaiting flag starts false. It is shared only with the edit effect below,
            // together with the confirm-delete state and the first enable requester.
            Object awaitingValue = GroupHelpers.nextRememberedValue(-343094478, composer, false);
            if (awaitingValue == empty) {
                awaitingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(awaitingValue);
            }
            MutableState awaitingEditSavedRenderState = (MutableState) awaitingValue;
            composer.end(false);
            // The confirm-delete flag is read before the effect is launched and used as its key.
            // The effect therefore restarts each time the flag flips, while its remembered
            // instance stays the same object.
            Boolean confirmDelete = (Boolean) editConfirmDeleteState.getValue();
            composer.startReplaceGroup(-343091944);
            Object editEffectValue = composer.rememberedValue();
            if (editEffectValue == empty) {
                editEffectValue = new SourceEditEffect(editConfirmDeleteState, awaitingEditSavedRenderState,
                        editEnableRequester, null);
                composer.updateRememberedValue(editEffectValue);
            }
            Function2 editEffect = (Function2) editEffectValue;
            composer.end(false);
            ConnectionFieldList.launchedEffect(composer, editEffect, confirmDelete);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-343079971);
            // 0x70000 masks the isEnabled slot (bits 16–18), and 131072 = 0x20000 is its changed
            // value. The done-effect object is rebuilt only when isEnabled differs from the last
            // call, capturing the new value along with the name and URL requesters.
            boolean enabledChanged = (dirty & 0x70000) == 131072;
            Object doneEffectValue = composer.rememberedValue();
            if (enabledChanged || doneEffectValue == empty) {
                doneEffectValue = new SourceEditDoneEffect(isEnabled, editNameRequester, editUrlRequester, null);
                composer.updateRememberedValue(doneEffectValue);
            }
            Function2 doneEffect = (Function2) doneEffectValue;
            composer.end(false);
            // Keyed on Unit, so this effect starts when the item enters composition and is not
            // restarted by later recompositions.
            ConnectionFieldList.launchedEffect(composer, doneEffect, unit);
            boolean showsStatus;
            // The status area is hidden only for an enabled source whose edited status is blank; a
            // disabled source always shows it. Example: isEnabled true and status " " give
            // showsStatus false, so the second enable requester is chosen.
            if (isEnabled && StringUtils2.isBlank((String) editStatusState.getValue())) {
                showsStatus = false;
            } else {
                showsStatus = true;
            }
            FocusRequester initialRequester = showsStatus ? editOffsetRequester : editEnableRequester2;
            // The content object carries every remembered state holder and requester, both content
            // lambdas and both callbacks into the dialog body.
            SourceEditDialogContent sourceEditDialogContent = new SourceEditDialogContent(source, displayName, isEnabled,
                    editNameRequester, editUrlRequester, initialRequester, editSummaryState, editStatusState,
                    editOffsetMinutesState, onClick, editEnableRequester, actionContent, showsStatus, onLongClick,
                    editEnableRequester2, customName, statusContent, editOffsetRequester, editConfirmDeleteState);
            // dirty1 << 3 & 0x70 moves onLongClick's slot from bits 1–3 to bits 4–6, the slot of
            // the dialog's second parameter, where it is passed. 0x180 marks the third argument,
            // the remembered content lambda, as static.
            EditorDialogs.dialog(0L, onLongClick,
                    ComposableLambdas.rememberComposableLambda(734461527, sourceEditDialogContent, composer), composer,
                    dirty1 << 3 & 0x70 | 0x180, 1);
            // The confirmation is shown only while the confirm flag is true and onClick is
            // non-null. onClick then serves as its confirm action.
            if ((Boolean) editConfirmDeleteState.getValue() && onClick != null) {
                // A blank summary falls back to a generic subject. For example, summary ""
                // produces "This guide source is removed from your guide sources. To use it again,
                // add it with its link."
                String text = String.valueOf(StringUtils2.isBlank(displaySummary) ? "This guide source" : displaySummary)
                        + " is removed from your guide sources. To use it again, add it with its link.";
                composer.startReplaceGroup(-342878196);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss action is remembered once, built around the confirm-delete state
                    // holder.
                    dismissValue = new RemoveDismissAction(editConfirmDeleteState, 5);
                    composer.updateRememberedValue(dismissValue);
                }
                Clock2 onDismissRemove = (Clock2) dismissValue;
                composer.end(false);
                // dirty >> 15 & 0xe000 moves onClick's slot from bits 28–30 to bits 13–15, the
                // slot of the fifth argument. 0x30d86 = 0x6 + 0x180 + 0xc00 + 0x30000 marks as
                // static the title, the "Remove" label, the true flag and the remembered dismiss
                // action. The built text is left at uncertain, so the callee compares it itself.
                ConfirmDialogs.ConfirmDialog("Remove guide source?", text, "Remove", true, onClick, onDismissRemove, null,
                        composer, dirty >> 15 & 0xe000 | 0x30d86, 64);
            }
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task keeps every argument and both masks, so a rerun of this group alone
            // sees the same inputs.
            endRestartGroup.pendingTask = new BoxWithConstraintsContent(source, displayName, displaySummary,
                    displayStatus, displayOffsetMinutes, isEnabled, customName, statusContent, actionContent, onClick,
                    onLongClick, changed, changed1);
        }
    }

    /**
     * Shows a small colored dot followed by the status label, both tinted by the status.
     */
    public static final void SourceIcon(UpdateStatus status, Composer composer, int changed) {
        composer.startRestartGroup(756236595);
        // status is compared by equality (changed), not by instance as the callbacks in this file
        // are.
        if ((((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long backgroundColor;
            // Picks the color from the status ordinal: 0, 3 and 4 are muted, 1 success, 2 warning,
            // 5 and 6 accent, 7 error. Any other ordinal throws, so adding a status value requires
            // a new case here.
            switch (status.ordinal()) {
                case 0:
                    backgroundColor = AnimationSpecs2.colorMuted;
                    break;
                case 1:
                    backgroundColor = AnimationSpecs2.colorSuccess;
                    break;
                case 2:
                    backgroundColor = AnimationSpecs2.colorWarning;
                    break;
                case 3:
                    backgroundColor = AnimationSpecs2.colorMuted;
                    break;
                case 4:
                    backgroundColor = AnimationSpecs2.colorMuted;
                    break;
                case 5:
                    backgroundColor = AnimationSpecs2.colorAccent;
                    break;
                case 6:
                    backgroundColor = AnimationSpecs2.colorAccent;
                    break;
                case 7:
                    backgroundColor = AnimationSpecs2.colorError;
                    break;
                default:
                    throw new IllegalState(0);
            }
            VerticalAlignment centerVertically = StreamMediaUtils.centerVertically;
            // 6 is the gap between the dot and the label.
            SpacedArrangement arrangement = Arrangements.spacedBy(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeFactory.materialize(composer, modifierCompanion);
            NodeConstructor constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            ResultKt.set(composer, ColumnLayout.setCompositionLocals, localMap);
            ResultKt.updateCompositeKeyHash(composer, compositeKeyHash, ColumnLayout.setCompositeKeyHash);
            ResultKt.init(composer, ColumnLayout.initializeNode);
            ResultKt.set(composer, ColumnLayout.setModifier, materialized);
            // Small colored dot in front of the status label
            BoxKt.Box(ComposeExtensions.background(
                    Background.clip(SizeFactory.size(modifierCompanion, 8), UtilsKt.circleShape()), backgroundColor,
                    CommonHelpers.rectangleShape), composer, 0);
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelMedium;
            // The label text comes from the status itself and uses the same color as the dot.
            TextComposable.Text(status.label, null, backgroundColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, style, composer, 0, 3456, 53242);
            composer.end(true);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task holds status and changed.
            endRestartGroup.pendingTask = new ContentRecipe(status, changed, 10);
        }
    }

    /**
     * Focusable row showing "Time offset" and the formatted offset. Changes to the offset reach
     * the caller only through key events handed to onOffsetChange, and the arrows are drawn only
     * while the row has focus.
     */
    public static final void TimeOffsetRow(int offsetMinutes, Function1 onOffsetChange,
            FocusRequester timeOffsetButtonRequester, FocusRequester sourceCardRequester, Composer composer,
            int changed) {
        composer.startRestartGroup(1735442296);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(offsetMinutes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOffsetChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(timeOffsetButtonRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(sourceCardRequester) ? 2048 : 1024;
        }
        // 0x493 selects the force bit and the unchanged bit of the four slots. 1170 = 0x492 means
        // all four are unchanged or static.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focused flag starts false and is written by the focus-change handler, which is
            // remembered once around it.
            composer.startReplaceGroup(1208015784);
            Object focusedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (focusedValue == empty) {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedState = (MutableState) focusedValue;
            composer.end(false);
            VerticalAlignment centerVertically = StreamMediaUtils.centerVertically;
            Modifier fillWidth = SizeFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            float cornerRadius = 12;
            // The button requester is attached after clipping, so focus requests through
            // timeOffsetButtonRequester land on this row.
            Modifier requesterModifier = FocusModifiers.focusRequester(
                    Background.clip(fillWidth, UtilsKt.roundedCornerShape(cornerRadius)), timeOffsetButtonRequester);
            composer.startReplaceGroup(1208027739);
            // 0x1c00 masks sourceCardRequester's slot (bits 10–12), and 2048 is its changed value.
            // The focus-properties block is rebuilt only then, so it always refers to the current
            // card requester.
            boolean neighborChanged = (dirty & 0x1c00) == 2048;
            Object propertiesValue = composer.rememberedValue();
            if (neighborChanged || propertiesValue == empty) {
                propertiesValue = new FocusPropertiesAction(sourceCardRequester, 1);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusPropertiesBlock = (Function1) propertiesValue;
            composer.end(false);
            Modifier propertiesModifier = ListFactory.focusProperties(requesterModifier, focusPropertiesBlock);
            composer.startReplaceGroup(1208029399);
            // 0x70 masks onOffsetChange's slot, and 32 is its changed value. The key handler is
            // rebuilt only when a new callback arrives; otherwise the remembered one keeps being
            // used.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object keyHandlerValue = composer.rememberedValue();
            if (callbackChanged || keyHandlerValue == empty) {
                keyHandlerValue = new LambdaWrapper(3, onOffsetChange);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 keyHandler = (Function1) keyHandlerValue;
            composer.end(false);
            // Key handling sits inside the focus border, and both sit inside the focus-change
            // observer and the focus target added next.
            Modifier borderedModifier = FocusBorders.focusBorder(
                    KeyModifiers.onKeyEvent(propertiesModifier, keyHandler), 1.0F, 0L, cornerRadius, false, false,
                    composer, 22);
            composer.startReplaceGroup(1208036576);
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                focusChangedValue = new FocusedStateSetter(focusedState);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.end(false);
            // onFocusChanged is chained before focusable, so it reports the focus state of this
            // row's own focus target. Padding of 22 and 8 forms the innermost layer around the
            // content.
            Modifier modifier = ColorUtils.padding(
                    KeyModifiers.focusable(ColorUtils.onFocusChanged(borderedModifier, onFocusChanged), false, 3), 22,
                    8);
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            long keyHash = composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeFactory.materialize(composer, modifier);
            NodeConstructor constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            ResultKt.set(composer, ColumnLayout.setCompositionLocals, localMap);
            ResultKt.updateCompositeKeyHash(composer, compositeKeyHash, ColumnLayout.setCompositeKeyHash);
            ResultKt.init(composer, ColumnLayout.initializeNode);
            ResultKt.set(composer, ColumnLayout.setModifier, materialized);
            CompositionLocalKey typographyLocal = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typographyLocal)).titleMedium;
            long labelColor = AnimationSpecs2.colorOnSurface;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The label gets weight 1 with fill on, so it takes the width left over after the
            // value and the arrows, pushing them to the end of the row.
            SizeConstraint sizeConstraint = new SizeConstraint(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            TextComposable.Text("Time offset", sizeConstraint, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 6, 0, 65528);
            composer.startReplaceGroup(1935507490);
            // The left arrow turns to the warning color at −720 minutes or less, and the right
            // arrow at 720 or more. Example: at −720 the left arrow is in the warning color and
            // the right one is muted.
            if ((Boolean) focusedState.getValue()) {
                TextStyle2 arrowStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodySmall;
                TextComposable.Text("\u2039  ", null,
                        offsetMinutes <= -720 ? AnimationSpecs2.colorWarning : AnimationSpecs2.colorMuted, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0, 65530);
            }
            composer.end(false);
            // The value text comes from formatOffset, so 0 reads "No offset" and −90 reads "−1h
            // 30m".
            String offsetText = formatOffset(offsetMinutes);
            TextStyle2 valueStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodySmall;
            long colorMuted = AnimationSpecs2.colorMuted;
            TextComposable.Text(offsetText, null, colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, valueStyle, composer, 0, 3072, 57338);
            composer.startReplaceGroup(1935522337);
            if ((Boolean) focusedState.getValue()) {
                TextStyle2 arrowStyle = ((TypographyStyles) composer.consume(typographyLocal)).bodySmall;
                TextComposable.Text("  \u203a", null, offsetMinutes >= 720 ? AnimationSpecs2.colorWarning : colorMuted,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0,
                        65530);
            }
            // Closes the right-arrow replace group; the end(true) that follows closes the row
            // node.
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task holds all four arguments and changed.
            endRestartGroup.pendingTask = new TimeOffsetRowBlock(offsetMinutes, onOffsetChange,
                    timeOffsetButtonRequester, sourceCardRequester, changed);
        }
    }

    /**
     * Shows the secondary line under a source name: its URL summary and facts for custom sources,
     * or the facts alone otherwise.
     */
    public static final void SourceSubtitle(EpgSourceUi source, Composer composer, int changed) {
        composer.startRestartGroup(667697212);
        if ((((changed & 6) == 0 ? (composer.changedInstance(source) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).bodySmall;
            String urlSummary;
            // Custom sources with a non-blank URL summary get a row of URL, " · " and facts; every
            // other source shows the facts alone. The two branches use different group keys, so
            // switching between them replaces the content instead of reusing it.
            if (source.isCustom && !StringUtils2.isBlank(urlSummary = source.urlSummary)) {
                composer.startReplaceGroup(427429599);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, StreamMediaUtils.top,
                        composer, 0);
                long keyHash = composer.compositeKeyHash;
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeFactory.materialize(composer, modifierCompanion);
                NodeConstructor constructor = ColumnLayout.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
                ResultKt.set(composer, ColumnLayout.setCompositionLocals, localMap);
                ResultKt.updateCompositeKeyHash(composer, compositeKeyHash, ColumnLayout.setCompositeKeyHash);
                ResultKt.init(composer, ColumnLayout.initializeNode);
                ResultKt.set(composer, ColumnLayout.setModifier, materialized);
                long colorMuted = AnimationSpecs2.colorMuted;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The URL gets weight 1 with fill off, while the facts text keeps its natural
                // width. In a row, unweighted children are measured first, so a long URL is the
                // part that gives way.
                TextComposable.Text(urlSummary,
                        new SizeConstraint(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), false), colorMuted, 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                TextComposable.Text(" \u00b7 " + source.factsText, null, colorMuted, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, style, composer, 0, 3456, 53242);
                // Closes the row node, then this branch's replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(427980407);
                long colorMuted = AnimationSpecs2.colorMuted;
                TextComposable.Text(source.factsText, null, colorMuted, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, style, composer, 0, 3120, 55290);
                composer.end(false);
            }
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task holds source and changed.
            endRestartGroup.pendingTask = new ContentRecipe(source, changed, 9);
        }
    }

    /**
     * Draws one guide source as a focus-bordered, clickable card. It contains a text column (title
     * row and subtitle), then the status icon, then a chevron.
     */
    public static final void GuideSourceCard(EpgSourceUi source, Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(397448779);
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.changedInstance(source) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyPartial | (composer.changedInstance(onClick) ? 32 : 16)
                : dirtyPartial;
        // 0x13 selects the force bit and the unchanged bits of source (bit 1) and onClick (bit 4).
        // 18 = 0x12 means both are unchanged or static.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focused flag starts false, is written by the remembered focus handler and drives
            // the scrolling of the name.
            composer.startReplaceGroup(-1464317136);
            Object focusedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (focusedValue == empty) {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedState = (MutableState) focusedValue;
            composer.end(false);
            VerticalAlignment centerVertically = StreamMediaUtils.centerVertically;
            SpacedArrangement arrangement = Arrangements.spacedBy(12);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeFactory.fillMaxWidth(modifierCompanion, 1.0F);
            float cornerRadius = 14;
            Modifier borderedModifier = FocusBorders.focusBorder(
                    Background.clip(fillWidth, UtilsKt.roundedCornerShape(cornerRadius)), 1.0F, 0L, cornerRadius, false,
                    false, composer, 22);
            composer.startReplaceGroup(-1464298712);
            Object focusChangedValue = composer.rememberedValue();
            if (focusChangedValue == empty) {
                focusChangedValue = new FocusedStateSetter(focusedState);
                composer.updateRememberedValue(focusChangedValue);
            }
            Function1 onFocusChanged = (Function1) focusChangedValue;
            composer.end(false);
            // Focus changes are observed before clickable in the chain, so they reflect the card's
            // own focus. Padding of 16 and 9 sits innermost.
            Modifier cardModifier = ColorUtils.padding(ConnectionFieldList.clickable(
                    ColorUtils.onFocusChanged(borderedModifier, onFocusChanged), false, null, onClick, 15), 16, 9);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeFactory.materialize(composer, cardModifier);
            NodeConstructor constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The constructor and the five updaters are read once and reused for the three nested
            // nodes below: card row, text column and title row.
            NodeUpdater setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            ResultKt.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater setCompositionLocals = ColumnLayout.setCompositionLocals;
            ResultKt.set(composer, setCompositionLocals, localMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            NodeUpdater setCompositeKeyHash = ColumnLayout.setCompositeKeyHash;
            ResultKt.updateCompositeKeyHash(composer, compositeKeyHashValue, setCompositeKeyHash);
            NodeInitializer initializeNode = ColumnLayout.initializeNode;
            ResultKt.init(composer, initializeNode);
            NodeUpdater setModifier = ColumnLayout.setModifier;
            ResultKt.set(composer, setModifier, materialized);
            // Text column taking the remaining width
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Weight 1 with fill on makes the text column take all the width left after the status
            // icon and the chevron.
            Modifier columnModifier = rowScopeInstance.weight(modifierCompanion, 1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2),
                    StreamMediaUtils.start, composer, 6);
            long columnKeyHash = composer.compositeKeyHash;
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, columnMeasurePolicy);
            ResultKt.set(composer, setCompositionLocals, columnLocalMap);
            ComposeHelpers.updateCompositeKeyHashAndInit(columnCompositeKeyHash, composer, setCompositeKeyHash,
                    composer, initializeNode);
            ResultKt.set(composer, setModifier, columnMaterialized);
            // Title row: name, kind badge and offset
            RowMeasurePolicy titleMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically,
                    composer, 54);
            long titleKeyHash = composer.compositeKeyHash;
            int titleCompositeKeyHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposeNodeFactory.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, titleMeasurePolicy);
            ResultKt.set(composer, setCompositionLocals, titleLocalMap);
            ComposeHelpers.updateCompositeKeyHashAndInit(titleCompositeKeyHash, composer, setCompositeKeyHash,
                    composer, initializeNode);
            ResultKt.set(composer, setModifier, titleMaterialized);
            String name = source.name;
            boolean isFocused = (Boolean) focusedState.getValue();
            CompositionLocalKey typographyLocal = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typographyLocal)).titleMedium;
            long colorOnSurface = AnimationSpecs2.colorOnSurface;
            // The name scrolls only while the card is focused and takes the remaining width of the
            // title row, with fill off.
            DisplayText.scrollingText(name, isFocused, rowScopeInstance.weight(modifierCompanion, 1.0F, false),
                    titleStyle, colorOnSurface, 0, 0, composer, 0, 96);
            // The badge text depends only on isCustom.
            StringBuilders.sectionTitle(source.isCustom ? "Custom" : "Default", composer, 0);
            composer.startReplaceGroup(1615692678);
            int offsetMinutes = source.offsetMinutes;
            // The offset label appears only for nonzero offsets. For example, −45 gives "−45m
            // offset", and 0 shows nothing rather than "No offset".
            if (offsetMinutes != 0) {
                String offsetText = ComposeHelpers.concat(formatOffset(offsetMinutes), " offset");
                TextStyle2 labelStyle = ((TypographyStyles) composer.consume(typographyLocal)).labelMedium;
                TextComposable.Text(offsetText, null, AnimationSpecs2.colorMuted, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3456, 53242);
            }
            composer.end(false);
            // Closes the title row, so the subtitle becomes the second child of the text column.
            composer.end(true);
            // dirty & 0xe passes source's comparison slot on unchanged. source occupies bits 1–3
            // here and in SourceSubtitle, so the child can skip without comparing again.
            SourceSubtitle(source, composer, dirty & 0xe);
            // Closes the text column; the icon and chevron that follow are children of the card
            // row.
            composer.end(true);
            // The icon receives 0, so it compares status itself.
            SourceIcon(source.status, composer, 0);
            TextStyle2 arrowStyle = ((TypographyStyles) composer.consume(typographyLocal)).titleMedium;
            TextComposable.Text("\u203a", null, AnimationSpecs2.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, arrowStyle, composer, 6, 0, 65530);
            // Closes the card row node.
            composer.end(true);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task holds source, onClick and changed.
            endRestartGroup.pendingTask = new ProgramClickHandler(source, onClick, changed, 19);
        }
    }

    /**
     * Entry composable of the screen: it resolves the view model, keeps screen-level holders and
     * renders the content inside the screen container.
     */
    public static final void GuideSourcesScreen(Clock2 onBack, EpgViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1157905175);
        // When the caller left viewModel's slot (bits 4–5) empty, it is forced to 16, unchanged;
        // onBack's slot is not consulted. The body is skipped only when the force bit is clear and
        // the composer allows skipping.
        if ((((changed & 0x30) == 0 ? changed | 0x10 : changed) & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With bit 0 set and defaults still valid, the viewModel argument is kept as passed
            // and the defaults group is skipped. Otherwise the view model is fetched from the
            // current ViewModelStoreOwner, using its default creation extras when it offers a
            // default factory and empty extras otherwise.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelLocator.getCurrent(composer);
                // Without an owner in the composition there is no store to hold the view model, so
                // this throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h12 factory = CommonHelpers.defaultViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = DisplayText.createViewModel(EpgViewModel.class, owner, factory, creationExtras,
                        composer);
                composer.end(false);
                composer.end(false);
                // The fetched instance replaces the argument for the rest of the call and is the
                // one stored in the restart task.
                viewModel = (EpgViewModel) created;
            }
            composer.endDefaults();
            // Subscribes to the view model's state flow; each new emission recomposes the readers
            // of this state.
            MutableState state = ComposeExtensions.collectAsState(viewModel.stateFlow, composer, 0);
            composer.startReplaceGroup(265568839);
            Object errorValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Three holders persist across recompositions and are handed to the content: an error
            // starting at null, a busy flag starting false and a message starting at null.
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object busyValue = GroupHelpers.nextRememberedValue(265570783, composer, false);
            if (busyValue == empty) {
                busyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object messageValue = GroupHelpers.nextRememberedValue(265572455, composer, false);
            if (messageValue == empty) {
                messageValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            composer.end(false);
            // The message is read here and used as the effect key, so the effect restarts whenever
            // the message changes, including back to null. The effect object is remembered once
            // around messageState.
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(265574767);
            Object messageEffectValue = composer.rememberedValue();
            if (messageEffectValue == empty) {
                messageEffectValue = new MessageEffect(messageState, null);
                composer.updateRememberedValue(messageEffectValue);
            }
            Function2 messageEffect = (Function2) messageEffectValue;
            composer.end(false);
            ConnectionFieldList.launchedEffect(composer, messageEffect, message);
            // The content lambda is remembered under a fixed key and receives the view model, the
            // collected state and the three holders. 54 marks both arguments as static.
            ScreenContainer.render(false, ComposableLambdas.rememberComposableLambda(1142225311,
                    new GuideSourcesContent(viewModel, state, errorState, busyState, messageState), composer),
                    composer, 54);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart task holds onBack, the possibly replaced viewModel and changed.
            endRestartGroup.pendingTask = new ProgramClickHandler(onBack, viewModel, changed, 20);
        }
    }

    // Formats a minute offset as e.g. "+1h 30m"; zero gives "No offset".
    public static final String formatOffset(int minutes) {
        if (minutes == 0) {
            return "No offset";
        }
        // The negative sign is the Unicode minus U+2212, not the ASCII hyphen. Example: −45 gives
        // "−45m".
        String sign = minutes > 0 ? "+" : "\u2212";
        // Hours and minutes come from the absolute value. Example: 75 gives hours 1 and
        // remainingMinutes 15, which produces "+1h 15m"; 120 gives "+2h" with no minutes part.
        // Math.abs(Integer.MIN_VALUE) stays negative, so both parts fail their > 0 tests and the
        // result is the sign alone.
        int abs = Math.abs(minutes);
        int hours = abs / 60;
        int remainingMinutes = abs % 60;
        StringBuilder builder = HashUtils.newStringBuilder(sign);
        if (hours > 0) {
            builder.append(String.valueOf(hours) + "h");
        }
        if (remainingMinutes > 0) {
            // The separating space is added only when an hours part precedes the minutes.
            if (hours > 0) {
                builder.append(" ");
            }
            builder.append(String.valueOf(remainingMinutes) + "m");
        }
        return builder.toString();
    }
}
