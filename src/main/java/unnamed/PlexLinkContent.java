/*
 * Draws the screens and widgets for managing media sources: one saved source's detail view,
 * saved-source rows, the add-source flow (type picker, media list, code sign-in, server picker,
 * retry) and shared chips, toggles and status marks. ExitAppHandler, AddCategoryForm and TopBar
 * look up SourcesViewModel and collect its state; AddCategoryForm hands the draft to SettingsRow,
 * which routes to SourceList, DeviceLinkContent or SourceMediaList, and DeviceLinkContent picks
 * the sign-in stage. Each composable computes per-parameter change bits, skips when none changed,
 * emits balanced groups and nodes, and registers a rerun lambda. Focus and dialog flags live in
 * remembered MutableStates per call site.
 */
package unnamed;
import java.util.Set;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.List;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Composables for the source detail screen and the rows of the source list.
 */
public abstract class PlexLinkContent {
    /**
     * Four layout sizes set once in the static block below. Two of them are read again through the
     * aliases sourceListMaxWidth and mediaListMaxWidth, which cap the widths of SourceList and
     * SourceMediaList, so changing a value here also moves the matching cap.
     */
    public static final float SpacingSmall;
    public static final float SpacingMedium;
    public static final float SpacingLarge;
    public static final float SpacingXLarge;
    public static final float panelDimension;
    public static final float itemDimension;
    public static final float sourceListMaxWidth;
    public static final float mediaListMaxWidth;

    static {
        // Assigned in a static initializer, so the values are fixed once the class loads; the
        // aliases below copy them at that moment and never follow later changes, which the final
        // modifier rules out anyway.
        SpacingSmall = 460;
        SpacingMedium = 28;
        SpacingLarge = 461;
        SpacingXLarge = 480;
        // The same four values under the names that the source list and media list code uses.
        panelDimension = SpacingSmall;
        itemDimension = SpacingMedium;
        // Read by SourceList as the upper bound of its widthIn, so the type picker column stops
        // growing at this width on wide screens while still filling narrower ones.
        sourceListMaxWidth = SpacingLarge;
        // Read by SourceMediaList the same way for its lazy column, so the media list has its own
        // cap separate from the type picker.
        mediaListMaxWidth = SpacingXLarge;
    }

