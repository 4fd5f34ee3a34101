/*
 * Compose UI pieces for a settings and sources screen, written against a raw Composer. SettingsRow
 * picks one of three child screens from an add draft's state. BorderedText and SettingsHeader draw
 * a clickable label whose colour follows focus. StringList lays out text chips in a row,
 * StatusIcon draws a cached vector icon tinted by a tone, and LoadingBox shows a progress
 * indicator. Each function that takes a Composer opens a restart group, decides from the changed
 * bits (plus its own comparisons) whether it may skip its body, and on the way out stores a task
 * in the returned scope that calls it again with the same arguments.
 */
package unnamed;
import java.util.ArrayList;
import java.util.List;

public abstract class PlexLinkContent {
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingLarge;
    public static final float SpacingXLarge;

    /**
     * Chooses and composes the body for one add draft: a source list when there is no draft or the
     * draft has no type, a device-link screen when the draft carries a deviceLink, and a source
     * entry form otherwise. A remembered integer state shared by all three branches is handed to
     * each child's callback lambdas and used as an effect key. focusRequester, enabled and
     * autoFocus are optional and fall back to a remembered new FocusRequester, true and false.
     */
    public static final void SettingsRow(AddDraft addDraft, SourcesViewModel sourcesViewModel, FocusRequester focusRequester, boolean enabled, boolean autoFocus, Composer composer, int changed, int defaults) {
        int dirty;
        FocusRequester focusRequester2;
        composer.startRestartGroup(1655106204);
        // Each parameter owns a three-bit slot in changed and dirty: addDraft 6, sourcesViewModel
        // 48, focusRequester 384, enabled 3072, autoFocus 24576. A zero slot means the caller did
        // not know, so the value is compared here and the slot gets its higher bit for changed or
        // its lower bit for same, e.g. 4 or 2 for addDraft, 32 or 16 for sourcesViewModel.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(addDraft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(sourcesViewModel) ? 32 : 16;
        }
        int focusDefault = defaults & 4;
        // Bits 4, 8 and 16 of defaults mark the third to fifth parameters as omitted; an omitted
        // one gets both slot bits (384 here), which the skip test below reads as unchanged, and
        // its real default is only produced inside the body.
        if (focusDefault != 0) {
            dirty |= 384;
            focusRequester2 = focusRequester;
        } else if ((changed & 384) == 0) {
            focusRequester2 = focusRequester;
            dirty |= composer.changed(focusRequester2) ? 256 : 128;
        } else {
            focusRequester2 = focusRequester;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedFlag(enabled) ? 2048 : 1024;
        }
        int autoFocusDefault = defaults & 16;
        if (autoFocusDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedFlag(autoFocus) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the lower bit of all five slots (1+2+16+128+1024+8192), and 9362
        // requires all but bit 0, so the body is skipped only when every parameter is same or
        // defaulted and nothing forced a run. E.g. if only enabled flipped, dirty holds 2048
        // without 1024 and the body runs.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker2 emptyMarker2 = ComposerCompanion.empty;
            // Defaults are applied only when the body runs; the default requester is remembered so
            // the same FocusRequester survives recompositions.
            if (focusDefault != 0) {
                composer.startReplaceGroup(1244567955);
                Object rememberedFocus = composer.rememberedValue();
                focusRequester2 = (FocusRequester) (rememberedFocus == emptyMarker2 ? StringUtils.createFocusRequester(composer) : rememberedFocus);
                composer.endGroup(false);
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            // type is null both when there is no draft and when the draft has no type, and both
            // cases end in the source list branch below.
            final SourceDefaults type = addDraft != null ? addDraft.type : null;
            composer.startReplaceGroup(1244600052);
            Object rememberedState = composer.rememberedValue();
            // The shared index starts at 0 and is created once per row, so every lambda below that
            // captures indexState sees the same state object.
            if (rememberedState == emptyMarker2) {
                rememberedState = MutableStateFactory.mutableStateOf(0);
                composer.updateRememberedValue(rememberedState);
            }
            final MutableState indexState = (MutableState) rememberedState;
            composer.endGroup(false);
            // Reading the state here ties this composition to it, and the value is passed as the
            // watcher effect's key below, so each change of index reaches EffectRunner with a new
            // key.
            Integer currentIndex = currentInt(indexState);
            composer.startReplaceGroup(1244602173);
            // 896 covers focusRequester's whole slot and equals 256 only when the requester was
            // reported changed, not same (128) or defaulted (384); only then is the watcher
            // rebuilt around the new requester.
            boolean focusChanged = (dirty & 896) == 256;
            Object rememberedWatcher = composer.rememberedValue();
            if (focusChanged || rememberedWatcher == emptyMarker2) {
                rememberedWatcher = new EpgSourceEnabledWatcher(indexState, focusRequester2, null);
                composer.updateRememberedValue(rememberedWatcher);
            }
            composer.endGroup(false);
            EffectRunner.run(composer, (Function2) rememberedWatcher, currentIndex);
            composer.startReplaceGroup(1244606672);
            // With autoFocus set, a second effect built from the focus requester runs with the
            // constant Unit as its key, which never changes between recompositions; it is rebuilt
            // under the same requester-changed test as the watcher.
            if (autoFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(1244608309);
                boolean focusChanged2 = (dirty & 896) == 256;
                Object rememberedJob = composer.rememberedValue();
                if (focusChanged2 || rememberedJob == emptyMarker2) {
                    rememberedJob = new UpdateCallbackJob(focusRequester2, null);
                    composer.updateRememberedValue(rememberedJob);
                }
                composer.endGroup(false);
                EffectRunner.run(composer, (Function2) rememberedJob, unit);
            }
            // This group is opened and closed whether or not autoFocus is set, so the slot layout
            // after it does not depend on that flag.
            composer.endGroup(false);
            if (type == null) {
                // Each branch opens its own replace group with a distinct key, which lets the
                // composer tell list, device-link and entry content apart when the draft switches
                // between them.
                composer.startReplaceGroup(-71722161);
                composer.startReplaceGroup(1244613697);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedSelect = composer.rememberedValue();
                // The selection lambda captures the view model and the index state; it is rebuilt
                // only when the view model instance changes, since indexState is remembered for
                // the whole row.
                if (viewModelChanged || rememberedSelect == emptyMarker2) {
                    rememberedSelect = new LambdaBlock(sourcesViewModel, 27, indexState);
                    composer.updateRememberedValue(rememberedSelect);
                }
                composer.endGroup(false);
                // (dirty >> 3) & 1008 moves focusRequester's slot (bits 7-9) down to 4-6 and
                // enabled's (10-12) to 7-9, the second and third slots of SourceList, while the
                // lambda's first slot stays 0; e.g. a dirty enabled bit 2048 arrives as 256.
                SourceList((Function1) rememberedSelect, focusRequester2, enabled, composer, (dirty >> 3) & 1008);
                composer.endGroup(false);
            } else if (addDraft.deviceLink != null) {
                composer.startReplaceGroup(-71492389);
                final LinkState linkState = addDraft.deviceLink;
                Intrinsics.checkNotNull(linkState);
                // KClass values compare equal for the same class, so a new LinkState of the same
                // subclass gives the setter effect the same key, while moving to another subclass
                // gives a new one.
                final KClass linkClass = Reflection.getOrCreateKotlinClass(linkState.getClass());
                composer.startReplaceGroup(1244624967);
                Object rememberedSetter = composer.rememberedValue();
                // The setter is remembered with no input checks because it only captures
                // indexState, which does not change for the life of the row.
                if (rememberedSetter == emptyMarker2) {
                    rememberedSetter = new ClassSetterLambda(indexState, null);
                    composer.updateRememberedValue(rememberedSetter);
                }
                composer.endGroup(false);
                EffectRunner.run(composer, (Function2) rememberedSetter, linkClass);
                composer.startReplaceGroup(1244630430);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedAction = composer.rememberedValue();
                if (viewModelChanged || rememberedAction == emptyMarker2) {
                    // ActionLambda gets a trailing variant number, 0 here and 1 in the entry
                    // branch, with the same view model and index state in both.
                    rememberedAction = new ActionLambda(sourcesViewModel, indexState, 0);
                    composer.updateRememberedValue(rememberedAction);
                }
                composer.endGroup(false);
                // dirty & 1008 forwards sourcesViewModel's and focusRequester's slots unchanged,
                // since they sit in the second and third positions of DeviceLinkContent as they do
                // here.
                DeviceLinkContent(linkState, sourcesViewModel, focusRequester2, (ActionCallback) rememberedAction, composer, dirty & 1008);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-71093884);
                composer.startReplaceGroup(1244638046);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedAction = composer.rememberedValue();
                if (viewModelChanged || rememberedAction == emptyMarker2) {
                    rememberedAction = new ActionLambda(sourcesViewModel, indexState, 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                composer.endGroup(false);
                // (dirty << 3) & 8176 moves addDraft (bits 1-3), sourcesViewModel (4-6) and
                // focusRequester (7-9) up one slot to match SourceEntry's second to fourth
                // parameters; type, derived here, gets no bits. E.g. addDraft reported same (2)
                // becomes 16.
                SourceEntry(type, addDraft, sourcesViewModel, focusRequester2, (ActionCallback) rememberedAction, composer, (dirty << 3) & 8176);
                composer.endGroup(false);
            }
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        // The stored task calls SettingsRow again with the possibly defaulted requester, the
        // current flags and the caller's original changed and defaults, so a recomposition started
        // from this scope repeats this call.
        if (scope != null) {
            scope.pendingTask = new SettingsRowUpdate(addDraft, sourcesViewModel, focusRequester2, enabled, autoFocus, changed, defaults, 2);
        }
    }


    /**
     * Reads the state as any Number and narrows it to int; the state must hold a Number, as the 0
     * stored by SettingsRow does, or the cast throws ClassCastException.
     */
    public static final int currentInt(MutableState indexState) {
        return ((Number) indexState.getValue()).intValue();
    }

    /**
     * Draws str as a rounded, focus-scaled, clickable label coloured primary while focused and
     * muted otherwise. The focus flag is a remembered boolean that starts false and is written by
     * the onFocusChanged callback; str uses slot bits 6 and actionCallback 48.
     */
    public static final void BorderedText(final String str, final ActionCallback actionCallback, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-65408011);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        // 19 is bit 0 plus both parameters' lower slot bits, and 18 means both reported same with
        // no forced run.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-56947198);
            Object rememberedState = composer.rememberedValue();
            EmptyMarker2 emptyMarker2 = ComposerCompanion.empty;
            if (rememberedState == emptyMarker2) {
                rememberedState = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            final MutableState focusedState = (MutableState) rememberedState;
            composer.endGroup(false);
            TextStyle2 textStyle2 = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelLarge;
            // Reading focusedState here subscribes the body to it, so a focus change recomposes
            // the label with the other colour.
            long color = ((Boolean) focusedState.getValue()).booleanValue() ? AppColors.primary : AppColors.muted;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The same 8 is used as corner radius, as the value passed to focusableCardScale and
            // as horizontal padding.
            float f = 8;
            Modifier clipped = BackgroundKt.clip(modifierCompanion, CornerShapes.allCorners(f));
            Modifier modifierFocusableCardScale = MediaUtils.focusableCardScale(clipped, 1.0f, 0L, f, false, false, composer, 22);
            composer.startReplaceGroup(-56934790);
            Object rememberedSetter = composer.rememberedValue();
            // The focus setter is created once, as it needs nothing but the remembered state.
            if (rememberedSetter == emptyMarker2) {
                rememberedSetter = new StateSetterLambda(focusedState, 1);
                composer.updateRememberedValue(rememberedSetter);
            }
            composer.endGroup(false);
            // The chain runs clip, focus scale, focus listener, clickable, then padding 8 by 4, so
            // the padding lies inside the clickable area.
            Modifier modifierOnFocusChanged = PaddingModifier.onFocusChanged(modifierFocusableCardScale, (Function1) rememberedSetter);
            // dirty & 14 forwards str's slot as the text's first parameter.
            TextKt.text(str, PaddingModifier.padding(EffectRunner.clickable(modifierOnFocusChanged, false, null, actionCallback, 15), f, 4), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty & 14, 0, 65528);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new PickerActionLambda(str, actionCallback, changed, 2);
        }
    }


    /**
     * Renders the fixed back label "‹ Settings" through BorderedText with the given callback; its
     * one parameter uses slot bits 6, and the body is skipped when that slot reports same with bit
     * 0 clear.
     */
    public static final void SettingsHeader(final ActionCallback actionCallback, Composer composer, final int changed) {
        int dirty;
        int updateKind = 8;
        composer.startRestartGroup(258330796);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(actionCallback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty << 3) & 112 moves the callback's slot from bits 1-3 to 4-6, BorderedText's
            // second parameter, and 6 fills the text's slot with both bits so the constant string
            // never counts as changed; e.g. a same callback (2) becomes 16, giving 22.
            BorderedText("‹ Settings", actionCallback, composer, ((dirty << 3) & 112) | 6);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            // updateKind is always 8 and only selects the variant of SettingsHeaderUpdate.
            scope.pendingTask = new SettingsHeaderUpdate(actionCallback, changed, updateKind);
        }
    }



