package unnamed;
import java.util.Set;

/**
 * Composables for the source detail screen and the rows of the source list.
 */
public abstract class PlexLinkContent {
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingLarge;
    public static final float SpacingXLarge;

    static {
        SpacingSmall = 460;
        SpacingMedium = 28;
        SpacingLarge = 461;
        SpacingXLarge = 480;
    }

    public static final void SourceScreen(SourceEntry source, SourcesViewModel viewModel, StreamCallback onBack,
            FocusRequester focusRequester, Composer $composer, int $changed) {
        // Restartable group: the restart scope registered when it closes re-invokes SourceScreen
        // with the same arguments. Each startReplaceGroup/startReusableNode below must be paired
        // with an end call in the same order, or the slot table goes out of step.
        $composer.startRestartGroup(-513939357);
        int $dirty;
        // Each parameter has a 3-bit slot in $changed. If the caller left the slot empty, compare
        // against the last composition: 4 marks changed and 2 marks unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(source) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(onBack) ? 256 : 128;
        }
        // The mask keeps bit 0 and the middle bit of each of the four slots. 1170 (0x492) means
        // every slot reads "unchanged" and bit 0 is clear; only then can the whole body be
        // skipped.
        if (((($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(focusRequester) ? 2048 : 1024) : $dirty)
                & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SourceKind kind = source.type;
            // With no kind, nothing is drawn. The restart group must still be closed and a restart
            // scope registered before returning, so a later change to source can recompose this
            // screen.
            if (kind == null) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SourceScreenRestart(source, viewModel, onBack, focusRequester, $changed, 0);
                }
                return;
            }
            // Whether the remove-confirmation dialog is shown.
            $composer.startReplaceGroup(1781109355);
            // Remembered once per composition slot. The dialog flag survives recomposition but
            // starts false again when the screen leaves and re-enters composition.
            Object value = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (value == empty) {
                value = SnapshotStates.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            MutableState confirmRemove$delegate = (MutableState) value;
            $composer.end(false);
            ManagedSummary managedSummary = source.managedSummary;
            boolean showsProgress;
            // Progress is shown only for non-ADDON kinds without a managed summary.
            if (kind != SourceKind.ADDON && managedSummary == null) {
                showsProgress = true;
            } else {
                showsProgress = false;
            }
            SourceStatusBadge statusBadge;
            // Badge precedence: FIRST_FIELD, then EPG, then the offered kinds. LIVE wins over VOD,
            // so offered {LIVE, VOD} gives LIVE. An empty set gives ENABLED, and any other
            // non-empty set gives MATCHING.
            if (managedSummary == null && !kind.advancedFields().isEmpty()) {
                statusBadge = SourceStatusBadge.FIRST_FIELD;
            } else if (showsProgress) {
                statusBadge = SourceStatusBadge.EPG;
            } else {
                Set offeredKinds = source.offeredKinds;
                if (offeredKinds.isEmpty()) {
                    statusBadge = SourceStatusBadge.ENABLED;
                } else if (offeredKinds.contains(SourceTag.LIVE)) {
                    statusBadge = SourceStatusBadge.LIVE;
                } else if (offeredKinds.contains(SourceTag.VOD)) {
                    statusBadge = SourceStatusBadge.VOD;
                } else {
                    statusBadge = SourceStatusBadge.MATCHING;
                }
            }
            // Outer column
            float spacing = 12;
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, start, $composer, 6);
            long keyHash = $composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, modifier);
            NodeFactory constructor = ComposeNodeKeys.Constructor;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused. The setters must then run in this order: measure policy, locals, key hash,
            // init, modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetResolvedCompositionLocals;
            Updater.set($composer, setLocals, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            Updater.setCompositeKeyHash($composer, hashValue, setKeyHash);
            NodeInitializer initNode = ComposeNodeKeys.InitNode;
            Updater.initNode($composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            Updater.set($composer, setModifier, materialized);
            // Row holding the two panels
            SpacedArrangement rowArrangement = Arrangements.spacedBy(14);
            // intrinsicHeight gives the row the height of the taller panel. Together with
            // fillMaxHeight on each panel, both panels end up the same height.
            Modifier rowModifier = ComposeSupport.intrinsicHeight(ModifierUtils.fillMaxWidth(modifier, 1.0F));
            VerticalAlignment top = Alignment.Top;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, top, $composer, 6);
            long rowKeyHash = $composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, rowPolicy);
            Updater.set($composer, setLocals, rowLocalMap);
            NodeUpdates.setCompositeKeyHashAndInit(rowHash, $composer, setKeyHash, $composer, initNode);
            Updater.set($composer, setModifier, rowMaterialized);
            // Left column: connection panel and footer actions
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            FillModifier fillMaxHeight = ModifierUtils.FillMaxHeight;
            Modifier panelModifier = weighted.then(fillMaxHeight);
            ColumnMeasurePolicy panelPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), start, $composer, 6);
            long panelKeyHash = $composer.compoundKeyHash;
            int panelHash = (int) (panelKeyHash ^ panelKeyHash >>> 32);
            CompositionLocalMap panelLocalMap = $composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ComposeNodeHelper.materializeModifier($composer, panelModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, panelPolicy);
            Updater.set($composer, setLocals, panelLocalMap);
            NodeUpdates.setCompositeKeyHashAndInit(panelHash, $composer, setKeyHash, $composer, initNode);
            Updater.set($composer, setModifier, panelMaterialized);
            // The weight here is the constant 1.0, so this check always passes.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight element is capped at Float.MAX_VALUE. The connection panel takes whatever
            // height in the left column the footer row leaves free.
            SectionPanel("Connection", new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    ComposeSupport.rememberComposableLambda(1907761641,
                            new SourcePanelContent(managedSummary, kind, source, viewModel, focusRequester, statusBadge, 2),
                            $composer),
                    $composer, 390);
            // Footer actions
            SpacedArrangement footerArrangement = Arrangements.spacedBy(spacing);
            Modifier footerModifier = SemanticsModifiers.testTag(modifier, "screen2-footer-actions");
            RowMeasurePolicy footerPolicy = RowLayout.measurePolicy(footerArrangement, top, $composer, 6);
            long footerKeyHash = $composer.compoundKeyHash;
            int footerHash = (int) (footerKeyHash ^ footerKeyHash >>> 32);
            CompositionLocalMap footerLocalMap = $composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposeNodeHelper.materializeModifier($composer, footerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, footerPolicy);
            Updater.set($composer, setLocals, footerLocalMap);
            NodeUpdates.setCompositeKeyHashAndInit(footerHash, $composer, setKeyHash, $composer, initNode);
            Updater.set($composer, setModifier, footerMaterialized);
            $composer.startReplaceGroup(1025118375);
            LoadState syncState = source.getSyncState();
            HealthState health = source.health;
            BuildFailure buildFailure = source.buildFailure;
            boolean refreshing = source.refreshing;
            // With sync OFF no primary action is shown; only "Remove source" remains.
            if (syncState != LoadState.OFF) {
                boolean crashed = health instanceof CrashedSync;
                String fallbackLabel = "Try again";
                // A crashed sync always takes the retry action (variant 0), whether or not the
                // source is refreshable.
                if (crashed) {
                    $composer.startReplaceGroup(1713951162);
                    String label = refreshing ? "Refreshing\u2026" : "Try again";
                    $composer.startReplaceGroup(1025141994);
                    // The click lambda is rebuilt only when viewModel or source changes. Otherwise
                    // the same instance is reused, so ActionButton sees an unchanged argument.
                    boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                    Object action = $composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new SourceActionLambda(viewModel, source, 0);
                        $composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    $composer.end(false);
                    ActionButton(label, false, false, true, null, onClick, null, false, $composer, 3120, 212);
                    $composer.end(false);
                } else {
                    String label = "Refreshing\u2026";
                    // Label rules for refreshable sources, all using action variant 1. While
                    // refreshing the label is "Refreshing…". With NoLibrary it is "Try again".
                    // With a managed summary it is "Reconnect"; otherwise it is "Refresh
                    // catalogue".
                    if (source.refreshable) {
                        $composer.startReplaceGroup(1714826323);
                        if (!refreshing) {
                            if (buildFailure != BuildFailure.NoLibrary) {
                                if (managedSummary != null) {
                                    label = "Reconnect";
                                } else {
                                    fallbackLabel = "Refresh catalogue";
                                    label = fallbackLabel;
                                }
                            } else {
                                label = fallbackLabel;
                            }
                        }
                        $composer.startReplaceGroup(1025190499);
                        boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                        Object action = $composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new SourceActionLambda(viewModel, source, 1);
                            $composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        $composer.end(false);
                        ActionButton(label, false, false, true, null, onClick, null, false, $composer, 3120, 212);
                        $composer.end(false);
                    } else {
                        // Sources that are not refreshable get the reconnect action (variant 2).
                        // The label shows progress while reconnecting.
                        $composer.startReplaceGroup(1716268660);
                        String reconnectLabel = source.reconnecting ? "Reconnecting\u2026" : "Reconnect";
                        $composer.startReplaceGroup(1025203484);
                        boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                        Object action = $composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new SourceActionLambda(viewModel, source, 2);
                            $composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        $composer.end(false);
                        ActionButton(reconnectLabel, false, false, true, null, onClick, null, false, $composer, 3120, 212);
                        $composer.end(false);
                    }
                }
            }
            // Remembered without keys, since it only captures the dialog state holder, which is
            // itself remembered for the screen's lifetime.
            Object removeAction = ComposerHelpers.rememberedValueInGroup(1025214136, $composer, false);
            if (removeAction == empty) {
                removeAction = new FlagSetterLambda(confirmRemove$delegate, 25);
                $composer.updateRememberedValue(removeAction);
            }
            Function0 onRemove = (Function0) removeAction;
            $composer.end(false);
            ActionButton("Remove source", true, false, true, null, onRemove, null, false, $composer, 199734, 212);
            // Closes the footer row node, then the left column node.
            $composer.end(true);
            $composer.end(true);
            SectionPanel("Content & features",
                    SemanticsModifiers.testTag(rowScope.weight(modifier, 1.0F, true).then(fillMaxHeight),
                            "screen2-content-features-panel"),
                    ComposeSupport.rememberComposableLambda(488962291,
                            new ContentFeaturesPanel(showsProgress, onBack, source, viewModel, focusRequester, statusBadge),
                            $composer),
                    $composer, 390);
            // Closes the two-panel row node.
            $composer.end(true);
            $composer.startReplaceGroup(-556372125);
            // The wording depends on whether the account was fetched before the crash.
            if (health instanceof CrashedSync) {
                String message = source.accountFetched
                        ? "Sync stopped after the app crashed. Try again to build your library."
                        : "Sync stopped after the app crashed. Your library is kept as it was.";
                TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppTheme.local)).bodyStyle;
                long color = ColorPalette.textMuted;
                TextKt.Text(message, ComposeHelpers.paddingDefault(ModifierUtils.fillMaxWidth(modifier, 1.0F), 4, 0.0F, 2),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48,
                        0, 65528);
            }
            $composer.end(false);
            // buildFailure must not be null here. Ordinal 0 means no prompt, and 1 and 2 map to
            // the two messages below. Any other ordinal throws, so a new BuildFailure constant
            // needs a case here.
            int ordinal = buildFailure.ordinal();
            String coveragePrompt;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnexpectedBranchException(0);
                    }
                    coveragePrompt = "Saved details look wrong. Edit this source to fix it.";
                } else {
                    coveragePrompt = "Couldn't build this library. Try again to build it.";
                }
            } else {
                coveragePrompt = null;
            }
            // The prompt is hidden while a refresh runs.
            if (coveragePrompt == null || refreshing) {
                coveragePrompt = null;
            }
            $composer.startReplaceGroup(-556347392);
            if (coveragePrompt != null) {
                TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppTheme.local)).bodyStyle;
                long color = ColorPalette.textMuted;
                TextKt.Text(coveragePrompt,
                        ComposeHelpers.paddingDefault(ModifierUtils.fillMaxWidth(modifier, 1.0F), 4, 0.0F, 2), color, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 65528);
            }
            $composer.end(false);
            $composer.startReplaceGroup(-556336496);
            String refreshStatus = source.refreshStatus;
            if (refreshStatus != null) {
                TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppTheme.local)).bodyStyle;
                // The status text uses the error colour only when the last refresh failed.
                long color = source.refreshFailed ? ColorPalette.error : ColorPalette.textMuted;
                TextKt.Text(refreshStatus,
                        ComposeHelpers.paddingDefault(ModifierUtils.fillMaxWidth(modifier, 1.0F), 4, 0.0F, 2), color, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 65528);
            }
            $composer.end(false);
            // Closes the outer column. The dialog below sits outside it.
            $composer.end(true);
            if ((Boolean) confirmRemove$delegate.getValue()) {
                // The display name is wrapped in curly quotes, e.g. Remove “News”?
                String title = "Remove \u201c" + source.displayName + "\u201d?";
                $composer.startReplaceGroup(1781730159);
                boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                Object confirm = $composer.rememberedValue();
                // Rebuilt when viewModel or source changes, so confirming always removes the
                // source currently shown. It also gets the dialog flag.
                if (invalid || confirm == empty) {
                    confirm = new RemoveSourceLambda(viewModel, source, confirmRemove$delegate, 20);
                    $composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                // Keyed only on its group. It captures just the dialog state, so one instance
                // serves every recomposition.
                Object dismiss = ComposerHelpers.rememberedValueInGroup(1781733181, $composer, false);
                if (dismiss == empty) {
                    dismiss = new FlagSetterLambda(confirmRemove$delegate, 24);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                $composer.end(false);
                ConfirmDialog.show(title,
                        "This removes the source and its saved progress + favourites. It can't be undone.", "Remove",
                        true, onConfirm, onDismiss, null, $composer, 200112, 64);
            }
        }
        // Reached on both the skip path and the normal path. The restart scope always re-invokes
        // with the original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SourceScreenRestart(source, viewModel, onBack, focusRequester, $changed, 1);
        }
    }

    public static final void SourceRow(SourceEntry source, boolean isSelected, FocusRequester focusRequester,
            Function0 onFocus, Function0 onClick, Function0 onLongClick, Function1 onAttach, Composer $composer,
            int $changed) {
        // Same restartable-group protocol as SourceScreen, with seven parameter slots.
        $composer.startRestartGroup(-629289968);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(source) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(focusRequester) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(onFocus) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(onLongClick) ? 131072 : 65536;
        }
        int $dirty2 = (0x180000 & $changed) == 0 ? $dirty | ($composer.changed(onAttach) ? 1048576 : 524288) : $dirty;
        // 0x92493 keeps bit 0 and the middle bit of all seven slots. 599186 (0x92492) means every
        // parameter is unchanged and bit 0 is clear.
        if ((0x92493 & $dirty2) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Whether the row currently has focus.
            $composer.startReplaceGroup(-1463527248);
            Object value = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.Empty;
            if (value == empty) {
                // Focus is tracked locally so the title can react to it. It resets to false
                // whenever the row re-enters composition.
                value = SnapshotStates.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            MutableState focused$delegate = (MutableState) value;
            $composer.end(false);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1463525226);
            // True only when the onAttach slot (bits 18–20) holds the "changed" mark 4, i.e. 4 <<
            // 18 = 1048576.
            boolean attachChanged = (0x380000 & $dirty2) == 1048576;
            Object effect = $composer.rememberedValue();
            if (attachChanged || effect == empty) {
                effect = new EffectLambda(5, onAttach);
                $composer.updateRememberedValue(effect);
            }
            Function1 attachEffect = (Function1) effect;
            $composer.end(false);
            // Keyed on Unit, so the effect starts once when the row enters composition and is
            // disposed when it leaves. A later change to onAttach rebuilds the lambda but does not
            // restart the effect.
            UiActions.disposableEffect(unit, attachEffect, $composer);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            SpacedArrangement arrangement = Arrangements.spacedBy(12);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier withFocus = SemanticsModifiers.focusRequester(ModifierUtils.fillMaxWidth(modifier, 1.0F), focusRequester);
            $composer.startReplaceGroup(-1463514846);
            // The onLongClick slot sits in bits 15–17; 131072 is 4 << 15.
            boolean longClickChanged = (0x70000 & $dirty2) == 131072;
            Object keyHandler = $composer.rememberedValue();
            if (longClickChanged || keyHandler == empty) {
                keyHandler = new KeyEventLambda(22, onLongClick);
                $composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            $composer.end(false);
            Modifier withKeys = KeyModifiers.onKeyEvent(withFocus, onKey);
            float cornerRadius = 14;
            // Clip comes before background so the selection fill follows the 14-unit rounded
            // corners. Unselected rows get a transparent fill.
            Modifier highlighted = FocusBorders.focusBorder(
                    BackgroundModifier.background(ClipModifier.clip(withKeys, Shapes.rounded(cornerRadius)),
                            isSelected ? ColorPalette.focusedBackground : ColorValue.Transparent, BasicShapes.Rectangle),
                    1.0F, 0L, cornerRadius, false, false, $composer, 22);
            $composer.startReplaceGroup(-1463506062);
            // The onFocus slot sits in bits 9–11; 2048 is 4 << 9.
            boolean focusChanged = ($dirty2 & 0x1c00) == 2048;
            Object focusHandler = $composer.rememberedValue();
            if (focusChanged || focusHandler == empty) {
                focusHandler = new FocusChangeLambda(onFocus, focused$delegate, 7);
                $composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            $composer.end(false);
            // Disabled sources are drawn faded.
            Modifier rowModifier = ComposeHelpers.padding(
                    UiActions.clickable(ComposeHelpers.onFocusChanged(highlighted, onFocusChanged), false, null, onClick, 15),
                    16, 9).then(!source.enabled ? AlphaModifier.alpha(modifier, 0.62F) : modifier);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, centerVertically, $composer, 54);
            long keyHash = $composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            NodeFactory constructor = ComposeNodeKeys.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetResolvedCompositionLocals;
            Updater.set($composer, setLocals, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            Updater.setCompositeKeyHash($composer, hashValue, setKeyHash);
            NodeInitializer initNode = ComposeNodeKeys.InitNode;
            Updater.initNode($composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            Updater.set($composer, setModifier, materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String providerId = source.providerId;
            SourceKind kind = source.type;
            // The icon is drawn even when kind is null; the status section below is skipped in
            // that case.
            SourceTypeIcon(kind, providerId, $composer, 0);
            // Text column
            Modifier columnModifier = rowScope.weight(modifier, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(2), Alignment.Start, $composer, 6);
            long columnKeyHash = $composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocals, columnLocalMap);
            NodeUpdates.setCompositeKeyHashAndInit(columnHash, $composer, setKeyHash, $composer, initNode);
            Updater.set($composer, setModifier, columnMaterialized);
            // Title row
            RowMeasurePolicy titlePolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), centerVertically, $composer, 54);
            long titleKeyHash = $composer.compoundKeyHash;
            int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap titleLocalMap = $composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposeNodeHelper.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, titlePolicy);
            Updater.set($composer, setLocals, titleLocalMap);
            NodeUpdates.setCompositeKeyHashAndInit(titleHash, $composer, setKeyHash, $composer, initNode);
            Updater.set($composer, setModifier, titleMaterialized);
            boolean focused = (Boolean) focused$delegate.getValue();
            CompositionLocal themeLocal = LocalAppTheme.local;
            TextStyle titleStyle = ((AppTheme) $composer.consume(themeLocal)).titleStyle;
            long titleColor = ColorPalette.textPrimary;
            // fill is false, so the title takes no more than the width it needs. The kind and
            // disabled labels stay visible beside a long name.
            Modifier titleModifier = rowScope.weight(modifier, 1.0F, false);
            ScrollingTitle.draw(source.displayName, focused, titleModifier, titleStyle, titleColor, 0, 0, $composer, 0, 96);
            $composer.startReplaceGroup(1616496964);
            if (kind != null) {
                SourceStatusSection(kind.label, $composer, 0);
            }
            $composer.end(false);
            $composer.startReplaceGroup(1616509170);
            // For a partial sync, the label shows the first offered kind that is not enabled. For
            // example, offered {LIVE, VOD} and enabled {LIVE} gives VOD. When every offered kind
            // is enabled, no label is shown.
            if (source.getSyncState() == LoadState.PARTIAL) {
                Iterable enabledKinds = (Iterable) source.enabledKinds;
                SourceTag firstDisabled = (SourceTag) CollectionUtils.firstOrNull(
                        (Iterable) SetOperations.minus(source.offeredKinds, enabledKinds));
                if (firstDisabled != null) {
                    DisabledLabel(firstDisabled, $composer, 0);
                }
            }
            $composer.end(false);
            $composer.end(true);
            TextStyle bodyStyle = ((AppTheme) $composer.consume(themeLocal)).bodyStyle;
            long summaryColor = ColorPalette.textMuted;
            // The summary is a single line with soft wrap off, so a long summary is cut rather
            // than growing the row.
            TextKt.Text(source.summary, null, summaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bodyStyle, $composer, 0, 3120, 55290);
            $composer.startReplaceGroup(-1316255017);
            String customName = source.customName;
            // The custom name line appears only when one is set, styled like the summary.
            if (customName != null) {
                String label = "Custom name: ".concat(customName);
                TextStyle customNameStyle = ((AppTheme) $composer.consume(themeLocal)).bodyStyle;
                TextKt.Text(label, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, customNameStyle, $composer, 0, 3120, 55290);
            }
            $composer.end(false);
            // Closes the text column node.
            $composer.end(true);
            StatusLabel(source.health, $composer, 0);
            TextStyle chevronStyle = ((AppTheme) $composer.consume(themeLocal)).titleStyle;
            // The trailing chevron uses the title style so it matches the name's size.
            TextKt.Text("\u203a", null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, chevronStyle, $composer, 6, 0, 65530);
            // Closes the row node.
            $composer.end(true);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SourceRowRestart(source, isSelected, focusRequester, onFocus, onClick,
                    onLongClick, onAttach, $changed);
        }
    }
}