    /**
     * Builds the detail screen for one saved source. An outer column holds a row of two equal
     * panels (Connection on the left with the footer actions under it, Content and features on the
     * right), then up to three status texts, and finally the remove-confirmation dialog when its
     * flag is set. showsProgress and statusBadge are derived once here and handed to both panels,
     * so they always agree.
     */
    public static final void SourceScreen(Binding source, SourcesViewModel viewModel, StreamCallback onBack,
            FocusRequester focusRequester, Composer $composer, int $changed) {
        // The restart group opened here must be closed exactly once on every exit: by the early
        // return for a missing type, or by endRestartGroup at the end of the method.
        $composer.startRestartGroup(-513939357);
        // Each parameter owns a three-bit slot of $changed: source bits 1-3, viewModel 4-6, onBack
        // 7-9, focusRequester 10-12. A zero slot means the caller said nothing, so the composer
        // compares the argument and writes 4 (changed) or 2 (same) into that slot.
        int $dirty;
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
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four slots, and equals 1170
        // (0x492) only when every slot holds 2 and bit 0 is clear. Example: a changed source puts
        // 4 in the first slot, its low bit is 0, the masked value becomes 1168 and the body runs.
        if (((($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(focusRequester) ? 2048 : 1024) : $dirty)
                & 0x493) == 1170 && $composer.getSkipping()) {
            // Every argument matched the last pass and the composer allows skipping, so the output
            // from that pass is kept untouched.
            $composer.skipToGroupEnd();
        } else {
            SourceDefaults kind = source.type;
            // A source with no type draws nothing at all: the restart group is closed, a rerun
            // lambda is registered, and the method returns before any group or node is opened, so
            // nothing else needs closing.
            if (kind == null) {
                ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    // The rerun passes the original flags with bit 0 ORed in, together with the
                    // same four arguments.
                    scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceScreen(source, viewModel, onBack, focusRequester, (Composer) c, ComposerUtils.changedFlags($changed | 1)); return Unit.INSTANCE; };
                }
                return;
            }
            // Whether the remove-confirmation dialog is shown.
            $composer.startReplaceGroup(1781109355);
            // rememberedValue hands back the Empty marker only the first time this call site runs;
            // the state created then is stored and returned on every later pass, so the dialog
            // flag survives recomposition and starts as false.
            Object value = $composer.rememberedValue();
            Qk empty = ComposerDefaults.Empty;
            if (value == empty) {
                value = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            MutableState confirmRemove$delegate = (MutableState) value;
            // Closes the replace group opened for the remembered state; groups must close in the
            // reverse order they were opened, or later remembered values would be read from the
            // wrong slot.
            $composer.end(false);
            PlexStatus managedSummary = source.managedSummary;
            boolean showsProgress;
            // True for every type other than ADDON that has no managed summary. An ADDON, or any
            // source carrying a managed summary, gets false. The flag also goes to the Content and
            // features panel.
            if (kind != SourceDefaults.ADDON && managedSummary == null) {
                showsProgress = true;
            } else {
                showsProgress = false;
            }
            SourceStatusBadge statusBadge;
            // Tested in priority order. FIRST_FIELD wins whenever there is no managed summary and
            // the type lists advanced fields, even if showsProgress is true. Example: a non-addon
            // type with advanced fields and no summary gets FIRST_FIELD; the same type with no
            // advanced fields gets EPG.
            if (managedSummary == null && !kind.advancedFields().isEmpty()) {
                statusBadge = SourceStatusBadge.FIRST_FIELD;
            } else if (showsProgress) {
                statusBadge = SourceStatusBadge.EPG;
            } else {
                // Reached only when a managed summary exists or the type is ADDON. An empty
                // offered set gives ENABLED; LIVE is tested before VOD, so a source offering both
                // gets LIVE; any other non-empty set gives MATCHING.
                Set offeredKinds = source.offeredKinds;
                if (offeredKinds.isEmpty()) {
                    statusBadge = SourceStatusBadge.ENABLED;
                } else if (offeredKinds.contains(SourceTag2.LIVE)) {
                    statusBadge = SourceStatusBadge.LIVE;
                } else if (offeredKinds.contains(SourceTag2.VOD)) {
                    statusBadge = SourceStatusBadge.VOD;
                } else {
                    statusBadge = SourceStatusBadge.MATCHING;
                }
            }
            // Outer column
            float spacing = 12;
            // The outer column spaces its children 12 apart: the panel row first, then the crash
            // message, build prompt and refresh status that follow it, each added only when it
            // applies.
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, start, $composer, 6);
            long keyHash = $composer.compoundKeyHash;
            // The 64-bit compound key is folded into 32 bits by XORing its high half onto its low
            // half; for example 0x0000000100000002 becomes 3. The same folding is repeated before
            // every node in this file.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, modifier);
            NodeFactory constructor = ComposeNodeKeys.Constructor;
            // startReusableNode pairs with an end(true) further down. While inserting, a fresh
            // node is built from constructor; otherwise the existing node is reused and only the
            // setters below update it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            // For every node the setters run in this order: measure policy, composition locals,
            // key hash, node init, then the materialized modifier.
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
            // The row fills the width and gets its height through ComposeSupport.intrinsicHeight;
            // both panels add fillMaxHeight against that height.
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
            // Weight 1 with fill true on each of the two panels splits the row's width evenly
            // between them, after the 14 of spacing between them is taken out.
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            FillModifier fillMaxHeight = ModifierUtils.FillMaxHeight;
            Modifier panelModifier = weighted.then(fillMaxHeight);
            // The left column spaces its two children 8 apart: the Connection panel, which takes
            // the weight, and the footer action row under it.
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
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 fill element lets the Connection panel take the column height left over
            // after the footer row. 390 (0x186) marks the title and content slots as fixed and
            // leaves the modifier slot at zero, so SectionPanel compares only the modifier. The
            // panel receives the same statusBadge as the right panel.
            SourceScreenParts.SectionPanel("Connection", new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    ComposeSupport.rememberComposableLambda(1907761641,
                            new ConnectionPanel(managedSummary, kind, source, viewModel, focusRequester, statusBadge),
                            $composer),
                    $composer, 390);
            // Footer actions
            SpacedArrangement footerArrangement = Arrangements.spacedBy(spacing);
            // The test tag is the string a semantics lookup by tag matches; renaming it changes
            // what any such lookup finds.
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
            SourceSyncState syncState = source.getSyncState();
            HealthState health = source.health;
            BuildFailure buildFailure = source.buildFailure;
            boolean refreshing = source.refreshing;
            // With the sync state OFF no retry, refresh or reconnect button is added at all, and
            // the footer holds only Remove source.
            if (syncState != SourceSyncState.OFF) {
                // A crashed sync outranks the refreshable check: the button reads Try again, or
                // Refreshing… while a refresh runs, and its action is built with mode value 0.
                boolean crashed = health instanceof CrashedSync;
                String fallbackLabel = "Try again";
                if (crashed) {
                    $composer.startReplaceGroup(1713951162);
                    String label = refreshing ? "Refreshing\u2026" : "Try again";
                    $composer.startReplaceGroup(1025141994);
                    // The click lambda is rebuilt only when the view model or the source changed;
                    // otherwise the remembered instance is reused, so ActionButton sees the same
                    // callback object and can skip.
                    boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                    Object action = $composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new SourceActionLambda(viewModel, source, 0);
                        $composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    $composer.end(false);
                    // 3120 (0xC30) marks destructive and compact as fixed. Defaults 212 sets bits
                    // 0x4, 0x10, 0x40 and 0x80, so selected, modifier, focus and enabled take
                    // their defaults inside ActionChip: the false passed for enabled becomes true
                    // and the null focus stays null.
                    ActionButton(label, false, false, true, null, onClick, null, false, $composer, 3120, 212);
                    $composer.end(false);
                } else {
                    // The label starts as Refreshing… and is replaced only when no refresh runs.
                    // Trace: NoLibrary failure gives Try again; any other failure state with a
                    // managed summary gives Reconnect; without a summary it gives Refresh
                    // catalogue. The action carries mode 1.
                    String label = "Refreshing\u2026";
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
                        $composer.startReplaceGroup(1716268660);
                        // Sources that cannot refresh get a reconnect button instead, reading
                        // Reconnecting… while source.reconnecting is true; its action carries mode
                        // 2, against 0 and 1 above.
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
            // Unlike the other footer actions this one depends only on the remembered dialog
            // state, which never changes identity, so it is created once and never rebuilt.
            Object removeAction = ComposeGroups.nextGroupValue(1025214136, $composer, false);
            if (removeAction == empty) {
                removeAction = new FlagSetterLambda(confirmRemove$delegate, 25);
                $composer.updateRememberedValue(removeAction);
            }
            Function0 onRemove = (Function0) removeAction;
            $composer.end(false);
            // 199734 (0x30C36) marks the label, destructive, compact and onClick slots as fixed,
            // so ActionChip compares none of them. destructive true selects ActionChip's error
            // colouring, and the same 212 defaults apply as on the buttons above.
            ActionButton("Remove source", true, false, true, null, onRemove, null, false, $composer, 199734, 212);
            // The first end(true) closes the footer row and the second closes the left column; the
            // Content and features panel below then lands in the two-panel row as its second
            // child.
            $composer.end(true);
            $composer.end(true);
            // The right panel gets the same weight and fill as the left, so the two split the row
            // evenly. It receives showsProgress and statusBadge as computed above, and onBack cast
            // to a30.
            SourceScreenParts.SectionPanel("Content & features",
                    SemanticsModifiers.testTag(rowScope.weight(modifier, 1.0F, true).then(fillMaxHeight),
                            "screen2-content-features-panel"),
                    ComposeSupport.rememberComposableLambda(488962291,
                            new ContentFeaturesPanel(showsProgress, (a30) onBack, source, viewModel, focusRequester, statusBadge),
                            $composer),
                    $composer, 390);
            // Closes the two-panel row. The status texts after this line are children of the outer
            // column, so they sit under both panels.
            $composer.end(true);
            $composer.startReplaceGroup(-556372125);
            if (health instanceof CrashedSync) {
                // The wording depends on accountFetched: with a fetched account the user is told
                // to try again; otherwise that the library is left as it was.
                String message = source.accountFetched
                        ? "Sync stopped after the app crashed. Try again to build your library."
                        : "Sync stopped after the app crashed. Your library is kept as it was.";
                TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppTheme.local)).bodyStyle;
                long color = ColorPalette.textMuted;
                // Padding 4 with fillMaxWidth keeps the message aligned with the panels. 48 (0x30)
                // marks Text's modifier slot as fixed; the message and colour are compared.
                TextKt.Text(message, ComposeHelpers.paddingDefault(ModifierUtils.fillMaxWidth(modifier, 1.0F), 4, 0.0F, 2),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48,
                        0, 65528);
            }
            $composer.end(false);
            // Ordinal 0 means no prompt, 1 the build-failed text and 2 the wrong-details text. Any
            // further BuildFailure constant throws UnexpectedBranchException, so adding one
            // requires a branch here.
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
            // A prompt is also dropped while refreshing is true, so it never shows alongside a
            // refresh in progress.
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
                // refreshStatus is shown whenever it is non-null; refreshFailed only switches its
                // colour from muted to the error colour.
                long color = source.refreshFailed ? ColorPalette.error : ColorPalette.textMuted;
                TextKt.Text(refreshStatus,
                        ComposeHelpers.paddingDefault(ModifierUtils.fillMaxWidth(modifier, 1.0F), 4, 0.0F, 2), color, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 65528);
            }
            $composer.end(false);
            // Closes the outer column. The dialog below is emitted after it rather than inside it.
            $composer.end(true);
            // Reading the remembered state here subscribes this function to it, so any write to
            // the flag recomposes the screen and adds or drops the dialog.
            if ((Boolean) confirmRemove$delegate.getValue()) {
                // The name is wrapped in typographic quotes; for a source named Movies the title
                // reads Remove “Movies”?.
                String title = "Remove \u201c" + source.displayName + "\u201d?";
                $composer.startReplaceGroup(1781730159);
                boolean invalid = $composer.changed(viewModel) | $composer.changed(source);
                Object confirm = $composer.rememberedValue();
                if (invalid || confirm == empty) {
                    // Rebuilt when the view model or the source changes. It also receives the
                    // dialog state, so the confirm action has access to the flag as well as to the
                    // source it removes.
                    confirm = new RemoveSourceLambda(viewModel, source, confirmRemove$delegate, 20);
                    $composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                // Like the Remove button's action, the dismiss lambda depends only on the dialog
                // state and is created once.
                Object dismiss = ComposeGroups.nextGroupValue(1781733181, $composer, false);
                if (dismiss == empty) {
                    dismiss = new FlagSetterLambda(confirmRemove$delegate, 24);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                $composer.end(false);
                // 200112 (0x30DB0) marks the message, the confirm label, the true flag and the
                // sixth slot as fixed, leaving the title and onConfirm to be compared. The 64
                // passed last is the defaults mask for the remaining parameters.
                ConfirmDialog.show(title,
                        "This removes the source and its saved progress + favourites. It can't be undone.", "Remove",
                        true, onConfirm, onDismiss, null, $composer, 200112, 64);
            }
        }
        // Reached on every path except the early return for a missing type. The registered lambda
        // reruns the whole method with the same arguments when its scope is invalidated.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceScreen(source, viewModel, onBack, focusRequester, (Composer) c, ComposerUtils.changedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws one saved-source row: the type icon, a weighted text column (name with type label and
     * first disabled kind, summary, optional custom name), the health label and a chevron.
     * Selection only changes the background, while focus is tracked in a remembered flag that the
     * scrolling title reads.
     */
    public static final void SourceRow(Binding source, boolean isSelected, FocusRequester focusRequester,
            Function0 onFocus, Function0 onClick, Function0 onLongClick, Function1 onAttach, Composer $composer,
            int $changed) {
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
        // Seven slots are in use here, from source at bits 1-3 to onAttach at bits 19-21; the last
        // slot is folded in on the same line that builds $dirty2.
        int $dirty2 = (0x180000 & $changed) == 0 ? $dirty | ($composer.changed(onAttach) ? 1048576 : 524288) : $dirty;
        // 0x92493 keeps bit 0 and the low bit of all seven slots; equality with 599186 (0x92492)
        // means every slot reported same and bit 0 is clear.
        if ((0x92493 & $dirty2) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Whether the row currently has focus.
            $composer.startReplaceGroup(-1463527248);
            Object value = $composer.rememberedValue();
            Qk empty = ComposerDefaults.Empty;
            if (value == empty) {
                // Starts false and is written by the focus handler below; it is created once and
                // survives recomposition.
                value = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value);
            }
            MutableState focused$delegate = (MutableState) value;
            $composer.end(false);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1463525226);
            // True only when onAttach's slot (bits 19-21) holds 4, changed; a same or fixed slot
            // keeps the remembered effect object.
            boolean attachChanged = (0x380000 & $dirty2) == 1048576;
            Object effect = $composer.rememberedValue();
            if (attachChanged || effect == empty) {
                effect = new AttachedFlagEffect(onAttach, true);
                $composer.updateRememberedValue(effect);
            }
            Function1 attachEffect = (Function1) effect;
            $composer.end(false);
            // Keyed on Unit, a value that never changes while the row stays composed, so a new
            // onAttach only replaces the remembered effect object and does not restart the effect.
            Effects.disposableEffect(unit, attachEffect, $composer);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            SpacedArrangement arrangement = Arrangements.spacedBy(12);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier withFocus = SemanticsModifiers.focusRequester(ModifierUtils.fillMaxWidth(modifier, 1.0F), focusRequester);
            $composer.startReplaceGroup(-1463514846);
            // True only when onLongClick's slot holds 4, so the key handler is rebuilt with the
            // current callback when the caller passes a new one.
            boolean longClickChanged = (0x70000 & $dirty2) == 131072;
            Object keyHandler = $composer.rememberedValue();
            if (longClickChanged || keyHandler == empty) {
                keyHandler = new LongPressKeyHandler(onLongClick);
                $composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            $composer.end(false);
            // Key events are handled on the focus-requester modifier, so the long-press handler
            // sees keys while this row holds focus.
            Modifier withKeys = KeyModifiers.onKeyEvent(withFocus, onKey);
            float cornerRadius = 14;
            // The clip comes before the background so the fill follows the 14 radius corners.
            // Selected rows use the focused background colour and others stay transparent; the
            // focus border is drawn with the same radius.
            Modifier highlighted = FocusBorders.focusBorder(
                    BackgroundModifier.background(ClipModifier.clip(withKeys, Shapes.rounded(cornerRadius)),
                            isSelected ? ColorPalette.focusedBackground : ColorValue.Transparent, Shapes.rectangle),
                    1.0F, 0L, cornerRadius, false, false, $composer, 22);
            $composer.startReplaceGroup(-1463506062);
            // True only when onFocus's slot (bits 10-12) holds 4; the handler keeps both onFocus
            // and the focused flag, so the title reads focus from state written here.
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
                    Effects.clickable(ComposeHelpers.onFocusChanged(highlighted, onFocusChanged), false, null, onClick, 15),
                    16, 9).then(!source.enabled ? AlphaModifier.alpha(modifier, 0.62F) : modifier);
            // 54 (0x36) marks the arrangement and alignment as fixed for the measure policy.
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
            SourceDefaults kind = source.type;
            // The icon depends on the type and the provider id. The type may be null here, unlike
            // SourceScreen, which returns early on a null type.
            SourceScreenParts.SourceTypeIcon(kind, providerId, $composer, 0);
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
            // Read from the state the focus handler writes, so the title receives true only while
            // this row has focus.
            boolean focused = (Boolean) focused$delegate.getValue();
            CompositionLocal themeLocal = LocalAppTheme.local;
            TextStyle titleStyle = ((AppTheme) $composer.consume(themeLocal)).titleStyle;
            long titleColor = ColorPalette.textPrimary;
            Modifier titleModifier = rowScope.weight(modifier, 1.0F, false);
            // Weight 1 without fill lets the title shrink to leave room for the type label and the
            // disabled-kind label after it.
            ScrollingTitle.draw(source.displayName, focused, titleModifier, titleStyle, titleColor, 0, 0, $composer, 0, 96);
            $composer.startReplaceGroup(1616496964);
            // A null type just omits the type label; the rest of the title row still renders.
            if (kind != null) {
                SourceScreenParts.SourceStatusSection(kind.label, $composer, 0);
            }
            $composer.end(false);
            $composer.startReplaceGroup(1616509170);
            // Only a PARTIAL sync shows a disabled-kind label. Example: offered {LIVE, VOD} and
            // enabled {LIVE} leave {VOD}, so VOD is shown; when every offered kind is enabled, the
            // difference is empty and nothing is shown.
            if (source.getSyncState() == SourceSyncState.PARTIAL) {
                Iterable enabledKinds = (Iterable) source.enabledKinds;
                SourceTag2 firstDisabled = (SourceTag2) CollectionUtils.firstOrNull(
                        (Iterable) SetOperations.minus(source.offeredKinds, enabledKinds));
                if (firstDisabled != null) {
                    SourceScreenParts.DisabledLabel(firstDisabled, $composer, 0);
                }
            }
            $composer.end(false);
            // Closes the title row; the summary and custom name below are further children of the
            // text column.
            $composer.end(true);
            TextStyle bodyStyle = ((AppTheme) $composer.consume(themeLocal)).bodyStyle;
            long summaryColor = ColorPalette.textMuted;
            TextKt.Text(source.summary, null, summaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bodyStyle, $composer, 0, 3120, 55290);
            $composer.startReplaceGroup(-1316255017);
            String customName = source.customName;
            if (customName != null) {
                // Shown only when a custom name is set, e.g. Kids becomes Custom name: Kids.
                String label = "Custom name: ".concat(customName);
                TextStyle customNameStyle = ((AppTheme) $composer.consume(themeLocal)).bodyStyle;
                TextKt.Text(label, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, customNameStyle, $composer, 0, 3120, 55290);
            }
            $composer.end(false);
            // Closes the text column; the health label and chevron that follow sit to its right in
            // the outer row.
            $composer.end(true);
            SourceScreenParts.StatusLabel(source.health, $composer, 0);
            TextStyle chevronStyle = ((AppTheme) $composer.consume(themeLocal)).titleStyle;
            TextKt.Text("\u203a", null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, chevronStyle, $composer, 6, 0, 65530);
            // Closes the row node opened with startReusableNode above.
            $composer.end(true);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceRow(source, isSelected, focusRequester, onFocus, onClick, onLongClick, onAttach, (Composer) c, ComposerUtils.changedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }


    /**
     * Draws one piece of text in the given colour, using the titleMedium style with its weight set
     * to regular. statusBadge uses it for both the unavailable text and the labelled levels.
     */
    public static final void ColoredText(String text, long color, Composer xy, int i) {
        xy.startRestartGroup(-1910937921);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (xy.changed(text) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= xy.changed(color) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of both slots; 18 means text and colour were both
        // reported the same and bit 0 is clear.
        if ((i1 & 19) == 18 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            // The flags passed to Text keep the text slot in place and move the colour slot from
            // bits 4-6 to bits 7-9, because colour is Text's third parameter. Example: a colour
            // slot of 0x20 becomes 0x100.
            TextKt.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle2.merge(((TypographyStyles) xy.consume(TypographyProvider.typographyLocal)).titleMedium,
                            0L, 0L, FontWeight.regular, null, null, 0L, 0L, null, null, 16777211),
                    xy,
                    (i1 & 14) | (i1 << 3 & 896),
                    3120,
                    55290);
        }
        // Registered on every pass so the text can be redrawn alone with the same text and colour.
        final RestartScope composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            composeNodeHolder.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ColoredText(text, color, (Composer) c, ComposerUtils.changedFlags(i | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a full-width toggle row: title with an optional subtitle on the left, and On or Off on
     * the right in accent or secondary colour. The whole row is one clickable calling
     * onCheckedChange, so the caller decides what a click does with the checked value.
     */
    public static final void ToggleItem(String text, boolean checked, Clock2 onCheckedChange, String subtitle,
            boolean enabled, O00 focusRequester, Composer xy, int changed, int defaults) {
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
        // Bit 0x8 of defaults means subtitle was left out and 0x10 that enabled was; a defaulted
        // slot is filled with both bits so the composer skips comparing it.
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
        // The sixth slot, focusRequester at bits 16-18, is folded in here to form allDirty.
        int allDirty = (0x30000 & changed) == 0 ? dirty | (xy.changed(focusRequester) ? 0x20000 : 0x10000) : dirty;
        // 0x12493 covers bit 0 and the low bits of six slots; the row is skipped only when all six
        // report same.
        if ((allDirty & 0x12493) == 0x12492 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, and the rerun lambda hands defaults
            // back in, so a left-out subtitle is null again and a left-out enabled is true again
            // on every rerun.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            VerticalAlignment centerAlign = Alignment.ColumnAlignment;
            VE0 companion = ColorPalette.base;
            Modifier3 fillWidth = ColorUtils.withWeight(companion, 1.0F);
            Modifier3 focusModifier;
            // With no focus requester the plain modifier is used, so the row can still be focused
            // by moving focus but cannot be focused on request.
            if (focusRequester == null || (focusModifier = Assertions.focusRequester(companion, focusRequester)) == null) {
                focusModifier = companion;
            }
            Modifier3 combined = fillWidth.then(focusModifier);
            // The same 12 radius drives the clip and the focus highlight, so the highlight follows
            // the clipped shape. clickable receives enabled, so a disabled row also ignores
            // clicks, on top of being faded to 0.62 alpha.
            float corner = 12;
            // Disabled rows are drawn faded.
            Modifier3 rowModifier = ComposeHelpers.withPadding(
                    Effects.clickable(
                            ModifierUtils.focusHighlight(
                                    CoroutineUtils.clip(combined, CornerShapes.allCorners(corner)),
                                    1.0F, 0L, corner, false, false, xy, 22),
                            enabled, null, onCheckedChange, 14),
                    22, 8)
                    .then(!enabled ? AlphaModifier.alpha(companion, 0.62F) : companion);
            // 0x30 marks the alignment as fixed for the row's measure policy.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerAlign, xy, 0x30);
            long rowKeyHash = xy.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = xy.currentCompositionLocalMap();
            Modifier3 rowMaterialized = ComposeNodeFactory.materialize(xy, rowModifier);
            NodeFactory nodeFactory = ColumnLayout.nodeConstructor;
            xy.startNode();
            if (xy.inserting) {
                xy.createNode(nodeFactory);
            } else {
                xy.useNode();
            }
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
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column all the width the On or Off label does
            // not need, keeping that label at the end of the row.
            SizeConstraint weight = new SizeConstraint(AppHelpers2.range(1.0F, Float.MAX_VALUE), true);
            LayoutBox columnMeasurePolicy = ColumnPolicies.rememberStyle(SizeFactory.weight(2), Alignments.CenterHorizontally, xy, 0x6);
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
            HashUtils.setKeyHashAndInit(columnHash, xy, setKeyHash, xy, initNode);
            Updaters.set(xy, setModifier, materialize);
            ProvidedLocal typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) xy.consume(typography)).titleMedium;
            // allDirty & 0xE hands the title's slot straight through, since the title is also
            // Text's first parameter.
            TextKt.Text(text, null, AnimationSpecs2.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, xy, allDirty & 0xE, 0, 65530);
            xy.startReplaceGroup(-1808823972);
            if (subtitleValue != null) {
                final TextStyle2 textStyle = ((TypographyStyles) xy.consume(typography)).bodySmall;
                // The subtitle's slot (bits 10-12) is shifted down to bits 1-3 to become Text's
                // first slot; for example 0x800 becomes 4.
                TextKt.Text(subtitleValue, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, xy, allDirty >> 9 & 0xE, 0, 65530);
            }
            xy.end(false);
            xy.end(true);
            // The state text and its colour both follow checked: true shows On in the accent
            // colour, false shows Off in the secondary colour.
            String stateText = checked ? "On" : "Off";
            TextStyle2 stateStyle = ((TypographyStyles) xy.consume(typography)).titleMedium;
            TextKt.Text(stateText, null, checked ? AnimationSpecs2.accent : AnimationSpecs2.textSecondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle, xy, 0, 0, 65530);
            xy.end(true);
        }
        RestartScope rg = xy.endRestartGroup();
        if (rg != null) {
            // The resolved enabled is captured, but defaults is passed on too, so a left-out
            // enabled resolves to true again inside the rerun.
            final boolean enabledFinal = enabled;
            rg.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ToggleItem(text, checked, onCheckedChange, subtitle, enabledFinal, focusRequester, (Composer) c, ComposerUtils.changedFlags(changed | 1), defaults); return Unit.INSTANCE; };
        }
    }

    /**
     * Screen entry that shows the welcome content for adding a first source. It resolves the view
     * model, collects its state, runs an effect keyed on whether a draft exists, routes back
     * presses through onExitApp, and renders FirstSourceWelcome with the current draft.
     */
    public static final void ExitAppHandler(Clock2 onExitApp, SourcesViewModel viewModel, Composer xy, int changed) {
        // Fails at once with a null onExitApp, before any group is opened.
        Intrinsics.checkNotNullParameter(onExitApp, "onExitApp");
        xy.startRestartGroup(1117785132);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (xy.changedInstance(onExitApp) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // viewModel's slot is written as 16, same, without comparing it, since the parameter
            // is looked up again below on every pass that computes defaults.
            dirty |= 0x10;
        }
        if ((dirty & 0x13) == 0x12 && xy.getSkipping()) {
            xy.skipToGroupEnd();
        } else {
            xy.startDefaults();
            // Bit 0 set with valid defaults keeps the passed view model; every other pass replaces
            // it with the one looked up from the current owner.
            if ((changed & 0x1) != 0 && !xy.getDefaultsInvalid()) {
                xy.skipToGroupEnd();
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                xy.startReplaceableGroup(1890788296);
                final ScopeProvider savedStateOwner = ViewModelOwnerView.current(xy);
                if (savedStateOwner == null) {
                    // Hosting this composable without a ViewModelStoreOwner in the composition
                    // throws IllegalStateException here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final h12 factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
                xy.startReplaceableGroup(1729797275);
                // An owner that is a ResourceProvider supplies its own creation extras; any other
                // owner gets EmptyExtras.
                final CreationExtras extras = savedStateOwner instanceof ResourceProvider
                        ? ((ResourceProvider) savedStateOwner).getSecondary()
                        : EmptyExtras.Empty;
                final ViewModel created = ViewModelLoaders.getViewModel(SourcesViewModel.class, savedStateOwner, factory, extras, xy);
                xy.end(false);
                xy.end(false);
                viewModel = (SourcesViewModel) created;
            }
            // Clears the view model's slot, since the value used below may differ from the one the
            // caller passed.
            int flags = dirty & ~0x70;
            xy.endDefaults();
            // Read on every pass; each new value from the flow recomposes this function.
            final UiState uiState = (UiState) ModifierBuilder.collectAsState(viewModel.state.flow, xy, 0).getValue();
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
            // The effect key is only whether a draft exists, so switching from one draft to
            // another leaves the key unchanged.
            final Boolean noDraft = addDraft == null;
            xy.startReplaceGroup(-1724657183);
            // The effect object is rebuilt whenever the draft or the view model instance changes,
            // but the only key given to launchedEffect is noDraft.
            final boolean effectInvalid = xy.changedInstance(addDraft) | xy.changedInstance(viewModel);
            Object effect = xy.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (effectInvalid || effect == empty) {
                effect = new ExitAppEffect(addDraft, viewModel, null);
                xy.updateRememberedValue(effect);
            }
            Function2 exitEffect = (Function2) effect;
            xy.end(false);
            Effects.launchedEffect(xy, exitEffect, noDraft);
            xy.startReplaceGroup(-1724654809);
            // (flags & 0xE) == 4 means onExitApp's slot reported changed; together with a new view
            // model instance that rebuilds the back callback.
            boolean backInvalid = (flags & 0xE) == 4 | xy.changedInstance(viewModel);
            Object back = xy.rememberedValue();
            if (backInvalid || back == empty) {
                back = new CallbackLambda(viewModel, 15, onExitApp);
                xy.updateRememberedValue(back);
            }
            Clock2 onBack = (Clock2) back;
            xy.end(false);
            CoroutineHelper.BackHandler(false, onBack, xy, 0, 1);
            // 0x36 marks both arguments of renderSwitch as fixed; the welcome content receives the
            // current draft and the view model.
            SwitchStyle.renderSwitch(false,
                    ComposableLambdas.composableLambda(1119501750, new FirstSourceWelcome(addDraft, viewModel), xy), xy, 0x36);
        }
        final RestartScope composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            final SourcesViewModel restartViewModel = viewModel;
            composeNodeHolder.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ExitAppHandler(onExitApp, restartViewModel, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Screen entry for adding a source. It resolves the view model, keeps an in-progress flag and
     * a focus counter, runs an effect keyed on whether the draft has a type and on the state's
     * key, and draws SettingsRow for the draft inside a key-handling column while a programme
     * state exists.
     */
    public static final void AddCategoryForm(FocusRequester firstFocus, Clock2 onExitToCategory, Function1 onAddInProgress,
            Clock2 onAdded, SourcesViewModel viewModel, Composer xy, int changed) {
        // All four callbacks are checked up front; a null one throws before any group is opened.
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
        if ((changed & 0x6000) == 0) {
            // The view model's slot is written as same without comparing, as in ExitAppHandler.
            dirty |= 0x2000;
        }
        SourcesViewModel model;
        // 0x2493 covers bit 0 and the low bits of five slots; all five must report same for a
        // skip.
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
                final ScopeProvider savedStateOwner = ViewModelOwnerView.current(xy);
                if (savedStateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final h12 factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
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
            final UiState uiState = (UiState) ModifierBuilder.collectAsState(model.state.flow, xy, 0).getValue();
            final ProgrammeState programmeState;
            if (uiState instanceof ProgrammeState) {
                programmeState = (ProgrammeState) uiState;
            } else {
                programmeState = null;
            }
            AddDraft addDraft;
            SourceDefaults type;
            // Type is null both when the state is not a ProgrammeState and when it has no draft.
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
            xy.startReplaceGroup(1746975476);
            Object mutableState = xy.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (mutableState == empty) {
                mutableState = ComposeHelpers.createMutableState(Boolean.FALSE);
                xy.updateRememberedValue(mutableState);
            }
            // Starts false and is handed to the add effect below.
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
            // Rebuilt when onAdded (0x800) or onAddInProgress (0x100) reported changed, when
            // hasType differs from the last pass, or when programmeState is a new instance.
            final boolean addInvalid = (flags & 0x1C00) == 0x800 | (typeChanged | addFlags == 0x100 | xy.changedInstance(programmeState));
            Object rememberedValue = xy.rememberedValue();
            if (addInvalid || rememberedValue == empty) {
                AddCategoryEffect addEffect = new AddCategoryEffect(hasType, onAddInProgress, programmeState, onAdded, inProgress, null);
                xy.updateRememberedValue(addEffect);
                rememberedValue = addEffect;
            }
            Function2 addedEffect = (Function2) rememberedValue;
            xy.end(false);
            // Both hasType and the state's key are handed as keys. Example: picking a type flips
            // hasType from false to true, changing the first key.
            Effects.launchedEffect2(hasTypeKey, key, addedEffect, xy);
            Unit unit = Unit.INSTANCE;
            xy.startReplaceGroup(1746990970);
            int addChanged = addFlags == 0x100 ? 1 : 0;
            Object rememberedValue2 = xy.rememberedValue();
            if (addChanged != 0 || rememberedValue2 == empty) {
                // The same effect type as SourceRow's attach effect, created here with false
                // instead of true; it is rebuilt only when onAddInProgress reports changed.
                rememberedValue2 = new AttachedFlagEffect(onAddInProgress, false);
                xy.updateRememberedValue(rememberedValue2);
            }
            final Function1 function1 = (Function1) rememberedValue2;
            xy.end(false);
            // Keyed on Unit, so the effect is not restarted by a new callback; only its remembered
            // object changes.
            Effects.disposableEffect(unit, function1, xy);
            xy.startReplaceGroup(1746993075);
            Object rememberedValue3 = xy.rememberedValue();
            if (rememberedValue3 == empty) {
                // An integer counter starting at 0 and created once; its current value keys the
                // focus effect below, and the same counter goes to the key handler.
                rememberedValue3 = new AnimatableInt(0);
                xy.updateRememberedValue(rememberedValue3);
            }
            final AnimatableInt animatableInt = (AnimatableInt) rememberedValue3;
            xy.end(false);
            final Integer focusIndex = animatableInt.getIntValue();
            xy.startReplaceGroup(1746995355);
            int focusChanged = (flags & 0xE) == 0x4 ? 1 : 0;
            Object rememberedValue4 = xy.rememberedValue();
            if (focusChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new FocusAfterFrameEffect(animatableInt, firstFocus, null);
                xy.updateRememberedValue(rememberedValue4);
            }
            Function2 focusEffect = (Function2) rememberedValue4;
            xy.end(false);
            // Keyed on the counter's value, so the focus effect is restarted each time the counter
            // changes.
            Effects.launchedEffect(xy, focusEffect, focusIndex);
            final FillModifier borderModifier = ColorUtils.borderModifier;
            xy.startReplaceGroup(1747003376);
            // Rebuilt when the view model instance changes or onExitToCategory's slot (0x20)
            // reports changed.
            boolean keyInvalid = xy.changedInstance(model) | (flags & 0x70) == 0x20;
            Object rememberedValue5 = xy.rememberedValue();
            if (keyInvalid || rememberedValue5 == empty) {
                rememberedValue5 = new DraftSubmitKeyHandler(model, onExitToCategory, animatableInt);
                xy.updateRememberedValue(rememberedValue5);
            }
            Function1 onKey = (Function1) rememberedValue5;
            xy.end(false);
            // Key events on this column go to the handler built above, which holds the view model,
            // the exit callback and the focus counter.
            final Modifier3 fillMaxWidth2 = UiHelpers2.withEmptyLayer(UiHelpers2.modifierWithBlock(borderModifier, onKey));
            final AlignmentSpec alignmentSpec = AlignmentModifiers.alignmentFor(Alignments.centerVertically, false);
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
            xy.startReplaceGroup(-105252473);
            if (programmeState != null) {
                // flags << 6 & 0x380 moves firstFocus's slot from bits 1-3 to SettingsRow's focus
                // slot at bits 7-9, and 0xC00 marks enabled as fixed. Defaults 0x10 makes
                // autoFocus false; enabled is false, so SourceList shows no header here.
                SettingsRow(programmeState.draft, model, firstFocus, false, false, xy, 0xC00 | flags << 6 & 0x380, 0x10);
            }
            xy.end(false);
            xy.end(true);
        }
        final RestartScope composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            final SourcesViewModel restartViewModel = model;
            composeNodeHolder.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { AddCategoryForm(firstFocus, onExitToCategory, onAddInProgress, onAdded, restartViewModel, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Screen entry that collects the view model state, keeps a track-selection holder and two
     * flags, runs a loading job keyed on the items and key, and a second effect keyed on list
     * emptiness, draft type and connecting, then renders SourcesScreenBody under renderSwitch.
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
        if ((changed & 0x6000) == 0) {
            // The view model's slot is written as same without comparing, matching the other
            // screen entries.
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
                final ScopeProvider savedStateOwner = ViewModelOwnerView.current(xy);
                if (savedStateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final h12 factory = ViewModelStores.viewModelStore(savedStateOwner, xy);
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
            // The state is collected once here and read below both directly and through
            // SourcesScreenBody.
            final MutableState collectAsState = ModifierBuilder.collectAsState(model.state.flow, xy, 0);
            xy.startReplaceGroup(231560848);
            Object mutableState = xy.rememberedValue();
            if (mutableState == empty) {
                // Created once per call site, so selections survive recomposition; both the
                // loading job and the body share this instance.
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
            xy.startReplaceGroup(231579377);
            Object mutableState2 = xy.rememberedValue();
            if (mutableState2 == empty) {
                mutableState2 = ComposeHelpers.createMutableState(Boolean.FALSE);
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
            // Rebuilt when detail (0x800) or label (0x100) reported changed, or when
            // programmeState or the view model is a new instance.
            final boolean loadInvalid = (flags & 0x1C00) == 0x800
                    | (xy.changedInstance(programmeState) | xy.changedInstance(model))
                    | (flags & 0x380) == 0x100;
            Object rememberedValue = xy.rememberedValue();
            if (loadInvalid || rememberedValue == empty) {
                // The job gets the state, the selection holder, the view model, detail and label,
                // and the loading flag cast to OG0.
                rememberedValue = new TrackSelectionJob(programmeState, selectionState, model, detail, (OG0) loadingState, label, null);
                xy.updateRememberedValue(rememberedValue);
            }
            Function2 loadEffect = (Function2) rememberedValue;
            xy.end(false);
            // Keyed on the item list and the state's key; a new item list or key changes the keys.
            Effects.launchedEffect2(items, keyedValue, loadEffect, xy);
            xy.startReplaceGroup(231636977);
            Object mutableState3 = xy.rememberedValue();
            if (mutableState3 == empty) {
                mutableState3 = ComposeHelpers.createMutableState(Boolean.FALSE);
                xy.updateRememberedValue(mutableState3);
            }
            final MutableState emptyListState = (MutableState) mutableState3;
            xy.end(false);
            // onBack is wrapped in a remembered state handed to the list effect; that effect is
            // rebuilt when this state object changes.
            final MutableState currentOnBack = ComposeHelpers.rememberUpdated(onBack, xy);
            // Null when there is no programme state; otherwise the items are read as a List, so
            // programmeState.items must be a List.
            final Boolean itemsEmpty = programmeState != null ? Boolean.valueOf(((List) programmeState.items).isEmpty()) : null;
            AddDraft addDraft;
            SourceDefaults type;
            if (programmeState != null && (addDraft = programmeState.draft) != null) {
                type = addDraft.type;
            } else {
                type = null;
            }
            AddDraft connectingDraft;
            Boolean connecting;
            if (programmeState != null && (connectingDraft = programmeState.draft) != null) {
                connecting = connectingDraft.connecting;
            } else {
                connecting = null;
            }
            xy.startReplaceGroup(231643048);
            boolean listInvalid = xy.changedInstance(programmeState) | xy.changed(currentOnBack);
            Object rememberedValue2 = xy.rememberedValue();
            if (listInvalid || rememberedValue2 == empty) {
                rememberedValue2 = new ListStateEffect(programmeState, emptyListState, currentOnBack, null);
                xy.updateRememberedValue(rememberedValue2);
            }
            Function2 listEffect = (Function2) rememberedValue2;
            xy.end(false);
            // Keyed on list emptiness, the draft's type and its connecting flag, each null when
            // the state or the draft is missing.
            Effects.launched(listEffect, xy, itemsEmpty, type, connecting);
            SwitchStyle.renderSwitch(false, ComposableLambdas.composableLambda(633217380,
                    new SourcesScreenBody(model, onBack, selectionState, emptyListState, content, collectAsState), xy), xy, 0x36);
        }
        final RestartScope composeNodeHolder = xy.endRestartGroup();
        if (composeNodeHolder != null) {
            final SourcesViewModel restartViewModel = model;
            composeNodeHolder.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { TopBar(onBack, content, label, detail, restartViewModel, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

	// MARK: Source selection
	public static final void SourceRow(final SourceDefaults kind, final ActionCallback onClick, final FocusRequester focus, final Composer composer, int flags) {
		// Overload of SourceRow for the type picker: a colour dot from kind.colorHex, then a
		// column with the type's title and subtitle, on a surface background with a focus
		// highlight. Any click calls onClick.
		composer.startRestartGroup(889290228);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(kind) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changedInstance(onClick) ? 32 : 16;
		}
		// Skips recomposition when no parameter changed.
		if ((((flags & 0x180) == 0 ? flags2 | (composer.changed(focus) ? 256 : 128) : flags2) & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			VerticalAlignment centerVertically = Alignments.centerVertically;
			float cornerRadius = 14;
			SpacedArrangement rowSpacing = Arrangements.spacedBy(cornerRadius);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Modifier fullWidth = ModifierUtils.fillMaxWidth(base, 1.0F);
			Modifier focusModifier;
			// With no focus requester the plain modifier is used, so only the first row in
			// SourceList can take focus on request.
			if (focus == null || (focusModifier = FocusModifiers.focusRequester(base, focus)) == null) {
				focusModifier = base;
			}
			// The clip comes before the background so the surface fill follows the 14 radius
			// corners.
			Modifier clipped = ClipModifier.clip(fullWidth.then(focusModifier), CornerShapes.rounded(cornerRadius));
			long surface = ColorPalette.surface;
			Shape rectangle = Shapes.rectangle;
			Modifier rowModifier = PaddingModifier.paddingSymmetric(Effects.clickable(ModifierUtils.focusHighlight(BackgroundModifier.background(clipped, surface, rectangle), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null, onClick, 15), 22,
					10);
			// Row: colour dot followed by the title and description column.
			RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, composer, 54);
			long rowHash = composer.compoundKeyHash;
			int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
			LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
			NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
			NodeSetter setLocals = NodeSetters.setLocals;
			NodeUpdater.set(composer, setLocals, rowLocals);
			NodeSetter setKeyHash = NodeSetters.setKeyHash;
			NodeUpdater.setKeyHash(composer, rowKeyHash, setKeyHash);
			NodeReconciler reconcile = NodeSetters.reconcile;
			NodeUpdater.reconcile(composer, reconcile);
			NodeSetter setModifier = NodeSetters.setModifier;
			NodeUpdater.set(composer, setModifier, rowMaterialized);
			// The 12-wide dot is clipped to a circle and filled with the colour parsed from
			// kind.colorHex.
			Boxes.box(BackgroundModifier.background(ClipModifier.clip(ModifierUtils.size(base, 12), CornerShapes.circle()), Colors.parseHex(kind.colorHex), rectangle), composer, 0);
			if (!(1.0F > 0.0)) {
				Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
			}
			// Weight 1 with fill true gives the text column the row's remaining width.
			WeightElement weight = new WeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
			long columnHash = composer.compoundKeyHash;
			int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
			LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifiers.materializeModifier(composer, weight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
			NodeUpdater.set(composer, setLocals, columnLocals);
			HashUtils.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, reconcile);
			NodeUpdater.set(composer, setModifier, columnMaterialized);
			CompositionLocalKey typography = LocalAppTheme.TYPOGRAPHY;
			TextStyle titleStyle = ((Typography) composer.consume(typography)).titleMedium;
			long titleColor = ColorPalette.textPrimary;
			TextKt.Text(kind.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
			TextStyle subtitleStyle = ((Typography) composer.consume(typography)).labelLarge;
			long subtitleColor = ColorPalette.textMuted;
			TextKt.Text(kind.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
			// Closes the text column and then the row node.
			composer.end(true);
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceRow(kind, onClick, focus, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}

	/**
	 * Draws a short label in labelSmall with semibold weight inside a pill, padded 8 and 2 on a
	 * surface-variant background.
	 */
	public static final void sectionTitle(final String title, final Composer composer, int flags) {
		composer.startRestartGroup(1300443962);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(title) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		// 3 keeps bit 0 and the title's low bit; 2 means the title was reported same.
		if ((flags2 & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextStyle textStyle = TextStyle.copy(((Typography) composer.consume(LocalAppTheme.TYPOGRAPHY)).labelSmall, 0L, 0L, FontWeight.SemiBold, null, null, 0L, 0L, null, null, 16777211);
			long color = ColorPalette.textSecondary;
			// The clip comes before the background, so the fill takes the circle shape; flags2 &
			// 0xe passes the title's slot on as Text's first slot.
			TextKt.Text(title, PaddingModifier.paddingSymmetric(BackgroundModifier.background(ClipModifier.clip(ModifierCompanion.INSTANCE, CornerShapes.circle()), ColorPalette.surfaceVariant, Shapes.rectangle), 8, 2), color, 0L, null, null, null, 0L, null, null,
					0L, 0, false, 1, 0, null, textStyle, composer, flags2 & 0xe, 3456, 53240);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { sectionTitle(title, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}

	// MARK: Source selection
	public static final void SourceList(final Function1 onKindSelected, final FocusRequester initialFocus, final boolean hasActiveSources, final Composer composer, int flags) {
		// Lists every SourceDefaults entry as a type row in one column no wider than
		// sourceListMaxWidth. With hasActiveSources true a heading and hint appear first. The
		// first row takes initialFocus, and each row's click calls onKindSelected with that row's
		// kind.
		composer.startRestartGroup(687816669);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changedInstance(onKindSelected) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changed(initialFocus) ? 32 : 16;
		}
		// The third slot, hasActiveSources at bits 7-9, is folded in to form flags3.
		int flags3 = (flags & 0x180) == 0 ? flags2 | (composer.changed(hasActiveSources) ? 256 : 128) : flags2;
		// 0x93 keeps bit 0 and the low bits of the three slots; 146 means all three reported same.
		if ((flags3 & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SpacedArrangement spacing = Arrangements.spacedBy(12);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Modifier widthLimit = ModifierUtils.widthIn(SizeFactory.fillMaxWidthModifier(), 0.0F, PlexLinkContent.sourceListMaxWidth, 1);
			ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignments.start, composer, 6);
			long hash = composer.compoundKeyHash;
			int keyHash = (int) (hash ^ hash >>> 32);
			LocalValues locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifiers.materializeModifier(composer, widthLimit);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
			NodeUpdater.set(composer, NodeSetters.setLocals, locals);
			NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
			NodeUpdater.reconcile(composer, NodeSetters.reconcile);
			NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
			composer.startReplaceGroup(-1669098914);
			// The heading and hint appear only when hasActiveSources is true; SettingsRow passes
			// its enabled value here.
			if (hasActiveSources) {
				CompositionLocalKey typography = LocalAppTheme.TYPOGRAPHY;
				TextStyle headlineStyle = ((Typography) composer.consume(typography)).headlineMedium;
				TextKt.Text("Add a source", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
						composer, 6, 0, 65530);
				TextStyle bodyStyle = ((Typography) composer.consume(typography)).bodyLarge;
				long hintColor = ColorPalette.textSecondary;
				TextKt.Text("Choose a source type.", PaddingModifier.paddingDefaults(base, 0.0F, 0.0F, 0.0F, 8, 7), hintColor, 0L, null, null, null, 0L, null,
						null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
			}
			composer.end(false);
			composer.startReplaceGroup(-1669083384);
			// Entries are visited in declaration order, so reordering the enum reorders the rows
			// and moves initialFocus to a different type.
			EnumEntriesList entries = SourceDefaults.entries;
			ListCursor cursor = new ListCursor(0, entries);
			int index = 0;
			while (cursor.hasNext()) {
				Object item = cursor.next();
				int nextIndex = index + 1;
				FocusRequester rowFocus = null;
				// index is negative only after an int overflow, which throws before any row is
				// drawn.
				if (index < 0) {
					CollectionUtils.throwIndexOverflow();
					throw null;
				}
				SourceDefaults kind = (SourceDefaults) item;
				// Every iteration opens a group with the same key, so remembered actions line up
				// by position; a stable entry order keeps each action with its kind.
				composer.startReplaceGroup(-746044834);
				// Rebuilt when onKindSelected reported changed ((flags3 & 0xe) == 4) or when the
				// kind in this position changed.
				boolean invalid = (flags3 & 0xe) == 4 | composer.changed(kind);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == ComposerDefaults.EMPTY) {
					remembered = new SelectSourceAction(onKindSelected, 16, kind);
					composer.updateRememberedValue(remembered);
				}
				ActionCallback onClick = (ActionCallback) remembered;
				composer.end(false);
				// Only the first row takes the initial focus.
				if (index == 0) {
					rowFocus = initialFocus;
				}
				// Flags 0 leave every slot unset, so SourceRow compares all three arguments
				// itself.
				SourceRow(kind, onClick, rowFocus, composer, 0);
				index = nextIndex;
			}
			composer.end(false);
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceList(onKindSelected, initialFocus, hasActiveSources, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}

	// MARK: Utilities
	public static final void bodyText(final String message, final Composer composer, int flags) {
		// Draws a 14-wide box holding a centred 8-wide circle whose colour is parsed from message
		// as a hex string; no text is drawn.
		composer.startRestartGroup(-1525328275);
		if ((((flags & 6) == 0 ? (composer.changed(message) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Modifier boxModifier = ModifierUtils.size(base, 14);
			LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
			long hash = composer.compoundKeyHash;
			int keyHash = (int) (hash ^ hash >>> 32);
			LocalValues locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifiers.materializeModifier(composer, boxModifier);
			NodeFactory nodeFactory = NodeSetters.nodeFactory;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
			NodeUpdater.set(composer, NodeSetters.setLocals, locals);
			NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
			NodeUpdater.reconcile(composer, NodeSetters.reconcile);
			NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
			Boxes.box(BackgroundModifier.background(ClipModifier.clip(ModifierUtils.size(base, 8), CornerShapes.circle()), Colors.parseHex(message), Shapes.rectangle), composer, 0);
			composer.end(true);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { bodyText(message, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}

	/**
	 * Builds the key with StringHelpers.startWith from upstream.type and "/", then appends
	 * upstream.id.
	 */
	public static final String instanceKey(final UpstreamRef upstream) {
		return StringHelpers.startWith(upstream.type, "/").append(upstream.id).toString();
	}

	/**
	 * Negative input is clamped to 0 and no hours are split out. Examples: 125 gives minutes 2 and
	 * seconds 5 padded to width 2; -5 shows 0 minutes; 3600 shows 60 minutes.
	 */
	public static final String formatTime(final int seconds) {
		int total = 0;
		if (seconds >= 0) {
			total = seconds;
		}
		int minutes = total / 60;
		return minutes + ":" + TextPadding.padStart(2, String.valueOf(total % 60));
	}

	/**
	 * Maps a health state to its label and colour. Classes are matched with instanceof and
	 * singletons with equals, in this order; health must not be null, since the first equals call
	 * would throw.
	 */
	public static final Pair2 healthLabel(final HealthState health) {
		if (health instanceof HealthyLatency) {
			return new Pair2("Healthy", new ColorValue(ColorPalette.success));
		}
		if (health instanceof NoPlayableContent) {
			return new Pair2("Connected, no playable content", new ColorValue(ColorPalette.selectedBackground));
		}
		if (health.equals(PendingState.INSTANCE)) {
			return new Pair2("Checking…", new ColorValue(ColorPalette.textSecondary));
		}
		if (health.equals(NotSignedInState.INSTANCE)) {
			return new Pair2("Login failed", new ColorValue(ColorPalette.error));
		}
		if (health instanceof ErrorState2) {
			return new Pair2("Unreachable", new ColorValue(ColorPalette.error));
		}
		if (health.equals(SyncPausedState.INSTANCE)) {
			return new Pair2("Sync paused", new ColorValue(ColorPalette.error));
		}
		if (health.equals(InactiveState.INSTANCE)) {
			return new Pair2("Disabled", new ColorValue(ColorPalette.textMuted));
		}
		// Unknown, the last known case, gives a dash; any other HealthState throws
		// UnmatchedBranchException, so new states need a case above.
		if (!health.equals(UnknownState.INSTANCE)) {
			throw new UnmatchedBranchException(0);
		}
		return new Pair2("—", new ColorValue(ColorPalette.textMuted));
	}

	/**
	 * Draws a status mark: a placeholder bar for Idle, Not available for Unavailable, or a
	 * labelled status coloured by its level. Any other status throws from
	 * ComposeErrors.unmatchedGroup.
	 */
	public static final void statusBadge(final StatusState status, final Composer composer, int flags) {
		long fill;
		composer.startRestartGroup(2008392816);
		// The single slot is filled by comparing the instance; 3 keeps bit 0 and its low bit, and
		// 2 means the status was reported same.
		if ((((flags & 6) == 0 ? (composer.changedInstance(status) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else if (status.equals(IdleStatus.INSTANCE)) {
			// Placeholder bar while no status is known yet.
			composer.startReplaceGroup(-1830842785);
			// The placeholder is 72 by 14 with a radius of 7 and a top padding of 3, filled with
			// the surface-variant colour.
			Boxes.box(BackgroundModifier.background(ClipModifier.clip(ModifierUtils.height(ModifierUtils.width(PaddingModifier.paddingDefaults(ModifierCompanion.INSTANCE, 0.0F, 3, 0.0F, 0.0F, 13), 72), 14), CornerShapes.rounded(7)), ColorPalette.surfaceVariant, Shapes.rectangle), composer,
					0);
			composer.end(false);
		} else if (status.equals(UnavailableStatus.INSTANCE)) {
			composer.startReplaceGroup(-1830832699);
			// 6 fills both bits of ColoredText's text slot, so the constant string is never
			// compared.
			ColoredText("Not available", ColorPalette.textMuted, composer, 6);
			composer.end(false);
		} else {
			if (!(status instanceof LabeledStatus)) {
				throw ComposeErrors.unmatchedGroup(-1830846717, composer, false);
			}
			composer.startReplaceGroup(-1830822636);
			LabeledStatus labeledStatus = (LabeledStatus) status;
			// Level ordinal 0 draws in the primary text colour, 1 in warning, 2 in error; any
			// further level throws UnmatchedBranchException.
			switch (labeledStatus.level.ordinal()) {
				case 0:
					fill = ColorPalette.textPrimary;
					break;
				case 1:
					fill = ColorPalette.warning;
					break;
				case 2:
					fill = ColorPalette.error;
					break;
				default:
					throw new UnmatchedBranchException(0);
			}
			ColoredText(labeledStatus.label, fill, composer, 0);
			composer.end(false);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { statusBadge(status, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}

	// MARK: Chips
	public static final void ActionChip(String label, boolean destructive, boolean selected, boolean compact, Modifier modifier, Clock2 onClick, O00 focus, boolean enabled, Composer composer,
			int flags, int defaults) {
		// Draws a clickable chip whose colours follow focus, selection and the destructive flag,
		// in one of two sizes. A remembered flag, written by the focus handler, tracks focus.
		// Left-out selected, compact, modifier, focus and enabled default to false, false, the
		// plain modifier, null and true.
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		composer.startRestartGroup(-1254686569);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(label) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changed(destructive) ? 32 : 16;
		}
		// defaults bits: 0x4 selected, 0x8 compact, 0x10 modifier, 0x40 focus, 0x80 enabled; a
		// defaulted slot is filled with both bits so it is never compared.
		int selectedDefault = defaults & 4;
		if (selectedDefault != 0) {
			flags2 |= 0x180;
		} else if ((flags & 0x180) == 0) {
			flags2 |= composer.changed(selected) ? 256 : 128;
		}
		int compactDefault = defaults & 8;
		if (compactDefault != 0) {
			flags2 |= 0xc00;
		} else if ((flags & 0xc00) == 0) {
			flags2 |= composer.changed(compact) ? 2048 : 1024;
		}
		int modifierDefault = defaults & 0x10;
		Modifier modifier2;
		if (modifierDefault != 0) {
			flags2 |= 0x6000;
			modifier2 = modifier;
		} else if ((flags & 0x6000) == 0) {
			modifier2 = modifier;
			flags2 |= composer.changed(modifier) ? 16384 : 8192;
		} else {
			modifier2 = modifier;
		}
		if ((0x30000 & flags) == 0) {
			flags2 |= composer.changedInstance(onClick) ? 131072 : 65536;
		}
		int focusDefault = defaults & 0x40;
		O00 focus2;
		if (focusDefault != 0) {
			flags2 |= 0x180000;
			focus2 = focus;
		} else if ((0x180000 & flags) == 0) {
			focus2 = focus;
			flags2 |= composer.changed(focus) ? 1048576 : 524288;
		} else {
			focus2 = focus;
		}
		int enabledDefault = defaults & 0x80;
		if (enabledDefault != 0) {
			flags2 |= 0xc00000;
		} else if ((flags & 0xc00000) == 0) {
			flags2 |= composer.changed(enabled) ? 8388608 : 4194304;
		}
		// 0x492493 covers bit 0 and the low bits of all eight slots; 4793490 means every slot
		// reported same.
		if ((flags2 & 0x492493) == 4793490 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Defaults are applied only after the skip test; the rerun lambda passes defaults on,
			// so they are applied again on every rerun.
			if (selectedDefault != 0) {
				selected = false;
			}
			if (compactDefault != 0) {
				compact = false;
			}
			Modifier base = ModifierCompanion.INSTANCE;
			if (modifierDefault != 0) {
				modifier2 = base;
			}
			if (focusDefault != 0) {
				focus2 = null;
			}
			enabled = enabledDefault != 0 ? true : enabled;
			composer.startReplaceGroup(-1224057723);
			Object remembered = composer.rememberedValue();
			Qk empty = ComposerDefaults.EMPTY;
			if (remembered == empty) {
				remembered = ComposeHelpers.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(remembered);
			}
			MutableState focused = (MutableState) remembered;
			composer.end(false);
			// Focus state drives the chip's colours and border.
			int showBorder = !((Boolean) focused.getValue()).booleanValue() && !selected ? 1 : 0;
			// Priority: focused and destructive gives the error colour; focused alone the focused
			// background; selected the selected background; otherwise surface variant. Example: a
			// destructive chip at rest is surface variant and turns to the error fill when
			// focused.
			long background = ((Boolean) focused.getValue()).booleanValue() && destructive ? ColorPalette.error
					: ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.focusedBackground : selected ? ColorPalette.selectedBackground : ColorPalette.surfaceVariant;
			// Focused or selected chips use the on-focused colour; a destructive chip at rest uses
			// the error colour; others use the primary text colour.
			long foreground = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.onFocused : selected ? ColorPalette.onFocused : destructive ? ColorPalette.error : ColorPalette.textPrimary;
			TextStyle baseStyle;
			// Compact chips use titleSmall with padding 18 and 7; others use titleMedium with
			// padding 24 and 8. Each branch opens its own replace group, closed right after.
			if (compact) {
				composer.startReplaceGroup(-1224026067);
				baseStyle = ((Typography) composer.consume(LocalAppTheme.TYPOGRAPHY)).titleSmall;
			} else {
				composer.startReplaceGroup(-1224024754);
				baseStyle = ((Typography) composer.consume(LocalAppTheme.TYPOGRAPHY)).titleMedium;
			}
			composer.end(false);
			TextStyle textStyle = TextStyle.copy(baseStyle, 0L, 0L, FontWeight.Medium, null, null, 0L, 0L, null, null, 16777211);
			Modifier focusModifier;
			if (focus2 == null || (focusModifier = FocusModifiers.focusRequester(base, focus2)) == null) {
				focusModifier = base;
			}
			Modifier merged = modifier2.then(focusModifier);
			float radius = 12;
			// The focus highlight sits inside the clip, and the background is applied after the
			// clip, so the fill follows the rounded shape.
			Modifier filled = BackgroundModifier.background(ClipModifier.clip(ModifierUtils.focusHighlight(merged, 0.0F, ColorPalette.textPrimary, radius, true, false, composer, 37), CornerShapes.rounded(radius)), background, Shapes.rectangle);
			Modifier border;
			if (showBorder != 0) {
				// Drawn 1.5 wide in the accent colour with the same 12 radius as the clip.
				border = Borders.border(base, (float) 1.5, ColorPalette.accent, CornerShapes.rounded(radius));
			} else {
				border = base;
			}
			Modifier withBorder = filled.then(border);
			composer.startReplaceGroup(-1223944515);
			Object remembered2 = composer.rememberedValue();
			if (remembered2 == empty) {
				remembered2 = new FocusFlagSetter(focused, 2);
				composer.updateRememberedValue(remembered2);
			}
			Function1 onFocusChanged = (Function1) remembered2;
			composer.end(false);
			// clickable receives enabled, so a disabled chip ignores clicks and is drawn at 0.5
			// alpha; flags2 & 0xe passes the label's slot on to Text.
			TextKt.Text(label, PaddingModifier.paddingSymmetric(Effects.clickable(ComposeHelpers.onFocusChanged(withBorder, onFocusChanged), enabled, null, onClick, 14).then(!enabled ? AlphaModifier.alpha(base, 0.5F) : base), compact ? 18 : 24, compact ? 7 : 8),
					foreground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, flags2 & 0xe, 0, 65528);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			final boolean selectedFinal = selected; final boolean compactFinal = compact; final boolean enabledFinal = enabled;
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ActionChip(label, destructive, selectedFinal, compactFinal, modifier, onClick, focus, enabledFinal, (Composer) c, ComposerUtils.changedFlags(flags | 1), defaults); return Unit.INSTANCE; };
		}
	}

	// MARK: Source media
	public static final void SourceMediaList(final SourceDefaults kind, final AddDraft plexLink, final SourcesViewModel sourceSettings, final FocusRequester initialFocus, final ActionCallback onAction, final Composer composer, int flags) {
		// Shows a source type's media as a lazy column inside a focus group, no wider than
		// mediaListMaxWidth and spaced 10 apart. The item content is built by MediaListContent
		// from the kind, the draft, the view model, both focus requesters, the item count and
		// onAction.
		composer.startRestartGroup(1124635615);
		int flags2;
		if ((flags & 6) == 0) {
			flags2 = (composer.changed(kind) ? 4 : 2) | flags;
		} else {
			flags2 = flags;
		}
		if ((flags & 0x30) == 0) {
			flags2 |= composer.changedInstance(plexLink) ? 32 : 16;
		}
		if ((flags & 0x180) == 0) {
			flags2 |= composer.changedInstance(sourceSettings) ? 256 : 128;
		}
		if ((flags & 0xc00) == 0) {
			flags2 |= composer.changed(initialFocus) ? 2048 : 1024;
		}
		if ((flags & 0x6000) == 0) {
			flags2 |= composer.changedInstance(onAction) ? 16384 : 8192;
		}
		// 0x2493 covers bit 0 and the low bits of five slots; all five must report same for a
		// skip.
		if ((flags2 & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(-1754081009);
			Object remembered = composer.rememberedValue();
			Qk empty = ComposerDefaults.EMPTY;
			FocusRequester listFocus = (FocusRequester) (remembered == empty ? PaddingModifier.rememberFocusRequester(composer) : remembered);
			composer.end(false);
			// The item count is one of the content's inputs, so a change in the number of items
			// rebuilds the content.
			int count = CollectionHelpers.sizeOf(kind.items());
			Modifier listModifier = KeyModifiers.focusGroup(ModifierUtils.widthIn(SizeFactory.fillMaxWidthModifier(), 0.0F, mediaListMaxWidth, 1));
			SpacedArrangement arrangement = Arrangements.spacedBy(10);
			ContentPadding contentPadding = LayoutModifiers.paddingValues(0.0F, 48, 7);
			composer.startReplaceGroup(-1754062686);
			// The content is rebuilt when the kind, initialFocus or onAction reported changed,
			// when the draft or view model is a new instance, or when the count changed.
			boolean invalid = (flags2 & 0xe) == 4 | composer.changedInstance(plexLink) | composer.changed(count) | composer.changedInstance(sourceSettings) | (flags2 & 0x1c00) == 2048 | (flags2 & 0xe000) == 16384;
			Object remembered2 = composer.rememberedValue();
			if (invalid || remembered2 == empty) {
				MediaListContent mediaListContent = new MediaListContent(kind, plexLink, listFocus, sourceSettings, initialFocus, count, (U20) onAction);
				composer.updateRememberedValue(mediaListContent);
				remembered2 = mediaListContent;
			}
			Function1 content = (Function1) remembered2;
			composer.end(false);
			LazyLists.lazyColumn(listModifier, null, contentPadding, false, arrangement, null, null, false, null, content, composer, 24966, 490);
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceMediaList(kind, plexLink, sourceSettings, initialFocus, onAction, (Composer) c, ComposerUtils.changedFlags(flags | 1)); return Unit.INSTANCE; };
		}
	}


    /**
     * Routes the add flow by draft state. No type shows SourceList; a device link in progress
     * shows DeviceLinkContent; otherwise SourceMediaList for the type. A shared integer counter,
     * starting at 0, keys a focus effect so that restarting it moves focus again; the link branch
     * restarts its own effect when the link state changes class.
     */
    public static final void SettingsRow(AddDraft addDraft, SourcesViewModel sourcesViewModel, FocusRequester focusRequester, boolean enabled, boolean autoFocus, Composer composer, int changed, int defaults) {
        int dirty;
        FocusRequester focusRequester2;
        composer.startRestartGroup(1655106204);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(addDraft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(sourcesViewModel) ? 32 : 16;
        }
        // defaults bits: 0x4 focusRequester, 0x8 enabled, 0x10 autoFocus; left-out values become a
        // remembered requester, true and false.
        int focusDefault = defaults & 4;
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
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int autoFocusDefault = defaults & 16;
        if (autoFocusDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(autoFocus) ? 16384 : 8192;
        }
        // 9363 (0x2493) covers bit 0 and the low bits of five slots; 9362 means all five reported
        // same.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker2 emptyMarker2 = ComposerCompanion.empty;
            if (focusDefault != 0) {
                composer.startReplaceGroup(1244567955);
                Object rememberedFocus = composer.rememberedValue();
                // A left-out focus requester is created on this call site's first pass and reused
                // on later ones.
                focusRequester2 = (FocusRequester) (rememberedFocus == emptyMarker2 ? StringUtils.createFocusRequester(composer) : rememberedFocus);
                composer.endGroup(false);
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            // A null draft gives a null type and leads to the SourceList branch below.
            final SourceDefaults type = addDraft != null ? addDraft.type : null;
            composer.startReplaceGroup(1244600052);
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == emptyMarker2) {
                // The counter starts at 0; the type picker, the link effect and the clear action
                // all receive it.
                rememberedState = MutableStateFactory.mutableStateOf(0);
                composer.updateRememberedValue(rememberedState);
            }
            final MutableState indexState = (MutableState) rememberedState;
            composer.endGroup(false);
            Integer currentIndex = currentInt(indexState);
            composer.startReplaceGroup(1244602173);
            boolean focusChanged = (dirty & 896) == 256;
            Object rememberedWatcher = composer.rememberedValue();
            // Rebuilt when the focus requester's slot reported changed; the effect holds both the
            // counter and the requester.
            if (focusChanged || rememberedWatcher == emptyMarker2) {
                rememberedWatcher = new FocusAfterFrameEffect(indexState, focusRequester2, null);
                composer.updateRememberedValue(rememberedWatcher);
            }
            composer.endGroup(false);
            // Keyed on the counter's current value, so the effect restarts each time the counter
            // changes.
            Effects.launchedEffect(composer, (Function2) rememberedWatcher, currentIndex);
            composer.startReplaceGroup(1244606672);
            // With autoFocus true a one-off effect keyed on Unit runs with the focus requester;
            // with false nothing is started.
            if (autoFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(1244608309);
                boolean focusChanged2 = (dirty & 896) == 256;
                Object rememberedJob = composer.rememberedValue();
                if (focusChanged2 || rememberedJob == emptyMarker2) {
                    rememberedJob = new CleanupCoroutine(focusRequester2, null);
                    composer.updateRememberedValue(rememberedJob);
                }
                composer.endGroup(false);
                Effects.launchedEffect(composer, (Function2) rememberedJob, unit);
            }
            composer.endGroup(false);
            if (type == null) {
                composer.startReplaceGroup(-71722161);
                composer.startReplaceGroup(1244613697);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedSelect = composer.rememberedValue();
                if (viewModelChanged || rememberedSelect == emptyMarker2) {
                    rememberedSelect = new SourceKindSelection(sourcesViewModel, indexState);
                    composer.updateRememberedValue(rememberedSelect);
                }
                composer.endGroup(false);
                // (dirty >> 3) & 1008 moves the focus slot from bits 7-9 to 4-6 and the enabled
                // slot from 10-12 to 7-9, matching SourceList's initialFocus and hasActiveSources.
                SourceList((Function1) rememberedSelect, focusRequester2, enabled, composer, (dirty >> 3) & 1008);
                composer.endGroup(false);
            } else if (addDraft.deviceLink != null) {
                composer.startReplaceGroup(-71492389);
                final LinkState linkState = addDraft.deviceLink;
                Intrinsics.checkNotNull(linkState);
                // The key is the link state's class, not the state itself. Example: moving from a
                // code to a server list restarts the effect, while a new code object of the same
                // class does not.
                final KClass linkClass = Reflection.getOrCreateKotlinClass(linkState.getClass());
                composer.startReplaceGroup(1244624967);
                Object rememberedSetter = composer.rememberedValue();
                if (rememberedSetter == emptyMarker2) {
                    rememberedSetter = new BumpCounterEffect(indexState);
                    composer.updateRememberedValue(rememberedSetter);
                }
                composer.endGroup(false);
                Effects.launchedEffect(composer, (Function2) rememberedSetter, linkClass);
                composer.startReplaceGroup(1244630430);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedAction = composer.rememberedValue();
                if (viewModelChanged || rememberedAction == emptyMarker2) {
                    rememberedAction = new ClearDraftAction(sourcesViewModel, indexState);
                    composer.updateRememberedValue(rememberedAction);
                }
                composer.endGroup(false);
                // dirty & 1008 keeps the view model and focus slots at bits 4-9, which match
                // DeviceLinkContent's second and third parameters; the clear action stands in as
                // onCancel.
                DeviceLinkContent(linkState, sourcesViewModel, focusRequester2, (U20) rememberedAction, (Xy) composer, dirty & 1008);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-71093884);
                composer.startReplaceGroup(1244638046);
                boolean viewModelChanged = composer.changedInstance(sourcesViewModel);
                Object rememberedAction = composer.rememberedValue();
                if (viewModelChanged || rememberedAction == emptyMarker2) {
                    rememberedAction = new ClearDraftAction(sourcesViewModel, indexState);
                    composer.updateRememberedValue(rememberedAction);
                }
                composer.endGroup(false);
                // (dirty << 3) & 8176 moves the draft, view model and focus slots up one place,
                // matching SourceMediaList's second, third and fourth parameters.
                SourceMediaList(type, addDraft, sourcesViewModel, focusRequester2, (ActionCallback) rememberedAction, composer, (dirty << 3) & 8176);
                composer.endGroup(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean enabledFinal = enabled; final boolean autoFocusFinal = autoFocus;
            // The rerun passes the caller's focusRequester and the defaults mask, so a left-out
            // requester is taken from the remembered slot again.
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SettingsRow(addDraft, sourcesViewModel, focusRequester, enabledFinal, autoFocusFinal, (Composer) c, ComposerUtils.changedFlags(changed | 1), defaults); return Unit.INSTANCE; };
        }
    }


    /**
     * Reads the state as a Number and returns its int value; a state holding anything else throws
     * ClassCastException.
     */
    public static final int currentInt(MutableState indexState) {
        return ((Number) indexState.getValue()).intValue();
    }

    /**
     * Draws clickable text that is the primary colour while focused and muted otherwise; a
     * remembered flag, written by the focus handler, tracks focus. The clip and focus highlight
     * use radius 8, with padding 8 and 4.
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
            // Reading the flag here subscribes this function, so a focus change recomposes it with
            // the new colour.
            long color = ((Boolean) focusedState.getValue()).booleanValue() ? AppColors.primary : AppColors.muted;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            float f = 8;
            Modifier clipped = ClipModifier.clip(modifierCompanion, CornerShapes.allCorners(f));
            Modifier modifierFocusableCardScale = ModifierUtils.focusHighlight(clipped, 1.0f, 0L, f, false, false, composer, 22);
            composer.startReplaceGroup(-56934790);
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == emptyMarker2) {
                rememberedSetter = new FocusFlagSetter(focusedState, 1);
                composer.updateRememberedValue(rememberedSetter);
            }
            composer.endGroup(false);
            Modifier modifierOnFocusChanged = PaddingModifier.onFocusChanged(modifierFocusableCardScale, (Function1) rememberedSetter);
            TextKt.text(str, PaddingModifier.padding(Effects.clickable(modifierOnFocusChanged, false, null, actionCallback, 15), f, 4), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, dirty & 14, 0, 65528);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { BorderedText(str, actionCallback, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }


    /**
     * Draws the back link to Settings as a BorderedText that calls actionCallback on click.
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
            // The callback's slot moves from bits 1-3 to bits 4-6 to match BorderedText's second
            // parameter; 6 marks the constant label as fixed.
            BorderedText("‹ Settings", actionCallback, composer, ((dirty << 3) & 112) | 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SettingsHeader(actionCallback, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }



    /**
     * Draws each string of list as a small pill chip in one row spaced 8 apart; an empty list
     * draws nothing.
     */
    public static final void StringList(List list, Composer composer, int changed) {
        composer.startRestartGroup(-1990844102);
        if ((((changed & 6) == 0 ? (composer.changedInstance(list) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty list closes the restart group and returns before any node is opened, so no
            // empty row is left in the layout.
            if (list.isEmpty()) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { StringList(list, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
                }
                return;
            }
            SpacedArrangement arrangement = SizeFactory.spacedBy(8);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            RowMeasurePolicy layoutMeasure = RowLayout.measurePolicy(arrangement, Alignment.CenterVertically, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap map = composer.currentLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer, modifierCompanion);
            Columns.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeNodeKeys.setMeasurePolicy, layoutMeasure);
            ResultKt.set(composer, ComposeNodeKeys.setLocalMap, map);
            ResultKt.setInt(composer, keyHashInt, ComposeNodeKeys.setKeyHash);
            ResultKt.init(composer, ComposeNodeKeys.onInit);
            ResultKt.set(composer, ComposeNodeKeys.setModifier, modifierMaterialize);
            composer.startReplaceGroup(1353981117);
            // Each chip uses labelSmall with the label weight, clipped to a circle and padded 10
            // and 4 on the chip background; the list must hold only strings.
            for (String next : (List<String>) list) {
                final TextStyle2 labelSmall = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelSmall;
                TextStyle2 chipStyle = TextStyle2.copy(labelSmall, 0L, 0L, FontWeights.labelWeight, null, null, 0L, 0L, null, null, 16777211);
                long textColor = AppColors.primary;
                Modifier chipShape = ClipModifier.clip(modifierCompanion, CornerShapes.createCircleCorners());
                Modifier chipBackground = ColorUtils.background(chipShape, AppColors.chipBackground, ColorGroup.defaultShape);
                Modifier modifierPadding = PaddingModifier.padding(chipBackground, 10, 4);
                TextKt.text(next, modifierPadding, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0, 65528);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { StringList(list, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }


    /**
     * Draws a 14-sized icon for a status kind. An EXPIRES kind with a non-neutral tone shows a
     * warning icon in warning colours; otherwise the kind picks the people, sell or calendar icon,
     * drawn in the primary colour. Each icon is built on first use and cached in a static field.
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
            // A status that is not a ToneState, or has no tone, is treated as NEUTRAL, which leads
            // to the plain kind icon.
            ToneState toneState = statusState instanceof ToneState ? (ToneState) statusState : null;
            ToneLevel toneLevel = toneState != null ? toneState.tone : null;
            if (toneLevel == null) {
                toneLevel = ToneLevel.NEUTRAL;
            }
            if (statusIconKind == StatusIconKind.EXPIRES && toneLevel != ToneLevel.NEUTRAL) {
                TextStyle3 textStyle3 = AppUtils.secondaryStore;
                // Built only while the cached field is empty; later calls reuse the stored vector.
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
                // The tone mapped to 2 uses the stronger warning colour; every other non-neutral
                // tone uses the plain warning colour.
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
                // Ordinal 0 is people, 1 sell and 2 calendar; any further StatusIconKind throws
                // IllegalEnumException.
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
                        icon = AppUtils.calendarIcon;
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
                            AppUtils.calendarIcon = icon;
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
            // 432 (0x1B0) marks the description and modifier slots as fixed; the icon and tint are
            // compared.
            AnimatedTextKt.icon((TextStyle3) pair.first, null, SizeModifiers.withMargin(ModifierCompanion.INSTANCE, 14), ((ColorValue) pair.second).value, composer, 432, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { StatusIcon(statusIconKind, statusState, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }


    /**
     * Draws a full-size box with a progress indicator in the primary colour, centred horizontally.
     */
    public static final void LoadingBox(int changed, Composer composer) {
        composer.startRestartGroup(-673848953);
        // Skips only when changed is exactly 0 and skipping is allowed; any set bit makes the body
        // run.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillModifier = ModifierUtils.fillMaxSize;
            AlignmentSpec measurePolicy = AlignmentModifiers.alignmentFor(Alignments.CenterHorizontally, false);
            long keyHash = composer.compoundKeyHash;
            int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap map = composer.currentLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer, fillModifier);
            Columns.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeNodeKeys.factory;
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
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The parameter order is flags first and composer second, so the rerun builds its
            // flags before casting the composer.
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { LoadingBox(ComposerUtils.changedFlags(changed | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }


    /**
     * Draws a clickable row with a title and the current subtitle label. A blank selection falls
     * back to the state's selected id, then to the first stream's id. A click goes to
     * NextSubtitleAction with the streams, the callback and the resolved id. Null streams draw
     * nothing.
     */
    public static final void SourceSelector(
            final String title,
            final String selectedSubtitle,
            final SubtitleState sourceState,
            final V20 onSubtitleSelected,
            O00 focusRequester,
            O00 autoFocusRequester,
            Xy composer,
            final int $changed,
            final int $default
    ) {
        O00 focusRequester2;
        O00 autoFocusRequester2;
        int flags;
        composer.startRestartGroup(482854276);
        int changed = $changed;
        if (($changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = $changed;
        }
        String resolvedSelection = selectedSubtitle;
        if (($changed & 48) == 0) {
            flags |= (composer.changed(selectedSubtitle) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(sourceState) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onSubtitleSelected) ? 2048 : 1024);
        }
        // defaults 16 covers the fifth parameter and 32 the sixth; each left-out one becomes null.
        if (($default & 16) != 0) {
            flags |= 24576;
            // The fifth parameter, focusRequester, is kept in autoFocusRequester2 and feeds the
            // focus-properties action; the sixth, autoFocusRequester, is kept in focusRequester2
            // and becomes the row's focus requester.
            autoFocusRequester2 = focusRequester;
        } else if (($changed & 24576) == 0) {
            autoFocusRequester2 = focusRequester;
            flags |= (composer.changed(autoFocusRequester2) ? 16384 : 8192);
        } else {
            autoFocusRequester2 = focusRequester;
        }
        if (($default & 32) != 0) {
            flags |= 196608;
            focusRequester2 = autoFocusRequester;
        } else if (($changed & 196608) == 0) {
            focusRequester2 = autoFocusRequester;
            flags |= (composer.changed(focusRequester2) ? 131072 : 65536);
        } else {
            focusRequester2 = autoFocusRequester;
        }

        // 74899 (0x12493) covers bit 0 and the low bits of six slots; the body runs unless all six
        // reported same and skipping is allowed.
        if ((flags & 74899) != 74898 || !composer.getSkipping()) {
            if (($default & 16) != 0) {
                autoFocusRequester2 = null;
            }
            if (($default & 32) != 0) {
                focusRequester2 = null;
            }

            final List<SubtitleStream> subtitleStreams = sourceState.streams;
            // A state with no stream list closes the restart group, registers the rerun and
            // returns before any node is opened.
            if (subtitleStreams == null) {
                final W01 recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceSelector(title, selectedSubtitle, sourceState, onSubtitleSelected, focusRequester, autoFocusRequester, (Xy) c, ComposerUtils.changedFlags($changed | 1), $default); return Unit.INSTANCE; };
                    return;
                }
                return;
            }

            // A blank selection falls back to the state's default, then to the first stream
            if (StringsKt.isBlank(selectedSubtitle)) {
                // Example: streams with ids a and b, a blank selection and a null selectedId
                // resolve to a; a non-blank selection is kept as it is.
                final String defaultSelection = sourceState.selectedId;
                resolvedSelection = defaultSelection == null
                        ? ((SubtitleStream) CollectionUtils.first(subtitleStreams)).id
                        : defaultSelection;
            }

            // Linear search for the first stream whose id equals the resolved selection; when none
            // matches, match ends as null.
            final Iterator iterator = subtitleStreams.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((SubtitleStream) match).id.equals(resolvedSelection));
            final SubtitleStream selectedStream = (SubtitleStream) match;
            // A matched stream shows its label; otherwise the raw id is shown, so an unknown id zz
            // is displayed as zz.
            final String displayLabel = selectedStream != null ? selectedStream.label : resolvedSelection;

            final VerticalAlignment verticalAlignment = Alignment.ColumnAlignment;
            Modifier3 modifier = ModifierCompanion.empty;
            Modifier3 fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Modifier3 focusModifier;
            // A null requester leaves the plain modifier, so the row cannot be focused on request.
            if (focusRequester2 == null || (focusModifier = ModifierExtensions.focusRequester(modifier, focusRequester2)) == null) {
                focusModifier = modifier;
            }

            Modifier3 combined = fillModifier.then(focusModifier);
            final float cardSpacing = 12;
            Modifier3 padded = Km.clip(combined, CornerShapes.rounded(cardSpacing));

            composer.startReplaceGroup(1072399043);
            // True only when the fifth parameter's slot holds 0x4000, changed; the action is
            // rebuilt with the current requester then.
            boolean shouldUseDarkened = (flags & 57344) == 16384;
            Object rememberedAction = composer.rememberedValue();
            if (shouldUseDarkened || rememberedAction == ComposerDefaults.Empty) {
                rememberedAction = new FocusPropertiesAction(autoFocusRequester2, 10);
                composer.updateRememberedValue(rememberedAction);
            }

            final V20 focusAction = (V20) rememberedAction;
            composer.end(false);

            final Modifier3 focusedModifier = FocusCardModifiers.focusableCard(ListFactory.focusProperties(padded, focusAction), 1.0f, 0L, cardSpacing, false, false, composer, 22);

            composer.startReplaceGroup(1072404155);
            // Rebuilt when the stream list is a new instance, the resolved id changed, or the
            // callback's slot (bits 10-12) reported changed.
            boolean changedState = composer.changedInstance(subtitleStreams)
                    | composer.changed(resolvedSelection)
                    | (flags & 7168) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (changedState || rememberedClick == ComposerDefaults.Empty) {
                rememberedClick = new NextSubtitleAction(subtitleStreams, onSubtitleSelected, resolvedSelection);
                composer.updateRememberedValue(rememberedClick);
            }
            final ActionCallback clickAction = (ActionCallback) rememberedClick;
            composer.end(false);

            // Padding comes after clickable, so the padded area is part of the focus card.
            final Modifier3 clickableModifier = ComposeHelpers.padding(Effects.clickable(focusedModifier, false, null, clickAction, 15), 22, 8);

            final RowMeasurePolicy columnMeasurePolicy = RowLayout.measurePolicy(RowPolicy.start, verticalAlignment, composer, 48);
            final long layoutId = composer.compoundKeyHash;
            final int layoutHash = (int) (layoutId ^ (layoutId >>> 32));
            final JQ0 layoutLocals = composer.currentLocalMap();
            Modifier3 finalModifier = ComposeNodeHelper.materialize(composer, clickableModifier);
            final LayoutNodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, columnMeasurePolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, layoutLocals);
            bj0.setHash(composer, Integer.valueOf(layoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.apply(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, finalModifier);
            final ButtonScope columnScope = ButtonScope.instance;
            final yo1 themeLocal = LocalAppTheme.local;
            final TextStyle2 titleTypography = ((AppTheme) composer.consume(themeLocal)).itemLabel;
            // Title and value each take weight 1 with fill, splitting the row evenly; the title's
            // slot passes straight through as flags & 14.
            zw1.Text(title, columnScope.weight(modifier, 1.0f, true), ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography, composer, flags & 14, 0, 65528);

            final TextStyle2 subtitleTypography = ((AppTheme) composer.consume(themeLocal)).itemValue;
            TextAlignment endAlignment = new TextAlignment(6);
            // The value column also gets a TextAlignment, the same weight and its own line
            // settings.
            zw1.Text(displayLabel, columnScope.weight(modifier, 1.0f, true), ColorPalette.textSecondary, 0L, null, null, null, 0L, null, endAlignment, 0L, 2, false, 1, 0, null, subtitleTypography, composer, 0, 3120, 54776);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SourceSelector(title, selectedSubtitle, sourceState, onSubtitleSelected, focusRequester, autoFocusRequester, (Xy) c, ComposerUtils.changedFlags($changed | 1), $default); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a card from headerTrailing with a background, a 1-wide border and radius 11, padded;
     * inside, a column spaced 6 holds a bold title and then content.
     */
    public static final void TitleCard(final String title, final Modifier3 headerTrailing, final Modifier2 content, Xy composer, final int $changed) {
        int flags;
        composer.startRestartGroup(1782637028);
        if (($changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changed(headerTrailing) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(content) ? 256 : 128);
        }

        if ((flags & 147) != 146 || !composer.getSkipping()) {
            final ModifierCompanion modifier = ModifierCompanion.empty;
            final PaddingModifierHolder padding = CornerShapes.rounded(11);
            final float cardSpacing = 6;
            final SpacedArrangement spacedBy = SizeFactory.spacedBy(cardSpacing);
            // The background comes before the border and the border before the padding, so the
            // padding sits inside the border.
            final Modifier3 composed = ComposeHelpers.padding(ModifierExtensions.border(BackgroundModifier.background(headerTrailing, ColorPalette.cardBackground, padding), 1, ColorPalette.cardBorder, padding), cardSpacing, 8);

            final LayoutBox rowMeasurePolicy = LayoutBuilder.measurePolicy(spacedBy, Alignments.start, composer, 6);
            final long layoutId = composer.compoundKeyHash;
            final int layoutHash = (int) (layoutId ^ (layoutId >>> 32));
            final JQ0 layoutLocals = composer.currentLocalMap();
            Modifier3 finalModifier = ComposeNodeHelper.materialize(composer, composed);
            final LayoutNodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, layoutLocals);
            bj0.setHash(composer, Integer.valueOf(layoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.apply(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, finalModifier);

            final TypographyProvider typography = TypographyProvider.instance;
            final TextStyle2 titleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).sectionTitle;
            final TextStyle2 boldTitle = TextStyle2.copy(titleTypography, 0L, 0L, FontWeight2.bold, null, null, 0L, 0L, null, null, 16777211);

            zw1.Text(title, PaddingModifier.paddingSymmetric(modifier, 16, 0.0f, 2), ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldTitle, composer, (flags & 14) | 48, 0, 65528);

            // content's slot moves from bits 7-9 to 4-6 to match the call's second slot, while 6
            // marks the first argument as fixed.
            FunctionCalls.call(content, typography, composer, 6 | (flags >> 3 & 112));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { TitleCard(title, headerTrailing, content, (Xy) c, ComposerUtils.changedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws the code sign-in stage: a left column with heading, instructions, the code
     * upper-cased, its expiry and a Cancel button plus an optional Manual button; and a right
     * column with a 190-sized image of the link page captioned "or scan to open".
     */
    public static final void LinkCodeContent(
            final LinkPin info,
            final O00 cancelFocusRequester,
            final ActionCallback onCancel,
            final ActionCallback onManualEntry,
            Xy composer,
            final int $changed
    ) {
        int flags;
        composer.startRestartGroup(-1364980385);
        if (($changed & 6) == 0) {
            flags = (composer.changedInstance(info) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changed(cancelFocusRequester) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changedInstance(onCancel) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onManualEntry) ? 2048 : 1024);
        }

        // 1171 (0x493) covers bit 0 and the low bits of four slots; 1170 means all four reported
        // same.
        if ((flags & 1171) != 1170 || !composer.getSkipping()) {
            final SpacedArrangement startSpacer = SizeFactory.spacedBy(40);
            final VerticalAlignment startAlignment = Alignment.ColumnAlignment;
            final ModifierCompanion startModifier = ModifierCompanion.empty;
            final float buttonSpacing = 12;
            Modifier3 startingWith = PaddingModifier.paddingSymmetric(SizeFactory.fillMaxWidthModifier(), 0.0f, buttonSpacing, 1);

            final RowMeasurePolicy startRowPolicy = RowLayout.measurePolicy(startSpacer, startAlignment, composer, 54);
            final long startLayoutId = composer.compoundKeyHash;
            final int startLayoutHash = (int) (startLayoutId ^ (startLayoutId >>> 32));
            final JQ0 startLocals = composer.currentLocalMap();
            final Modifier3 startMaterialized = ComposeNodeHelper.materialize(composer, startingWith);
            final LayoutNodeFactory startConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, startRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, startLocals);
            bj0.setHash(composer, Integer.valueOf(startLayoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.apply(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, startMaterialized);

            final SpacedArrangement columnSpacer = SizeFactory.spacedBy(14);
            final float columnWeight = 1.0f;
            if (!(columnWeight > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            final SizeConstraint weightedAspectRatio = new SizeConstraint(RangeUtils.coerceAtMost(columnWeight, Float.MAX_VALUE), true);
            final LayoutBox columnPolicy = LayoutBuilder.measurePolicy(columnSpacer, Alignments.start, composer, 6);
            final long columnLayoutId = composer.compoundKeyHash;
            final int columnLayoutHash = (int) (columnLayoutId ^ (columnLayoutId >>> 32));
            final JQ0 columnLocals = composer.currentLocalMap();
            final Modifier3 columnMaterialized = ComposeNodeHelper.materialize(composer, weightedAspectRatio);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, columnLocals);
            HashUtils.setKeyHashAndInit(columnLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, columnMaterialized);

            final TextStyle2 titleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).headline;
            zw1.Text("Sign in to Plex", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography, composer, 6, 0, 65530);

            // The scheme is removed from the link before it is joined into the instruction
            // sentence, so the text shows the address without it.
            final String instructionMessage = ComposeHelpers.concat("On your phone or computer, go to ", StringsKt.removePrefix("https://plex.tv/link", "https://"),
                    " and enter this code:");
            final TextStyle2 instructionTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).body;
            zw1.Text(instructionMessage, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, instructionTypography, composer, 0, 0, 65530);

            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device language, so for
            // example an i never becomes a dotted capital.
            final String formattedCode = info.code.toUpperCase(locale);

            // The display style is copied with a letter spacing of 10 sp to space the code's
            // characters.
            final TextStyle2 codeStyle = TextStyle2.copy(((AppTheme) composer.consume(LocalAppTheme.local)).display, 0L, 0L, null, null, null, TextUnits.sp(10), 0L, null, null, 16777087);
            zw1.Text(formattedCode, null, ColorPalette.accent, 0L, null, FontWeight2.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 196608, 0, 65498);

            // The expiry uses formatTime, so a negative expiresIn shows as zero minutes.
            final String expiryMessage = "Code expires in " + formatTime(info.expiresIn);
            final TextStyle2 expiryTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).footnote;
            final long expiryColor = ColorPalette.textMuted;
            zw1.Text(expiryMessage, null, expiryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, expiryTypography, composer, 0, 0, 65530);

            final SpacedArrangement actionSpacer = SizeFactory.spacedBy(buttonSpacing);
            final RowMeasurePolicy actionRowPolicy = RowLayout.measurePolicy(actionSpacer, Alignments.Top, composer, 6);
            final long actionLayoutId = composer.compoundKeyHash;
            final int actionLayoutHash = (int) (actionLayoutId ^ (actionLayoutId >>> 32));
            final JQ0 actionLocals = composer.currentLocalMap();
            final Modifier3 actionMaterialized = ComposeNodeHelper.materialize(composer, startModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, actionRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, actionLocals);
            HashUtils.setKeyHashAndInit(actionLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, actionMaterialized);

            // onCancel's slot moves from bits 7-9 to 16-18 and cancelFocusRequester's from 4-6 to
            // 19-21, ActionChip's onClick and focus slots; 54 marks label and destructive as
            // fixed. Defaults 156 leave focus explicit.
            ActionButton("Cancel", false, false, false, null, onCancel, cancelFocusRequester, false, composer, ((flags << 9) & 458752) | 54 | ((flags << 15) & 3670016), 156);

            composer.startReplaceGroup(1040626144);
            // A null onManualEntry leaves only the Cancel button; DeviceLinkContent passes null
            // unless the view model has isOidc set.
            if (onManualEntry != null) {
                ActionButton("Manual", false, false, false, null, onManualEntry, null, false, composer, 54, 220);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);

            composer.startReplaceGroup(-411138739);
            final HorizontalAlignment iconAlignment = Alignments.CenterHorizontally;
            final SpacedArrangement iconSpacer = SizeFactory.spacedBy(8);
            final LayoutBox iconRowPolicy = LayoutBuilder.measurePolicy(iconSpacer, iconAlignment, composer, 54);
            final long iconLayoutId = composer.compoundKeyHash;
            final int iconLayoutHash = (int) (iconLayoutId ^ (iconLayoutId >>> 32));
            final JQ0 iconLocals = composer.currentLocalMap();
            final Modifier3 iconMaterialized = ComposeNodeHelper.materialize(composer, startModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(startConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, iconRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, iconLocals);
            HashUtils.setKeyHashAndInit(iconLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, iconMaterialized);

            SourceScreenParts.SourceIcon("https://plex.tv/link", 190, null, composer, 48);

            zw1.Text("or scan to open", null, expiryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(LocalAppTheme.local)).caption, composer, 6, 0, 65530);
            HashUtils.endNodes(composer, true, false, true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { LinkCodeContent(info, cancelFocusRequester, onCancel, onManualEntry, (Xy) c, ComposerUtils.changedFlags($changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a sign-in error: a heading, the message, and a button row. With showActions a selected
     * retry button takes cancelFocusRequester and Cancel follows; otherwise only Cancel, which
     * then takes the focus. A non-null manual action adds a Manual button.
     */
    public static final void RetryErrorContent(
            final String message,
            final boolean showActions,
            final O00 cancelFocusRequester,
            final ActionCallback onRetry,
            final ActionCallback onCancel,
            ActionCallback onManualEntry,
            String confirmLabel,
            boolean allowRetry,
            Xy composer,
            int $changed,
            final int $default
    ) {
        ActionCallback manualEntry = onManualEntry;
        String label = confirmLabel;
        boolean retry = allowRetry;

        int flags;
        composer.startRestartGroup(-2141484551);
        if (($changed & 6) == 0) {
            flags = (composer.changed(message) ? 4 : 2) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= (composer.changed(showActions) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            flags |= (composer.changed(cancelFocusRequester) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            flags |= (composer.changedInstance(onRetry) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            flags |= (composer.changedInstance(onCancel) ? 16384 : 8192);
        }
        // defaults 32, 64 and 128 cover onManualEntry, confirmLabel and allowRetry; left out they
        // become null, Try again and false.
        if (($default & 32) != 0) {
            flags |= 196608;
        } else if (($changed & 196608) == 0) {
            flags |= (composer.changedInstance(manualEntry) ? 131072 : 65536);
        }
        if (($default & 64) != 0) {
            flags |= 1572864;
        } else if (($changed & 1572864) == 0) {
            flags |= (composer.changed(label) ? 1048576 : 524288);
        }
        if (($default & 128) != 0) {
            flags |= 12582912;
        } else if (($changed & 12582912) == 0) {
            flags |= (composer.changed(retry) ? 8388608 : 4194304);
        }

        // 4793491 (0x492493) covers bit 0 and the low bits of eight slots.
        if ((flags & 4793491) != 4793490 || !composer.getSkipping()) {
            if (($default & 32) != 0) {
                manualEntry = null;
            }
            if (($default & 64) != 0) {
                label = "Try again";
            }
            if (($default & 128) != 0) {
                retry = false;
            }

            final SpacedArrangement errorSpacer = SizeFactory.spacedBy(18);
            final ModifierCompanion errorModifier = ModifierCompanion.empty;
            Modifier3 paddedError = PaddingModifier.paddingDefaults(SizeFactory.fillMaxWidthModifier(), 0.0f, 30, 0.0f, 0.0f, 13);

            final LayoutBox errorRowPolicy = LayoutBuilder.measurePolicy(errorSpacer, Alignments.start, composer, 6);
            final long errorLayoutId = composer.compoundKeyHash;
            final int errorLayoutHash = (int) (errorLayoutId ^ (errorLayoutId >>> 32));
            final JQ0 errorLocals = composer.currentLocalMap();
            final Modifier3 errorMaterialized = ComposeNodeHelper.materialize(composer, paddedError);
            final LayoutNodeFactory errorConstructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(errorConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, errorRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, errorLocals);
            bj0.setHash(composer, Integer.valueOf(errorLayoutHash), ComposeNodeKeys.setCompositeKeyHash);
            bj0.apply(composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, errorMaterialized);

            final TextStyle2 errorTitleTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).headline;
            zw1.Text("Sign-in problem", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorTitleTypography, composer, 6, 0, 65530);

            final TextStyle2 errorMessageTypography = ((AppTheme) composer.consume(LocalAppTheme.local)).body;
            final long messageColor = ColorPalette.textSecondary;

            composer.startReplaceGroup(-533027412);
            Modifier3 messageModifier;
            // With retry true the message gets a semantics modifier built from
            // SemanticsLambda(17), remembered once.
            if (retry) {
                composer.startReplaceGroup(-533026186);
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == ComposerDefaults.Empty) {
                    rememberedSemantics = new SemanticsLambda(17);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                final V20 semanticsBlock = (V20) rememberedSemantics;
                composer.end(false);
                messageModifier = SemanticsModifiers.semantics(errorModifier, false, semanticsBlock);
            } else {
                messageModifier = errorModifier;
            }
            composer.end(false);
            zw1.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorMessageTypography, composer, flags & 14, 0, 65528);

            final SpacedArrangement buttonSpacer = SizeFactory.spacedBy(12);
            final RowMeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(buttonSpacer, Alignments.Top, composer, 6);
            final long buttonLayoutId = composer.compoundKeyHash;
            final int buttonLayoutHash = (int) (buttonLayoutId ^ (buttonLayoutId >>> 32));
            final JQ0 buttonLocals = composer.currentLocalMap();
            final Modifier3 buttonMaterialized = ComposeNodeHelper.materialize(composer, errorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(errorConstructor);
            } else {
                composer.useNode();
            }
            bj0.set(composer, ComposeNodeKeys.setMeasurePolicy, buttonRowPolicy);
            bj0.set(composer, ComposeNodeKeys.setLocalMap, buttonLocals);
            HashUtils.setKeyHashAndInit(buttonLayoutHash, composer, ComposeNodeKeys.setCompositeKeyHash, composer, ComposeNodeKeys.onAttach);
            bj0.set(composer, ComposeNodeKeys.setModifier, buttonMaterialized);

            if (showActions) {
                composer.startReplaceGroup(2054926483);
                // The label slot moves from bits 19-21 to 1-3, onRetry's from 10-12 to 16-18 and
                // the requester's from 7-9 to 19-21; 432 marks destructive and selected as fixed,
                // and selected is true. Defaults 152 leave focus explicit.
                ActionButton(label, false, true, false, null, onRetry, cancelFocusRequester, false, composer,
                        (flags >> 18 & 14) | 432 | (flags << 6 & 458752) | (3670016 & flags << 12), 152);
                // onCancel's slot moves from bits 13-15 to ActionChip's onClick slot at 16-18;
                // defaults 220 leave its focus null.
                ActionButton("Cancel", false, false, false, null, onCancel, null, false, composer, (flags << 3 & 458752) | 54, 220);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2055274737);
                // The same Cancel button, but here it also takes cancelFocusRequester, since no
                // retry button exists to take it.
                ActionButton("Cancel", false, false, false, null, onCancel, cancelFocusRequester, false, composer, (flags << 3 & 458752) | 54 | (flags << 12 & 3670016),
                        156);
                composer.end(false);
            }

            composer.startReplaceGroup(66304022);
            if (manualEntry != null) {
                ActionButton("Manual", false, false, false, null, manualEntry, null, false, composer, 54, 220);
            }
            HashUtils.endNodes(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }

        final W01 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun passes the original optional arguments and the defaults mask, so defaults
            // are applied again.
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { RetryErrorContent(message, showActions, cancelFocusRequester, onRetry, onCancel, onManualEntry, confirmLabel, allowRetry, (Xy) c, ComposerUtils.changedFlags($changed | 1), $default); return Unit.INSTANCE; };
        }
    }

    // Plex device-link flow plus reusable server and toggle rows and shared spacing metrics.

    // Picks the screen for the current link state.
    public static final void DeviceLinkContent(LinkState linkState, SourcesViewModel sourcesViewModel, O00 firstFocus,
            U20 onCancel, Xy composer, int changed) {
        // Picks the link stage by linkState: connecting and finding-servers show MessageWithCancel
        // with a message; a code shows LinkCodeContent; a server list shows ServerListContent; a
        // RetryableError shows RetryErrorContent with a retry bound to retryDeviceLink. Any other
        // subtype throws.
        composer.d0(-206387612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(linkState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(sourcesViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(firstFocus) ? 256 : 128;
        }
        // The fourth slot, onCancel at bits 10-12, is folded in here.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onCancel) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(469383622);
            Qk empty = Py.a;
            U20 onConnect;
            // onConnect is built only for a view model with isOidc set. It serves as the Manual
            // action in both LinkCodeContent and RetryErrorContent, so with isOidc false neither
            // shows a Manual button.
            if (sourcesViewModel.isOidc) {
                composer.b0(469384355);
                boolean viewModelChanged = composer.h(sourcesViewModel);
                Object remembered = composer.P();
                if (viewModelChanged || remembered == empty) {
                    remembered = new ViewModelCallback(23, sourcesViewModel);
                    composer.m0(remembered);
                }
                onConnect = (U20) remembered;
                composer.p(false);
            } else {
                onConnect = null;
            }
            composer.p(false);
            if (Cd0.u(linkState, LinkStateConnecting.INSTANCE)) {
                composer.b0(469388064);
                // Shifting by 3 moves firstFocus from bits 7-9 to 4-6 and onCancel from 10-12 to
                // 7-9, MessageWithCancel's second and third slots; 6 marks the constant message as
                // fixed.
                int shifted = flags >> 3;
                MessageWithCancel("Connecting to Plex\u2026", firstFocus, onCancel, composer,
                        shifted & 0x380 | (shifted & 0x70 | 6));
                composer.p(false);
            } else if (Cd0.u(linkState, LinkStateFindingServers.INSTANCE)) {
                composer.b0(469391810);
                int shifted = flags >> 3;
                MessageWithCancel("Finding your servers\u2026", firstFocus, onCancel, composer,
                        shifted & 0x380 | (shifted & 0x70 | 6));
                composer.p(false);
            } else if (linkState instanceof LinkPin) {
                composer.b0(469395482);
                // After the shift, & 0x3f0 keeps firstFocus and onCancel as LinkCodeContent's
                // second and third slots; info and onManualEntry are compared there.
                LinkCodeContent((LinkPin) linkState, firstFocus, onCancel, onConnect, composer,
                        flags >> 3 & 0x3f0);
                composer.p(false);
            } else if (linkState instanceof ServerListState) {
                composer.b0(469399006);
                // & 0x1ff0 keeps the view model, focus and cancel slots where they are, since
                // ServerListContent takes them in the same positions.
                ServerListContent((ServerListState) linkState, sourcesViewModel, firstFocus, onCancel, composer,
                        flags & 0x1ff0);
                composer.p(false);
            } else {
                if (!(linkState instanceof RetryableError)) {
                    throw xG0.l(469386556, composer, false);
                }
                composer.b0(469402639);
                String message = ((RetryableError) linkState).message;
                composer.b0(469404571);
                boolean viewModelChanged = composer.h(sourcesViewModel);
                Object remembered = composer.P();
                if (viewModelChanged || remembered == empty) {
                    // The retry action is a reference to the view model's retryDeviceLink, rebuilt
                    // when the view model instance changes.
                    ViewModelMethodReference retry = new ViewModelMethodReference(0, sourcesViewModel, SourcesViewModel.class,
                            "retryDeviceLink", "retryDeviceLink()V", 0, 27);
                    composer.m0(retry);
                    remembered = retry;
                }
                i30 onRetry = (i30) remembered;
                composer.p(false);
                // firstFocus keeps its slot; onCancel moves from bits 10-12 to 13-15. Defaults 192
                // make the label Try again and allowRetry false, while onConnect is passed
                // explicitly.
                RetryErrorContent(message, true, firstFocus, (U20) onRetry, onCancel, onConnect, null, false, composer,
                        flags & 0x380 | 0xe000 & flags << 3, 192);
                composer.p(false);
            }
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { DeviceLinkContent(linkState, sourcesViewModel, firstFocus, onCancel, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    // Divider, a status message and a Cancel button.
    public static final void MessageWithCancel(String message, O00 firstFocus, U20 onCancel, Xy composer, int changed) {
        // Draws a column with a divider, the message and a Cancel button that takes firstFocus.
        composer.d0(59203779);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(firstFocus) ? 32 : 16;
        }
        // The third slot, onCancel at bits 7-9, is folded in here.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onCancel) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            Id arrangement = Kd.g(20);
            bi alignment = je.B;
            VE0 baseModifier = VE0.b;
            YE0 columnModifier = JL0.Q(ah1.c, 0.0F, 40, 0.0F, 0.0F, 13);
            ow measurePolicy = nw.a(arrangement, alignment, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash >>> 32 ^ keyHash);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, columnModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            long dividerColor = AnimationSpecs2.accent;
            qY0.a(ah1.h(baseModifier, 30), dividerColor, 0.0F, 0L, 0, composer, 6, 28);
            Ww1 textStyle = ((IV1) composer.j(KV1.a)).h;
            zw1.b(message, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, flags & 0xe, 0, 65530);
            // onCancel's slot moves from bits 7-9 to 16-18 and firstFocus's from 4-6 to 19-21,
            // ActionChip's onClick and focus; 0x36 marks label and destructive as fixed.
            ActionButton("Cancel", false, false, false, null, onCancel, firstFocus, false, composer,
                    flags << 9 & 0x70000 | 0x36 | flags << 15 & 0x380000, 156);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { MessageWithCancel(message, firstFocus, onCancel, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    public static final void ServerListContent(ServerListState state, SourcesViewModel sourcesViewModel,
            O00 firstFocus, U20 onCancel, Xy composer, int changed) {
        // Draws the discovered servers as a lazy list through ServerListItems, passing whether any
        // server is selected and the last index, so the items can depend on both.
        composer.d0(-1285312545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(sourcesViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(firstFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-580837642);
            Object remembered = composer.P();
            Qk empty = Py.a;
            O00 scoped = (O00) (remembered == empty ? ew.h(composer) : remembered);
            composer.p(false);
            ArrayList servers = state.servers;
            // true when at least one server is selected
            boolean anySelected = false;
            // Stops at the first selected server; an empty list leaves anySelected false.
            Iterator iterator = servers.iterator();
            while (iterator.hasNext()) {
                if (((DiscoveredServerRow) iterator.next()).selected) {
                    anySelected = true;
                    break;
                }
            }
            int lastServerIndex = Ov.w0(state.servers);
            YE0 listModifier = r42.E(ah1.c);
            Id arrangement = Kd.g(10);
            uN0 contentPadding = JL0.q(0.0F, 40, 7);
            composer.b0(-580825661);
            // The item content is rebuilt when the state or view model is a new instance, the
            // focus or cancel slot reported changed, or anySelected or the last index changed.
            boolean invalid = composer.h(state) | composer.h(sourcesViewModel) | (dirty & 0x380) == 256
                    | composer.g(anySelected) | composer.d(lastServerIndex) | (dirty & 0x1c00) == 2048;
            Object content = composer.P();
            if (invalid || content == empty) {
                ServerListItems items = new ServerListItems(state, sourcesViewModel, firstFocus, scoped, anySelected,
                        lastServerIndex, onCancel);
                composer.m0(items);
                content = items;
            }
            V20 listContent = (V20) content;
            composer.p(false);
            l62.d(listModifier, null, contentPadding, false, arrangement, null, null, false, null, listContent, composer,
                    24966, 490);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ServerListContent(state, sourcesViewModel, firstFocus, onCancel, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    // Clickable server row with a checkbox, the server name and a reachability note.
    public static final void ToggleRow(DiscoveredServerRow server, U20 onClick, O00 focusRequester, O00 focusedRequester,
            Xy composer, int changed) {
        // Draws one server row: a filled or empty checkbox icon, the server name and a
        // reachability note, with the whole row clickable. focusedRequester goes to the
        // focus-change handler.
        composer.d0(-1882491983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusedRequester) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            ci verticalAlignment = je.y;
            float cornerRadius = 14;
            Id rowArrangement = Kd.g(cornerRadius);
            YE0 focusModifier = VE0.b;
            YE0 fullWidth = ah1.c(focusModifier, 1.0F);
            // A null requester leaves the plain modifier, so the row is focused only by moving
            // focus.
            if (focusRequester != null) {
                YE0 requesterModifier = rV1.h0(focusModifier, focusRequester);
                if (requesterModifier != null) {
                    focusModifier = requesterModifier;
                }
            }
            YE0 rowBase = fullWidth.h(focusModifier);
            composer.b0(1628033757);
            // True only when focusedRequester's slot holds 2048, changed; the handler is then
            // rebuilt with the new requester.
            boolean focusedChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composer.P();
            if (focusedChanged || remembered == Py.a) {
                remembered = new FocusChangeHandler(focusedRequester, 11);
                composer.m0(remembered);
            }
            V20 onFocusChanged = (V20) remembered;
            composer.p(false);
            YE0 rowModifier = JL0.N(aI.F(au0.A(v42.o(Km.o(ComposeHelpers.onFocusChanged(rowBase, onFocusChanged), Q81.b(cornerRadius)),
                    AnimationSpecs2.surface, Bd0.o), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null,
                    onClick, 15), 22, 12);
            b91 rowPolicy = Z81.a(rowArrangement, verticalAlignment, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 localMap = composer.l();
            YE0 materializedRow = Rf0.O(composer, rowModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, rowPolicy);
            Kb setLocalMap = Ly.d;
            bj0.x(composer, setLocalMap, localMap);
            Integer compoundKeyBoxed = compoundKey;
            Kb setCompoundKey = Ly.f;
            bj0.s(composer, compoundKeyBoxed, setCompoundKey);
            d5 reuseHandler = Ly.g;
            bj0.u(composer, reuseHandler);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materializedRow);
            ka0 icon;
            // Each checkbox vector is built on first use and cached in a static field, so later
            // rows reuse it.
            if (server.selected) {
                icon = TY1.m;
                if (icon == null) {
                    ja0 builder = new ja0("Filled.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = JZ1.a;
                    li1 fill = new li1(Wv.b);
                    w5 path = new w5(2, false);
                    path.v(19.0F, 3.0F);
                    path.t(5.0F, 3.0F);
                    path.o(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.A(14.0F);
                    path.o(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.s(14.0F);
                    path.o(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.t(21.0F, 5.0F);
                    path.o(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
                    path.m();
                    path.v(10.0F, 17.0F);
                    path.u(-5.0F, -5.0F);
                    path.u(1.41F, -1.41F);
                    path.t(10.0F, 14.17F);
                    path.u(7.59F, -7.59F);
                    path.t(19.0F, 8.0F);
                    path.u(-9.0F, 9.0F);
                    path.m();
                    ja0.a(builder, path.l, 0, fill);
                    icon = builder.b();
                    TY1.m = icon;
                }
            } else {
                icon = r42.j;
                if (icon == null) {
                    ja0 builder = new ja0("Filled.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = JZ1.a;
                    li1 fill = new li1(Wv.b);
                    w5 path = new w5(2, false);
                    path.v(19.0F, 5.0F);
                    path.A(14.0F);
                    path.r(5.0F);
                    path.z(5.0F);
                    path.s(14.0F);
                    ArrayList nodes = path.l;
                    nodes.add(new YP0(0.0F, -2.0F));
                    path.r(5.0F);
                    path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.A(14.0F);
                    path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.s(14.0F);
                    path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.z(5.0F);
                    path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.m();
                    ja0.a(builder, nodes, 0, fill);
                    icon = builder.b();
                    r42.j = icon;
                }
            }
            boolean selected = server.selected;
            // The description follows selection, so the icon reads Selected or Not selected, and
            // its tint is accent or muted.
            String description = selected ? "Selected" : "Not selected";
            p90.a(icon, description, null, selected ? AnimationSpecs2.accent : AnimationSpecs2.textMuted, composer, 0, 4);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            vh0 weightModifier = new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true);
            ow columnPolicy = nw.a(Kd.g(2), je.A, composer, 6);
            long columnKeyHash = composer.T;
            int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            JQ0 columnLocalMap = composer.l();
            YE0 materializedColumn = Rf0.O(composer, weightModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocalMap, columnLocalMap);
            HashUtils.setKeyHashAndInit(columnCompoundKey, composer, setCompoundKey, composer, reuseHandler);
            bj0.x(composer, setModifier, materializedColumn);
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).h;
            long titleColor = AnimationSpecs2.textPrimary;
            zw1.b(server.name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            String connectionType = server.reachabilityNote;
            String reachabilityNote;
            // A non-null note is lower-cased with Locale.ROOT and prefixed, so Relay becomes
            // Reachable via relay; with no note the text is Found but unreachable.
            if (connectionType != null) {
                String lowerCased = connectionType.toLowerCase(Locale.ROOT);
                reachabilityNote = "Reachable via ".concat(lowerCased);
                if (reachabilityNote == null) {
                    reachabilityNote = "Found but unreachable";
                }
            } else {
                reachabilityNote = "Found but unreachable";
            }
            Ww1 noteStyle = ((IV1) composer.j(typographyLocal)).m;
            // The note's colour follows reachable, muted when true and the warning colour when
            // false, independent of the text chosen above.
            zw1.b(reachabilityNote, null, server.reachable ? AnimationSpecs2.textMuted : ColorUtils.WarningColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
            // Closes the text column and then the row node.
            composer.p(true);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ToggleRow(server, onClick, focusRequester, focusedRequester, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    // Colored dot followed by the status label.
    public static final void StatusIndicator(ConnectionStatus status, Xy composer, int changed) {
        // The label and colour come together from ConnectionStatusLabels, so the dot and the label
        // always share one colour.
        composer.d0(127205201);
        if ((((changed & 6) == 0 ? (composer.h(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            LO0 labelAndColor = ConnectionStatusLabels.labelAndColor(status);
            String label = (String) labelAndColor.l;
            long color = ((Wv) labelAndColor.m).a;
            ci verticalAlignment = je.y;
            Id arrangement = Kd.g(6);
            VE0 baseModifier = VE0.b;
            b91 rowPolicy = Z81.a(arrangement, verticalAlignment, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, baseModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, rowPolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, compoundKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            dj.a(v42.o(Km.o(ah1.h(baseModifier, 8), CornerShapes.pill()), color, Bd0.o), composer, 0);
            zw1.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((IV1) composer.j(KV1.a)).n, composer, 0, 0, 65530);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { StatusIndicator(status, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    // Switch row that asks for confirmation through a dialog before turning the setting off.
    public static final void ToggleWithConfirmation(String title, String subtitle, boolean checked, String confirmTitle,
            String confirmMessage, V20 onCheckedChange, boolean disabled, O00 focusRequester, Xy composer,
            int changed) {
        // Draws a ToggleItem and, while its remembered flag is true, a confirmation dialog with a
        // Turn off button. The click handler gets checked, the callback and the flag; the dialog's
        // confirm action gets the callback and the flag.
        composer.d0(1882697483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(confirmTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(confirmMessage) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onCheckedChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(disabled) ? 1048576 : 524288;
        }
        int flags = (0xc00000 & changed) == 0 ? dirty | (composer.f(focusRequester) ? 8388608 : 4194304) : dirty;
        // 0x492493 covers bit 0 and the low bits of eight slots; 4793490 means all eight reported
        // same.
        if ((0x492493 & flags) == 4793490 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-673604488);
            Object remembered = composer.P();
            Qk empty = Py.a;
            if (remembered == empty) {
                remembered = gi0.S(Boolean.FALSE);
                composer.m0(remembered);
            }
            // Starts false and is created once; the click handler and both dialog actions receive
            // it.
            OG0 showConfirm = (OG0) remembered;
            composer.p(false);
            // disabled is inverted once here and passed to ToggleItem, which fades and blocks
            // clicks when enabled is false.
            boolean enabled = !disabled;
            composer.b0(-673597694);
            int callbackFlags = flags & 0x70000;
            // Rebuilt when checked's slot (0x100) or the callback's slot (0x20000) reported
            // changed, so the handler always sees the current checked value.
            boolean clickInvalid = (flags & 0x380) == 256 | callbackFlags == 131072;
            Object rememberedClick = composer.P();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new ToggleClickHandler(checked, onCheckedChange, showConfirm);
                composer.m0(rememberedClick);
            }
            U20 onToggle = (U20) rememberedClick;
            composer.p(false);
            // title stays at bits 1-3, checked moves from 7-9 to 4-6, subtitle from 4-6 to 10-12,
            // focusRequester from 22-24 to 16-18; onToggle and enabled slots stay zero and are
            // compared.
            ToggleItem(title, checked, onToggle, subtitle, enabled, focusRequester, composer,
                    flags & 0xe | flags >> 3 & 0x70 | flags << 6 & 0x1c00 | flags >> 6 & 0x70000, 0);
            if ((Boolean) showConfirm.getValue()) {
                composer.b0(-673588316);
                // The confirm action depends only on the callback and the flag, so it is rebuilt
                // only when the callback's slot reported changed.
                boolean confirmInvalid = callbackFlags == 131072;
                Object rememberedConfirm = composer.P();
                if (confirmInvalid || rememberedConfirm == empty) {
                    rememberedConfirm = new DialogConfirmAction(onCheckedChange, showConfirm, 2);
                    composer.m0(rememberedConfirm);
                }
                U20 onConfirm = (U20) rememberedConfirm;
                Object rememberedDismiss = ComposeGroups.nextGroupValue(-673586033, composer, false);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(showConfirm, 23);
                    composer.m0(rememberedDismiss);
                }
                U20 onDismiss = (U20) rememberedDismiss;
                composer.p(false);
                int dialogFlags = flags >> 9;
                // Shifting by 9 moves confirmTitle to bits 1-3 and confirmMessage to 4-6; 0x30d80
                // marks the confirm label, the false flag and the sixth slot as fixed.
                ConfirmDialogs.ConfirmDialog(confirmTitle, confirmMessage, "Turn off", false, onConfirm, onDismiss, null,
                        composer, dialogFlags & 0xe | 0x30d80 | dialogFlags & 0x70, 64);
            }
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ToggleWithConfirmation(title, subtitle, checked, confirmTitle, confirmMessage, onCheckedChange, disabled, focusRequester, (Xy) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    // Names the other screens call (AuthScreens, ConnectSourceItem, SourceSettingsLambda): each hands
    // on to the member above whose argument list it matches.

    /** The screens' action button; see {@link #ActionChip}. */
    public static final void ActionButton(String label, boolean destructive, boolean selected, boolean compact, Modifier modifier,
            Clock2 onClick, O00 focus, boolean enabled, Composer composer, int flags, int defaults) {
        // Forwards every argument unchanged, including flags and defaults, so the bit layout
        // documented on ActionChip applies to callers of this name.
        ActionChip(label, destructive, selected, compact, modifier, onClick, focus, enabled, composer, flags, defaults);
    }

    /** {@link #ActionButton} under the name the connect screen calls. */
    public static final void actionButton(String label, boolean destructive, boolean selected, boolean compact, Modifier modifier,
            Clock2 onClick, O00 focus, boolean enabled, Composer composer, int flags, int defaults) {
        // Same forwarding as ActionButton; both names reach the same chip.
        ActionChip(label, destructive, selected, compact, modifier, onClick, focus, enabled, composer, flags, defaults);
    }

    /** A switch row that asks before turning off; see {@link #ToggleWithConfirmation}. */
    public static final void ToggleRowWithAction(String title, String subtitle, boolean checked, String confirmTitle,
            String confirmMessage, V20 onCheckedChange, boolean disabled, O00 focusRequester, Composer composer, int changed) {
        // Forwards unchanged, casting the composer to the Xy type ToggleWithConfirmation takes.
        ToggleWithConfirmation(title, subtitle, checked, confirmTitle, confirmMessage, onCheckedChange, disabled, focusRequester,
                (Xy) composer, changed);
    }

    /**
     * A saved-source row's key in the list's selection state: "providerId/instanceId", the form of
     * SourcesViewModel.pendingKey.
     */
    public static String rowKey(Binding row) {
        // Plain concatenation; for example providerId plex and instanceId a1 give plex/a1.
        return row.providerId + "/" + row.instanceId;
    }
}