    /**
     * Lays out each string of list as a pill-shaped chip in a horizontal row spaced 8 apart and
     * centred vertically; an empty list emits no row. The list is compared by instance, so the
     * same list object passed again counts as unchanged even if its contents differ.
     */
    public static final void StringList(List list, Composer composer, int changed) {
        composer.startRestartGroup(-1990844102);
        // Slot fill and skip test are folded into one expression: a zero slot is filled by
        // comparing the list here, and the body is skipped only when the low two bits come out as
        // exactly 2.
        if ((((changed & 6) == 0 ? (composer.changedInstance(list) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty case closes the restart group and registers its own task before returning,
            // because the return jumps past the shared tail; its task uses variant 0 while the
            // normal path uses 1.
            if (list.isEmpty()) {
                ComposeNodeHolder scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.pendingTask = new StringListUpdate(changed, 0, list);
                }
                return;
            }
            RowArrangement arrangement = RowPolicy.spacedBy(8);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            LayoutMeasure layoutMeasure = RowMeasurer.measurePolicy(arrangement, Alignment.CenterVertically, composer, 6);
            // The 64-bit compound key is folded to an int by XORing its high half into its low
            // half, e.g. 0x0000000100000002 gives 2 ^ 1 = 3.
            long keyHash = composer.compoundKeyHash;
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap map = composer.currentLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer, modifierCompanion);
            ComposeUtils.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeNodeKeys.factory;
            // A node is created only while the composer is inserting new content; on later passes
            // the existing node is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, local map, key hash, init hook and modifier are applied to the
            // current node in this order before any child text is emitted.
            ResultKt.set(composer, ComposeNodeKeys.setMeasurePolicy, layoutMeasure);
            ResultKt.set(composer, ComposeNodeKeys.setLocalMap, map);
            ResultKt.setInt(composer, keyHashInt, ComposeNodeKeys.setKeyHash);
            ResultKt.init(composer, ComposeNodeKeys.onInit);
            ResultKt.set(composer, ComposeNodeKeys.setModifier, modifierMaterialize);
            composer.startReplaceGroup(1353981117);
            // The list is iterated as strings, so a non-String element fails at the cast.
            for (String next : (List<String>) list) {
                // Typography is looked up once per item, and each chip copies labelSmall with
                // FontWeight.labelWeight.
                final TextStyle2 labelSmall = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelSmall;
                TextStyle2 chipStyle = TextStyle2.copy(labelSmall, 0L, 0L, FontWeight.labelWeight, null, null, 0L, 0L, null, null, 16777211);
                long textColor = AppColors.primary;
                // Each chip is clipped to circle corners, filled with the chip background colour
                // and padded 10 by 4, with primary text colour.
                Modifier chipShape = BackgroundKt.clip(modifierCompanion, CornerShapes.createCircleCorners());
                Modifier chipBackground = ColorUtils.background(chipShape, AppColors.chipBackground, ColorGroup.defaultShape);
                Modifier modifierPadding = PaddingModifier.padding(chipBackground, 10, 4);
                TextKt.text(next, modifierPadding, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0, 65528);
            }
            // The first endGroup closes the item group and the second, with true, closes the row
            // node opened by startNode.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        ComposeNodeHolder scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.pendingTask = new StringListUpdate(changed, 1, list);
        }
    }


    /**
     * Draws an icon chosen by statusIconKind and coloured by statusState: EXPIRES with a
     * non-neutral tone shows a warning triangle in a warning colour, and otherwise the kind's
     * ordinal picks the people, sell or calendar vector in primary colour. The kind is compared by
     * equality (slot 6), the state by instance (slot 48).
     */
    public static final void StatusIcon(StatusIconKind statusIconKind, StatusState statusState, Composer composer, int changed) {
        int dirty;
        TextStyle3 icon;
        ValueExpression pair;
        composer.startRestartGroup(1536547659);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(statusIconKind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(statusState) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only a ToneState carries a tone; any other state, null, or a ToneState with a null
            // tone is treated as NEUTRAL.
            ToneState toneState = statusState instanceof ToneState ? (ToneState) statusState : null;
            ToneLevel toneLevel = toneState != null ? toneState.tone : null;
            if (toneLevel == null) {
                toneLevel = ToneLevel.NEUTRAL;
            }
            // EXPIRES with a NEUTRAL tone falls through to the ordinal switch like any other kind.
            if (statusIconKind == StatusIconKind.EXPIRES && toneLevel != ToneLevel.NEUTRAL) {
                TextStyle3 textStyle3 = AppUtils.secondaryStore;
                // Each vector is built on first use and stored in a static field; later calls find
                // it non-null and skip the path building.
                if (textStyle3 == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush solidBrush = new SolidBrush(ColorValue.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder(2, false);
                    pathBuilder.moveTo(12.0f, 5.99f);
                    pathBuilder.lineTo(19.53f, 19.0f);
                    pathBuilder.lineTo(4.47f, 19.0f);
                    pathBuilder.lineTo(12.0f, 5.99f);
                    pathBuilder.moveTo(12.0f, 2.0f);
                    pathBuilder.lineTo(1.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(22.0f);
                    pathBuilder.lineTo(12.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 16.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 10.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPathNode(imageVectorBuilder, pathBuilder.nodes, 0, solidBrush);
                    textStyle3 = imageVectorBuilder.build();
                    AppUtils.secondaryStore = textStyle3;
                }
                long j;
                // The tone is mapped through ToneSwitchMap's ordinal table; only the entry that
                // maps to 2 gets warningStrong, every other tone gets warning.
                switch (ToneSwitchMap.toneLevel[toneLevel.ordinal()]) {
                    case 2:
                        j = AppColors.warningStrong;
                        break;
                    default:
                        j = AppColors.warning;
                        break;
                }
                pair = new ValueExpression(textStyle3, new ColorValue(j));
            } else {
                // Ordinals 0, 1 and 2 each map to one icon and any other ordinal throws
                // IllegalEnumException, so a new kind needs its own case here.
                switch (statusIconKind.ordinal()) {
                    case 0:
                        icon = AppHelpers2.peopleIcon;
                        if (icon == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.People", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush solidBrush2 = new SolidBrush(ColorValue.defaultColor);
                            PathBuilder pathBuilder2 = new PathBuilder(2, false);
                            pathBuilder2.moveTo(9.0f, 13.75f);
                            pathBuilder2.curveToRelative(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                            pathBuilder2.lineTo(2.0f, 19.0f);
                            pathBuilder2.horizontalLineToRelative(14.0f);
                            pathBuilder2.verticalLineToRelative(-1.75f);
                            pathBuilder2.curveToRelative(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(4.34f, 17.0f);
                            pathBuilder2.curveToRelative(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f);
                            pathBuilder2.reflectiveCurveToRelative(3.82f, 0.67f, 4.66f, 1.25f);
                            pathBuilder2.lineTo(4.34f, 17.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(9.0f, 12.0f);
                            pathBuilder2.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                            pathBuilder2.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
                            pathBuilder2.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
                            pathBuilder2.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(9.0f, 7.0f);
                            pathBuilder2.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                            pathBuilder2.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f);
                            pathBuilder2.reflectiveCurveToRelative(-1.5f, -0.67f, -1.5f, -1.5f);
                            pathBuilder2.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(16.04f, 13.81f);
                            pathBuilder2.curveToRelative(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f);
                            pathBuilder2.lineTo(18.0f, 19.0f);
                            pathBuilder2.horizontalLineToRelative(4.0f);
                            pathBuilder2.verticalLineToRelative(-1.75f);
                            pathBuilder2.curveToRelative(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(15.0f, 12.0f);
                            pathBuilder2.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                            pathBuilder2.reflectiveCurveTo(16.93f, 5.0f, 15.0f, 5.0f);
                            pathBuilder2.curveToRelative(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f);
                            pathBuilder2.curveToRelative(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f);
                            pathBuilder2.reflectiveCurveToRelative(-0.37f, 2.26f, -1.0f, 3.15f);
                            pathBuilder2.curveToRelative(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPathNode(imageVectorBuilder2, pathBuilder2.nodes, 0, solidBrush2);
                            icon = imageVectorBuilder2.build();
                            AppHelpers2.peopleIcon = icon;
                        }
                        break;
                    case 2:
                        icon = MediaUtils.sharedInstance;
                        if (icon == null) {
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Outlined.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush solidBrush3 = new SolidBrush(ColorValue.defaultColor);
                            PathBuilder pathBuilder3 = new PathBuilder(2, false);
                            pathBuilder3.moveTo(20.0f, 3.0f);
                            pathBuilder3.horizontalLineToRelative(-1.0f);
                            pathBuilder3.lineTo(19.0f, 1.0f);
                            pathBuilder3.horizontalLineToRelative(-2.0f);
                            pathBuilder3.verticalLineToRelative(2.0f);
                            pathBuilder3.lineTo(7.0f, 3.0f);
                            pathBuilder3.lineTo(7.0f, 1.0f);
                            pathBuilder3.lineTo(5.0f, 1.0f);
                            pathBuilder3.verticalLineToRelative(2.0f);
                            pathBuilder3.lineTo(4.0f, 3.0f);
                            pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder3.verticalLineToRelative(16.0f);
                            pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder3.horizontalLineToRelative(16.0f);
                            pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder3.lineTo(22.0f, 5.0f);
                            pathBuilder3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(20.0f, 21.0f);
                            pathBuilder3.lineTo(4.0f, 21.0f);
                            pathBuilder3.lineTo(4.0f, 10.0f);
                            pathBuilder3.horizontalLineToRelative(16.0f);
                            pathBuilder3.verticalLineToRelative(11.0f);
                            pathBuilder3.close();
                            pathBuilder3.moveTo(20.0f, 8.0f);
                            pathBuilder3.lineTo(4.0f, 8.0f);
                            pathBuilder3.lineTo(4.0f, 5.0f);
                            pathBuilder3.horizontalLineToRelative(16.0f);
                            pathBuilder3.verticalLineToRelative(3.0f);
                            pathBuilder3.close();
                            ImageVectorBuilder.addPathNode(imageVectorBuilder3, pathBuilder3.nodes, 0, solidBrush3);
                            icon = imageVectorBuilder3.build();
                            MediaUtils.sharedInstance = icon;
                        }
                        break;
                    case 1:
                        icon = DelayHelper.sellIcon;
                        if (icon == null) {
                            ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Outlined.Sell", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            long j2 = ColorValue.defaultColor;
                            SolidBrush solidBrush4 = new SolidBrush(j2);
                            PathBuilder pathBuilder4 = new PathBuilder(2, false);
                            pathBuilder4.moveTo(21.41f, 11.41f);
                            pathBuilder4.lineToRelative(-8.83f, -8.83f);
                            pathBuilder4.curveTo(12.21f, 2.21f, 11.7f, 2.0f, 11.17f, 2.0f);
                            pathBuilder4.horizontalLineTo(4.0f);
                            pathBuilder4.curveTo(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
                            pathBuilder4.verticalLineToRelative(7.17f);
                            pathBuilder4.curveToRelative(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
                            pathBuilder4.lineToRelative(8.83f, 8.83f);
                            pathBuilder4.curveToRelative(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
                            pathBuilder4.lineToRelative(7.17f, -7.17f);
                            pathBuilder4.curveTo(22.2f, 13.46f, 22.2f, 12.2f, 21.41f, 11.41f);
                            pathBuilder4.close();
                            pathBuilder4.moveTo(12.83f, 20.0f);
                            pathBuilder4.lineTo(4.0f, 11.17f);
                            pathBuilder4.verticalLineTo(4.0f);
                            pathBuilder4.horizontalLineToRelative(7.17f);
                            pathBuilder4.lineTo(20.0f, 12.83f);
                            pathBuilder4.lineTo(12.83f, 20.0f);
                            pathBuilder4.close();
                            ImageVectorBuilder.addPathNode(imageVectorBuilder4, pathBuilder4.nodes, 0, solidBrush4);
                            SolidBrush solidBrush5 = new SolidBrush(j2);
                            // The sell icon's second path is a circle of radius 1.5 centred at
                            // (6.5, 6.5): it steps left 1.5 to (5, 6.5), then two half arcs of +3
                            // and -3 in x bring it back to the start.
                            ArrayList arrayList = new ArrayList<>(32);
                            arrayList.add(new MoveTo(6.5f, 6.5f));
                            arrayList.add(new RelativeLineTo(-1.5f, 0.0f));
                            arrayList.add(new ArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                            arrayList.add(new ArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                            ImageVectorBuilder.addPathNode(imageVectorBuilder4, arrayList, 0, solidBrush5);
                            icon = imageVectorBuilder4.build();
                            DelayHelper.sellIcon = icon;
                        }
                        break;
                    default:
                        throw new IllegalEnumException(0);
                }
                long j3 = AppColors.primary;
                pair = new ValueExpression(icon, new ColorValue(j3));
            }
            // Both branches fill pair the same way, icon first and colour second, so one call
            // draws either result with SizeModifiers.withMargin(14).
            AnimatedTextKt.icon((TextStyle3) pair.first, null, SizeModifiers.withMargin(ModifierCompanion.INSTANCE, 14), ((ColorValue) pair.second).value, composer, 432, 0);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ProgramClickHandler(statusIconKind, statusState, changed, 25);
        }
    }


    /**
     * Shows a progress indicator in primary colour inside a box whose measure policy comes from
     * Alignment.CenterHorizontally, with SizeModifiers.fillModifier as its modifier. With no
     * parameters, it skips whenever changed is 0 and the composer is skipping.
     */
    public static final void LoadingBox(int changed, Composer composer) {
        composer.startRestartGroup(-673848953);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FloatBorderModifier fillModifier = SizeModifiers.fillModifier;
            AlignmentSpec measurePolicy = AlignmentModifiers.alignmentFor(Alignment.CenterHorizontally, false);
            long keyHash = composer.compoundKeyHash;
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap map = composer.currentLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer, fillModifier);
            ComposeUtils.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeNodeKeys.factory;
            // Same node protocol as the row in StringList: create while inserting, otherwise
            // reuse, then set measure policy, locals, key hash, init and modifier before the
            // indicator is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ResultKt.set(composer, ComposeNodeKeys.setLocalMap, map);
            ResultKt.setInt(composer, keyHashInt, ComposeNodeKeys.setKeyHash);
            ResultKt.init(composer, ComposeNodeKeys.onInit);
            ResultKt.set(composer, ComposeNodeKeys.setModifier, modifierMaterialize);
            ProgressIndicator.showIndicator(null, AppColors.primary, 0.0f, 0L, 0, composer, 0, 29);
            // endGroup(true) closes the box node opened by startNode.
            composer.endGroup(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new LoadingIndicatorUpdate(changed, 19);
        }
    }
}
