/*
 * Builds the on-screen panels of a channel guide through a composer: a channel detail panel, a
 * search panel, and the pieces both use (status line, action bar, lazy channel row list, faded
 * placeholder rows, loading spinner, search field), plus plain label helpers for counts and times.
 * Each composable opens a restart group, folds per-parameter change bits into a dirty mask, skips
 * its body when every slot reads unchanged and the composer is skipping, and otherwise emits
 * nested row, column and box nodes. Nodes are opened with startReusableNode, created or reused
 * depending on composer.inserting, configured through the NodeSetters and closed with end(true),
 * while replace groups close with end(false). On exit each function gives the restart scope an
 * object holding its original arguments and flags.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holder for static composables, layout constants and label helpers; being abstract it cannot be
 * instantiated directly, and all members are reached statically.
 */
public abstract class GuideComposablesKt2 {
    /**
     * Width given to both ChannelDetailPanel and SearchPanel through SizeModifiers.width before
     * they also fill the maximum height.
     */
    public static final float panelWidth = 760;
    /**
     * Fixed width of the column built by ChannelHeader, which holds the optional "Watching" label
     * above the provider row.
     */
    public static final float headerWidth = 170;

    /**
     * Draws one rounded placeholder bar: a box sized width by height, clipped to corners of 4 and
     * filled with the content color at the given alpha. SkeletonList uses it for the text bars of
     * each placeholder row and passes flags 438 (6|48|384), which mark all three slots as already
     * known so no composer.changed query runs.
     */
    public static final void Spacer(float width, float height, float alpha, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1097641348);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags (6, 48, 384 here); when the caller
        // left a slot at zero the composer is asked, and 4 (changed) or 2 (same) is shifted into
        // that slot.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(width) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(height) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(alpha) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the lower state bit of each slot (2, 16, 128); the result
        // equals 146 only when all three slots read "same" and bit 0 is clear. Example: width,
        // height and alpha all unchanged gives 2|16|128 = 146, so the body runs only if the
        // composer is not skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Modifier order matters: size first, then clip to the rounded shape, then the
            // background, so the fill is confined to the rounded corners.
            BoxLayouts.Box(BackgroundModifiers.background(CoroutineUtils.clip(SizeModifiers.sizeOf(EmptyModifier.INSTANCE, width, height), CornerShapes.allCorners(4)), ColorValue.withAlpha(alpha, AnimationSpecs2.contentColor), ShapeDefaults.RectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the scope needs no restart; otherwise the scope's
        // pending task is a restarter holding the original arguments and flags.
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new SpacerRestarter(width, height, alpha, changedFlags);
        }
    }

    /**
     * Shows one muted or accent-colored line that joins an optional text with a "Couldn't search
     * ..." note listing load.failed, separated by " · ", and emits nothing when both parts are
     * absent. defaultFlags bit 8 means highlighted falls back to false and bit 16 means
     * showFailures falls back to true, whatever value was passed.
     */
    public static final void SearchStatusLine(String text, LivePanelLoad load, Modifier4 modifier, boolean highlighted, boolean showFailures, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1377008816);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInstance(load) ? 32 : 16;
        }
        // The modifier's slot (384) is marked unchanged without asking the composer, so modifier
        // never forces a recomposition here.
        int dirtyAll = dirty | 384;
        int highlightedDefault = defaultFlags & 8;
        // A defaulted highlighted parameter sets both its own slot bits (3072) and the modifier
        // bits, giving dirty | 3456.
        if (highlightedDefault != 0) {
            dirtyAll = dirty | 3456;
        } else if ((changedFlags & 3072) == 0) {
            dirtyAll |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int failuresDefault = defaultFlags & 16;
        // A defaulted showFailures marks its slot 24576 as known, skipping the composer.changed
        // query for it.
        if (failuresDefault != 0) {
            dirtyAll |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirtyAll |= composer.changed(showFailures) ? 16384 : 8192;
        }
        Modifier4 finalModifier;
        // Mask 9363 is bit 0 plus the lower state bit of all five slots (2, 16, 128, 1024, 8192);
        // matching 9362 means every slot reads unchanged.
        if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Defaults are applied only on the path that actually composes; the skip path keeps
            // whatever values were passed in.
            highlighted = highlightedDefault != 0 ? false : highlighted;
            if (failuresDefault != 0) {
                showFailures = true;
            }
            // The list receives at most two parts: the caller's text when non-null, then the
            // failure note when failures are allowed and load.failed is non-empty.
            ListBuilder parts = FlowUtil.listBuilder();
            if (text != null) {
                parts.add(text);
            }
            if (showFailures && !load.failed.isEmpty()) {
                // Example: load.failed holding two source names produces "Couldn't search "
                // followed by both names separated by ", ".
                parts.add("Couldn't search " + CollectionUtils.joinItems(load.failed, ", ", null, null, null, 62));
            }
            ListBuilder builtParts = FlowUtil.buildList(parts);
            // With no parts there is nothing to draw, so the restart group is closed here and a
            // restarter registered before returning, because the return skips the common ending
            // below.
            if (builtParts.isEmpty()) {
                ComposeNodeHolder scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.pendingTask = new SearchStatusLineRestarter(text, load, base, highlighted, showFailures, changedFlags, defaultFlags, 0);
                }
                return;
            }
            // Example: parts "3 channels · 2 sources" and "Couldn't search A" become "3 channels ·
            // 2 sources · Couldn't search A".
            String joinParts = CollectionUtils.joinItems(builtParts, " \u00b7 ", null, null, null, 62);
            TextStyle2 textStyle = ChannelGuideUi.createTextStyle(15, 20, TextWeight.Medium, 0.01f, composer, 0);
            // Highlighted lines use the accent color, others the muted color. (dirtyAll >> 3) &
            // 112 moves this function's third slot (bits 7 to 9) down into Text's second slot
            // (bits 4 to 6), the modifier position.
            TextComposable.Text(joinParts, base, highlighted ? AnimationSpecs2.accentColor : AnimationSpecs2.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, (dirtyAll >> 3) & 112, 3120, 55288);
            finalModifier = base;
        }
        ComposeNodeHolder scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            // Registers the same restarter type as the early return, here with the modifier
            // actually used and a final argument of 1 instead of 0.
            scope2.pendingTask = new SearchStatusLineRestarter(text, load, finalModifier, highlighted, showFailures, changedFlags, defaultFlags, 1);
        }
    }

    /**
     * Draws the fixed hint line "OK Watch     Back Close" in the accent color, padded by
     * horizontalPadding on the sides and 14 vertically. defaultFlags bit 1 replaces the padding
     * with 36: SearchPanel passes (0, flags 0, defaults 1) and gets 36, while ChannelDetailPanel
     * passes (0, flags 6, defaults 0) and keeps 0.
     */
    public static final void ActionBar(float horizontalPadding, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1338174346);
        int paddingDefault = defaultFlags & 1;
        int dirty;
        if (paddingDefault != 0) {
            // A defaulted padding marks its slot as known (6), so the composer is not asked
            // whether the passed value changed.
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(horizontalPadding) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // With a single parameter the skip test only needs bits 0 and 1: unchanged means the
        // slot's lower state bit is set and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                horizontalPadding = 36;
            }
            TextStyle2 textStyle = ChannelGuideUi.createTextStyle(15, 20, TextWeight.Medium, 0.01f, composer, 0);
            long color = AnimationSpecs2.accentColor;
            TextComposable.Text("OK Watch     Back Close", PaddingModifier.paddingWith(EmptyModifier.INSTANCE, horizontalPadding, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ActionBarRestarter(horizontalPadding, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws the detail panel for one channel: a 1-wide divider, then a gradient column holding an
     * "ALSO ON" header, the title, a time or status line, the channel's own ChannelItem, and a
     * weighted area that shows either a no-other-channels message with a search chip, placeholder
     * rows, or the list of other channels. Exactly one of two spots holds the secondary indicator:
     * the header gets a status line when both hasUpNext and hasAlsoOn are true, otherwise the time
     * row gets a LoadingIndicator.
     */
    public static final void ChannelDetailPanel(ChannelDetailState state, long nowMillis, boolean active, DisposableOwner pageRowsProbe, Modifier4 modifier, Composer composer, int changedFlags) {
        // pageRowsProbe is checked before the restart group opens, so a null probe fails before
        // any group is started.
        ParamChecks.requireNonNullParameter(pageRowsProbe, "pageRowsProbe");
        composer.startRestartGroup(1718560223);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(nowMillis) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(pageRowsProbe) ? 2048 : 1024;
        }
        // The modifier is the fifth parameter, so its slot is 24576 and it reports 16384 when
        // changed or 8192 when unchanged.
        int dirtyAll = (changedFlags & 24576) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The outer row is panelWidth wide and fills the full height; its children (divider,
            // content column) are laid out from the start edge, aligned to the top.
            Modifier4 panelModifier = SizeModifiers.width(modifier, GuideComposablesKt2.panelWidth);
            FillElement fillHeight = SizeModifiers.FillMaxHeight;
            Modifier4 outerModifier = panelModifier.then(fillHeight);
            ArrangementPolicy startArrangement = Arrangements.Start;
            RowLayout outerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.Top, composer, 0);
            long outerHash = composer.compoundKeyHash;
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
            int outerKeyHash = (int) (outerHash ^ outerHash >>> 32);
            StateMap outerLocals = composer.currentCompositionLocalMap();
            // materialize resolves the modifier chain against the current composer before it is
            // stored on the node.
            Modifier4 outerMaterialized = ComposeNodeFactory.materialize(composer, outerModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused and only updated by the setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            // Setter order is measure policy, composition locals, key hash, initialisation, then
            // modifier; the same order is repeated for every node in this file.
            NodeUpdater.setValue(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setCompositionLocals = NodeSetters.SetCompositionLocals;
            NodeUpdater.setValue(composer, setCompositionLocals, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, outerKeyHashValue, setKeyHash);
            NodeInitializer initNode = NodeSetters.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.setValue(composer, setModifier, outerMaterialized);
            Modifier4 dividerModifier = SizeModifiers.width(base, 1).then(fillHeight);
            long contentColor = AnimationSpecs2.contentColor;
            // The divider is the first child of the row, a 1-wide full-height strip of the content
            // color at 6% alpha on the panel's leading side.
            BoxLayouts.Box(BackgroundModifiers.background(dividerModifier, ColorValue.withAlpha(0.06f, contentColor), ShapeDefaults.RectangleShape), composer, 0);
            FillElement fillSize = SizeModifiers.FillMaxSize;
            Float stop0 = 0.0f;
            long color0 = ColorMath.toColor(3641380112L);
            ColorValue colorValue0 = new ColorValue(color0);
            EntityEntry entry0 = new EntityEntry(stop0, colorValue0);
            Float stop1 = 0.18f;
            long color1 = ColorMath.toColor(4027256080L);
            ColorValue colorValue1 = new ColorValue(color1);
            EntityEntry entry1 = new EntityEntry(stop1, colorValue1);
            Float stop2 = 1.0f;
            long color2 = ColorMath.toColor(4111142160L);
            ColorValue colorValue2 = new ColorValue(color2);
            // The content column fills the remaining space and is painted with a brush built from
            // three color stops at positions 0, 0.18 and 1.
            Modifier4 gradientModifier = BackgroundModifiers.backgroundBrush(fillSize, ArrangementPolicy.fromPoints(new EntityEntry[]{entry0, entry1, new EntityEntry(stop2, colorValue2)}), null, 6);
            float sidePadding = 40;
            // Padding of 40 on three sides and 56 in the second position of the four-value call
            // keeps the content away from the gradient edges.
            Modifier4 columnModifier = PaddingModifier.paddingSides(gradientModifier, sidePadding, 56, sidePadding, sidePadding);
            ArrangementPolicy topArrangement = Arrangements.Top;
            HorizontalAlign startAlign = Alignments.Start;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            StateMap columnLocals = composer.currentCompositionLocalMap();
            Modifier4 columnMaterialized = ComposeNodeFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, columnLocals);
            StringUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, columnMaterialized);
            Modifier4 headerWidthModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            float lineHeight = 20;
            // The header row spans the full width and is fixed at lineHeight 20, the same height
            // reused for the time row and the spacer below the time row.
            Modifier4 headerRowModifier = SizeModifiers.height(headerWidthModifier, lineHeight);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowLayout headerRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long headerHash = composer.compoundKeyHash;
            int headerKeyHash = (int) (headerHash ^ headerHash >>> 32);
            StateMap headerLocals = composer.currentCompositionLocalMap();
            Modifier4 headerMaterialized = ComposeNodeFactory.materialize(composer, headerRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, headerRowPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, headerLocals);
            StringUtils.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, headerMaterialized);
            RowContentScope rowScope = RowContentScope.INSTANCE;
            TextStyle2 labelStyle = ChannelGuideUi.createTextStyle(13, 16, TextWeight.SemiBold, 0.08f, composer, 0);
            long mutedColor = AnimationSpecs2.mutedColor;
            // The label takes weight 1 with fill, so it absorbs the free width and pushes the
            // optional status box to the row's far end.
            TextComposable.Text("ALSO ON", rowScope.weight(base, 1.0f, true), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65528);
            // The replace group wraps the optional status box so the group structure stays stable
            // whether or not the box is emitted.
            composer.startReplaceGroup(884158538);
            boolean hasAlsoOn = state.hasAlsoOn;
            boolean hasUpNext = state.hasUpNext;
            // True only when both flags are set; the time-row branch further down uses the exact
            // negation, so the two spots never show together.
            boolean statusInHeader = hasUpNext && hasAlsoOn;
            BoxAlign topStart = Alignments.TopStart;
            List otherItems = state.otherItems;
            if (statusInHeader) {
                float statusPadding = 16;
                Modifier4 statusModifier = PaddingModifier.paddingEdges(base, statusPadding, 0.0f, statusPadding, 0.0f, 10);
                AlignmentSpec statusPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                long statusHash = composer.compoundKeyHash;
                int statusKeyHash = (int) (statusHash ^ statusHash >>> 32);
                StateMap statusLocals = composer.currentCompositionLocalMap();
                Modifier4 statusMaterialized = ComposeNodeFactory.materialize(composer, statusModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setValue(composer, setMeasurePolicy, statusPolicy);
                NodeUpdater.setValue(composer, setCompositionLocals, statusLocals);
                StringUtils.updateKeyHash(statusKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.setValue(composer, setModifier, statusMaterialized);
                // Status text is null when there are no other items, which makes SearchStatusLine
                // emit nothing unless failures exist. channelCountLabel gets the same size twice,
                // so its "+" form cannot occur: 3 items and 2 sources give "3 channels · 2
                // sources". defaultFlags 20 contains bit 16, so the passed showFailures false is
                // replaced by true; bit 8 is clear, so highlighted stays true.
                SearchStatusLine(otherItems.isEmpty() ? null : StringUtils.joinParts(channelCountLabel(otherItems.size(), otherItems.size()), " \u00b7 ", sourceCountLabel(state.sourceCount)), state.loadState, null, true, false, composer, 3072, 20);
                // Closes the status box node; the next two ends close the replace group and then
                // the header row node, in reverse order of opening.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            ChannelStatus status = state.status;
            LivePanelRow row = state.row;
            // Title precedence: titleOverride, then the current programme title but only when
            // status is null, then the row name. Example: a non-null status with no override shows
            // row.name even if a programme is airing.
            String title = state.titleOverride;
            if (title == null) {
                EpgProgramme rowProgramme;
                if (status == null && (rowProgramme = row.now) != null) {
                    title = rowProgramme.title;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = row.name;
                }
            }
            TextWeight mediumWeight = TextWeight.Medium;
            TextStyle2 titleStyle = ChannelGuideUi.createTextStyle(28, 34, mediumWeight, -0.01f, composer, 0);
            // The title is drawn at 28 over 34 in the content color with 10 of padding applied
            // above it through paddingEdges.
            TextComposable.Text(title, PaddingModifier.paddingEdges(base, 0.0f, 10, 0.0f, 0.0f, 13), contentColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 3120, 55288);
            // Full-width row, padded 6 above and fixed at height 20, holding the weighted time box
            // and optionally the loading indicator.
            Modifier4 timeRowModifier = SizeModifiers.height(PaddingModifier.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13), lineHeight);
            RowLayout timeRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long timeRowHash = composer.compoundKeyHash;
            int timeRowKeyHash = (int) (timeRowHash ^ timeRowHash >>> 32);
            StateMap timeRowLocals = composer.currentCompositionLocalMap();
            Modifier4 timeRowMaterialized = ComposeNodeFactory.materialize(composer, timeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, timeRowPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, timeRowLocals);
            StringUtils.updateKeyHash(timeRowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, timeRowMaterialized);
            // Weight 1 with fill lets the time box take all width not used by the indicator box on
            // its right.
            Modifier4 timeBoxModifier = rowScope.weight(base, 1.0f, true);
            AlignmentSpec timeBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long timeBoxHash = composer.compoundKeyHash;
            int timeBoxKeyHash = (int) (timeBoxHash ^ timeBoxHash >>> 32);
            StateMap timeBoxLocals = composer.currentCompositionLocalMap();
            Modifier4 timeBoxMaterialized = ComposeNodeFactory.materialize(composer, timeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, timeBoxPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, timeBoxLocals);
            StringUtils.updateKeyHash(timeBoxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, timeBoxMaterialized);
            composer.startReplaceGroup(281184523);
            // A null status takes case -1 and uses row.now; otherwise the status ordinal is mapped
            // through the switch table to case 1 to 4.
            int statusCase;
            if (status == null) {
                statusCase = -1;
            } else {
                statusCase = ChannelStatusMappings.$SwitchMap$unnamed$ChannelStatus[status.ordinal()];
            }
            String timeText;
            if (statusCase != -1) {
                EpgProgramme currentProgramme = state.currentProgramme;
                // Each case opens its own keyed replace group, so switching status replaces the
                // group instead of reusing slots from another case.
                if (statusCase != 1) {
                    if (statusCase != 2) {
                        if (statusCase != 3) {
                            if (statusCase != 4) {
                                // A mapped value outside 1 to 4 has no text and ends in the
                                // exception returned by invalidBranch.
                                throw HashUtils.invalidBranch(-1064568234, composer, false);
                            }
                            composer.startReplaceGroup(-436027073);
                            composer.end(false);
                            timeText = "Same channel on your other providers";
                        } else {
                            composer.startReplaceGroup(685383510);
                            composer.end(false);
                            timeText = "No guide for this channel";
                        }
                    } else {
                        composer.startReplaceGroup(1358268196);
                        composer.end(false);
                        if (currentProgramme != null) {
                            String providerName = state.providerName;
                            // A null providerName becomes an empty string. Example: provider null
                            // and stop 30 minutes away gives "Guide from  · 30 min left".
                            timeText = "Guide from " + (providerName == null ? "" : providerName) + " \u00b7 " + minutesLeftLabel(currentProgramme, nowMillis);
                        } else {
                            // Without a current programme this case shows no time line at all.
                            timeText = null;
                        }
                    }
                } else {
                    composer.startReplaceGroup(1358169058);
                    // timeRangeLabel reads the composer, so it is called inside this case's
                    // replace group; the result looks like "14:05–15:00 · 12 min left".
                    timeText = currentProgramme == null ? null : StringUtils.joinParts(timeRangeLabel(currentProgramme, composer), " \u00b7 ", minutesLeftLabel(currentProgramme, nowMillis));
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1358511298);
                EpgProgramme rowProgramme = row.now;
                // The no-status case uses the row's own programme rather than
                // state.currentProgramme.
                timeText = rowProgramme == null ? null : StringUtils.joinParts(timeRangeLabel(rowProgramme, composer), " \u00b7 ", minutesLeftLabel(rowProgramme, nowMillis));
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-1794317299);
            // Time text is drawn only when one of the cases produced it, at 15 over 20 in the
            // muted color.
            if (timeText != null) {
                TextComposable.Text(timeText, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ChannelGuideUi.createTextStyle(15, 20, mediumWeight, 0.01f, composer, 0), composer, 0, 3120, 55290);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(884215689);
            // The indicator goes here when the header did not get the status line.
            if (!hasUpNext || !hasAlsoOn) {
                float indicatorPadding = 16;
                Modifier4 indicatorModifier = PaddingModifier.paddingEdges(base, indicatorPadding, 0.0f, indicatorPadding, 0.0f, 10);
                AlignmentSpec indicatorPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                long indicatorHash = composer.compoundKeyHash;
                int indicatorKeyHash = (int) (indicatorHash ^ indicatorHash >>> 32);
                StateMap indicatorLocals = composer.currentCompositionLocalMap();
                Modifier4 indicatorMaterialized = ComposeNodeFactory.materialize(composer, indicatorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setValue(composer, setMeasurePolicy, indicatorPolicy);
                NodeUpdater.setValue(composer, setCompositionLocals, indicatorLocals);
                StringUtils.updateKeyHash(indicatorKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.setValue(composer, setModifier, indicatorMaterialized);
                // delayed is true when other items already exist, so the spinner starts hidden;
                // with no items yet it is visible from the first composition.
                LoadingIndicator(0, composer, !otherItems.isEmpty());
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // A spacer of lineHeight 20 separates the time row from the channel item.
            GeneralUtilsKt.SpacerBlock(composer, SizeModifiers.height(base, lineHeight));
            CatalogKey channel = row.channel;
            boolean hasGuide = state.hasGuide();
            TextBuffer nameBuffer = new TextBuffer(row.name);
            EpgProgramme nowProgramme = row.now;
            String programmeTitle;
            // When there is no current programme, or its title is null, the item shows "No guide";
            // noGuide below is set only when the programme itself is absent.
            if (nowProgramme == null || (programmeTitle = nowProgramme.title) == null) {
                programmeTitle = "No guide";
            }
            boolean noGuide = nowProgramme == null;
            // The trailing content lambda is remembered under its own key and receives the row, a
            // value of 1 and the whole state.
            ComposableLambda trailingContent = ComposableLambdas.rememberComposableLambda(-1164368119, new ComposeLambda4(row, 1, state), composer);
            int shiftedFlags = dirtyAll << 9;
            // dirtyAll << 9 moves the nowMillis slot (bits 4 to 6) to bits 13 to 15 and the active
            // slot (bits 7 to 9) to bits 16 to 18, ChannelItem's fifth and sixth parameters; 384
            // marks its third argument, the literal true, as known.
            ChannelGuideUi.ChannelItem(channel, hasGuide, true, row.now, nowMillis, active, nameBuffer, row.badge, null, programmeTitle, noGuide, trailingContent, composer, shiftedFlags & 57344 | 384 | shiftedFlags & 458752, 48, 256);
            // The weight is the constant 1, so this positivity check passes and the weight is then
            // capped at Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted box takes the column height left after the header, title, time row and
            // channel item, with 12 of padding above it.
            Modifier4 listModifier = PaddingModifier.paddingEdges(new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0.0f, 12, 0.0f, 0.0f, 13);
            AlignmentSpec listPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long listHash = composer.compoundKeyHash;
            int listKeyHash = (int) (listHash ^ listHash >>> 32);
            StateMap listLocals = composer.currentCompositionLocalMap();
            Modifier4 listMaterialized = ComposeNodeFactory.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, listPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, listLocals);
            StringUtils.updateKeyHash(listKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, listMaterialized);
            // Three outcomes: no other channels gives a message plus a search chip, other items
            // still empty gives placeholder rows, otherwise the real list is shown.
            if (state.hasNoOtherChannels()) {
                composer.startReplaceGroup(884256598);
                ColumnLayoutPolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                long emptyHash = composer.compoundKeyHash;
                int emptyKeyHash = (int) (emptyHash ^ emptyHash >>> 32);
                StateMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier4 emptyMaterialized = ComposeNodeFactory.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setValue(composer, setMeasurePolicy, emptyPolicy);
                NodeUpdater.setValue(composer, setCompositionLocals, emptyLocals);
                StringUtils.updateKeyHash(emptyKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.setValue(composer, setModifier, emptyMaterialized);
                TextComposable.Text("Not on any other channel right now.", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ChannelGuideUi.createTextStyle(20, 26, TextWeight.Normal, 0.0f, composer, 8), composer, 6, 0, 65530);
                GeneralUtilsKt.SpacerBlock(composer, SizeModifiers.height(base, 16));
                // The search chip is drawn as selected when the channel has no guide.
                SearchHeader(state.channelName(), !state.hasGuide(), composer, 0);
                composer.end(true);
                composer.end(false);
            } else if (otherItems.isEmpty()) {
                composer.startReplaceGroup(884271564);
                // Seven placeholder rows with an explicit padding of 0; defaultFlags 0 keeps that
                // 0 instead of SkeletonList's default 24.
                SkeletonList(7, 0, composer, 54, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(884274669);
                // Row content is remembered under its own key and built from nowMillis and active
                // for each other channel.
                ComposableLambda itemContent = ComposableLambdas.rememberComposableLambda(-891402414, new OtherChannelItemContent(nowMillis, active), composer);
                // (dirtyAll >> 3) & 896 moves the pageRowsProbe slot (bits 10 to 12) into
                // ChannelRowList's third slot (bits 7 to 9); 27648 marks its padding and content
                // slots as known.
                ChannelRowList(state.otherItems, state.selectedIndex, pageRowsProbe, 0, itemContent, composer, (dirtyAll >> 3) & 896 | 27648);
                composer.end(false);
            }
            composer.end(true);
            // Flags 6 and defaults 0 keep padding 0 here, unlike the search panel's default 36.
            ActionBar(0, composer, 6, 0);
            // Closes the content column and then the outer row, matching the two nodes opened
            // first.
            composer.end(true);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ChannelDetailPanelRestarter(state, nowMillis, active, pageRowsProbe, modifier, changedFlags);
        }
    }

    /**
     * Draws the search panel: a SearchField, a status row with an optional loading indicator, and
     * a weighted body that shows placeholder rows, a "Nothing matches" message or the result list,
     * followed by the action bar. Thirteen parameters need more than one flags int, so
     * changedFlags covers the first ten three-bit slots and changedFlags1 covers the modifier.
     */
    public static final void SearchPanel(SearchPanelState panel, long nowMillis, boolean active, CatalogKey playingChannel, FocusHandle fieldFocus, DisposableOwner pageRowsProbe, Callback1 onQueryChange, Callback0 onFieldDone, Callback0 onFieldDown, Callback0 onFieldOk, Modifier4 modifier, Composer composer, int changedFlags, int changedFlags1) {
        // All non-null object parameters are checked before the restart group opens;
        // playingChannel and modifier are not checked.
        ParamChecks.requireNonNullParameter(panel, "panel");
        ParamChecks.requireNonNullParameter(fieldFocus, "fieldFocus");
        ParamChecks.requireNonNullParameter(pageRowsProbe, "pageRowsProbe");
        ParamChecks.requireNonNullParameter(onQueryChange, "onQueryChange");
        ParamChecks.requireNonNullParameter(onFieldDone, "onFieldDone");
        ParamChecks.requireNonNullParameter(onFieldDown, "onFieldDown");
        ParamChecks.requireNonNullParameter(onFieldOk, "onFieldOk");
        composer.startRestartGroup(128534673);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(panel) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(nowMillis) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(playingChannel) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changed(fieldFocus) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composer.changedInstance(pageRowsProbe) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 1048576 : 524288;
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= composer.changedInstance(onFieldDone) ? 8388608 : 4194304;
        }
        if ((changedFlags & 100663296) == 0) {
            dirty |= composer.changedInstance(onFieldDown) ? 67108864 : 33554432;
        }
        if ((changedFlags & 805306368) == 0) {
            dirty |= composer.changedInstance(onFieldOk) ? 536870912 : 268435456;
        }
        // The modifier's slot lives in the second flags int, at bits 1 and 2.
        int dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | (composer.changed(modifier) ? 4 : 2) : changedFlags1;
        // Mask 306783379 applies the same per-slot test as the smaller masks across all ten slots
        // of dirty, and the modifier slot must also read unchanged.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(891404199);
            String query = panel.query;
            // The split word list is recomputed only when the query string changes; otherwise the
            // remembered list is reused.
            boolean queryChanged = composer.changed(query);
            Object rememberedWords = composer.rememberedValue();
            if (queryChanged || rememberedWords == ComposerCompanion.Empty) {
                ParamChecks.requireNonNullParameter(query, "query");
                // The word list is handed to each search result row so the rows can work with the
                // individual words of the query.
                rememberedWords = ProgrammeRowFactory.splitWords(query, true);
                composer.updateRememberedValue(rememberedWords);
            }
            List queryWords = (List) rememberedWords;
            composer.end(false);
            Modifier4 panelModifier = SizeModifiers.width(modifier, GuideComposablesKt2.panelWidth).then(SizeModifiers.FillMaxHeight);
            Float stop0 = 0.0f;
            long color0 = ColorMath.toColor(3859483920L);
            ColorValue colorValue0 = new ColorValue(color0);
            EntityEntry entry0 = new EntityEntry(stop0, colorValue0);
            Float stop1 = 1.0f;
            long color1 = ColorMath.toColor(3004043542L);
            ColorValue colorValue1 = new ColorValue(color1);
            // A two-stop brush paints the panel background, and 48 of padding sits above the
            // column contents.
            Modifier4 columnModifier = PaddingModifier.paddingEdges(BackgroundModifiers.backgroundBrush(panelModifier, ArrangementPolicy.fromPoints(new EntityEntry[]{entry0, new EntityEntry(stop1, colorValue1)}), null, 6), 0.0f, 48, 0.0f, 0.0f, 13);
            ArrangementPolicy topArrangement = Arrangements.Top;
            HorizontalAlign startAlign = Alignments.Start;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            StateMap columnLocals = composer.currentCompositionLocalMap();
            Modifier4 columnMaterialized = ComposeNodeFactory.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.setValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = NodeSetters.SetCompositionLocals;
            NodeUpdater.setValue(composer, setCompositionLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeInitializer initNode = NodeSetters.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.setValue(composer, setModifier, columnMaterialized);
            int shifted9 = dirty >> 9;
            int shifted12 = dirty >> 12;
            // The flags remap slots: panel stays in bits 1 to 3, fieldFocus moves from bits 13 to
            // 15 down by 9 to bits 4 to 6, and onQueryChange, onFieldDone, onFieldDown and
            // onFieldOk move down by 12 into SearchField's slots three to six.
            SearchField(panel, fieldFocus, onQueryChange, onFieldDone, onFieldDown, onFieldOk, composer, dirty & 14 | shifted9 & 112 | shifted12 & 896 | shifted12 & 7168 | 57344 & shifted12 | shifted12 & 458752);
            boolean queryBlank = TextChecks.isBlank(query);
            LivePanelLoad results = panel.results;
            List items = panel.items;
            String statusText;
            // A blank query shows "Recently watched" when there are items to list and no status
            // text otherwise.
            if (queryBlank) {
                if (!items.isEmpty()) {
                    statusText = "Recently watched";
                } else {
                    statusText = null;
                }
            } else if (panel.isSearching()) {
                // While searching the status reads like "Searching 3 sources", using the provider
                // count from the results.
                statusText = StringUtils.concat("Searching ", sourceCountLabel(results.providerCount));
            } else if (panel.hasResults()) {
                int resultCount = panel.resultCount;
                if (resultCount != 0) {
                    // Example: resultCount 120 with 50 listed items and 3 sources gives "50+
                    // channels · 3 sources"; a zero count shows no status.
                    statusText = StringUtils.joinParts(channelCountLabel(resultCount, items.size()), " \u00b7 ", sourceCountLabel(panel.sourceCount));
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            float horizontalPadding = 36;
            // The status row spans the full width at height 20, padded with 36, 14 and 40 in the
            // first three positions.
            Modifier4 statusRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifier.paddingEdges(base, horizontalPadding, 14, 40, 0.0f, 8), 1.0f), 20);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowLayout statusRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            long statusRowHash = composer.compoundKeyHash;
            int statusRowKeyHash = (int) (statusRowHash ^ statusRowHash >>> 32);
            StateMap statusRowLocals = composer.currentCompositionLocalMap();
            Modifier4 statusRowMaterialized = ComposeNodeFactory.materialize(composer, statusRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, statusRowPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, statusRowLocals);
            StringUtils.updateKeyHash(statusRowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, statusRowMaterialized);
            // The weight is held as a double only for the positivity check; the constant 1 passes
            // it both here and before the body box.
            double weight = 1.0f;
            if (!(weight > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement statusWeight = new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            BoxAlign topStart = Alignments.TopStart;
            AlignmentSpec statusBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long statusBoxHash = composer.compoundKeyHash;
            int statusBoxKeyHash = (int) (statusBoxHash ^ statusBoxHash >>> 32);
            StateMap statusBoxLocals = composer.currentCompositionLocalMap();
            Modifier4 statusBoxMaterialized = ComposeNodeFactory.materialize(composer, statusWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, statusBoxPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, statusBoxLocals);
            StringUtils.updateKeyHash(statusBoxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, statusBoxMaterialized);
            boolean hasResults = panel.hasResults();
            // defaultFlags 12 contains bit 8, so highlighted becomes false; bit 16 is clear, so
            // failures are listed only once results exist.
            SearchStatusLine(statusText, panel.results, null, false, hasResults, composer, 0, 12);
            composer.end(true);
            composer.startReplaceGroup(2015013682);
            // With items on screen but no results yet, a delayed spinner appears; flags 6 mark
            // delayed as known so the composer is not asked.
            if (!items.isEmpty() && !panel.hasResults()) {
                LoadingIndicator(6, composer, true);
            }
            composer.end(false);
            composer.end(true);
            if (!(weight > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier4 bodyModifier = PaddingModifier.paddingEdges(new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0.0f, 16, 0.0f, 0.0f, 13);
            AlignmentSpec bodyPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long bodyHash = composer.compoundKeyHash;
            int bodyKeyHash = (int) (bodyHash ^ bodyHash >>> 32);
            StateMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier4 bodyMaterialized = ComposeNodeFactory.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, bodyPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, bodyLocals);
            StringUtils.updateKeyHash(bodyKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, bodyMaterialized);
            // Placeholder rows show while searching, and also for a blank query unless
            // showSearchHint is set; every other state reaches one of the two branches below.
            if (!panel.isSearching() && (!TextChecks.isBlank(query) || panel.showSearchHint)) {
                // The empty message needs a non-blank query, loading finished, results present and
                // no items; a blank query with the hint flag goes to the list instead.
                if (!TextChecks.isBlank(query) && !panel.isLoading && panel.hasResults() && items.isEmpty()) {
                    composer.startReplaceGroup(2015024196);
                    Modifier4 emptyModifier = PaddingModifier.paddingSymmetric(base, horizontalPadding, 0.0f, 2);
                    ColumnLayoutPolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                    long emptyHash = composer.compoundKeyHash;
                    int emptyKeyHash = (int) (emptyHash ^ emptyHash >>> 32);
                    StateMap emptyLocals = composer.currentCompositionLocalMap();
                    Modifier4 emptyMaterialized = ComposeNodeFactory.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.setValue(composer, setMeasurePolicy, emptyPolicy);
                    NodeUpdater.setValue(composer, setCompositionLocals, emptyLocals);
                    StringUtils.updateKeyHash(emptyKeyHash, composer, setKeyHash, composer, initNode);
                    NodeUpdater.setValue(composer, setModifier, emptyMaterialized);
                    // The query is trimmed and wrapped in curly quotes, for example "Nothing
                    // matches “news”.", with "Searched N sources." below it in the accent color.
                    String nothingText = StringUtils.concat3("Nothing matches \u201c", TextChecks.trim(query).toString(), "\u201d.");
                    TextStyle2 nothingStyle = ChannelGuideUi.createTextStyle(20, 26, TextWeight.Normal, 0.0f, composer, 8);
                    TextComposable.Text(nothingText, null, AnimationSpecs2.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nothingStyle, composer, 0, 0, 65530);
                    GeneralUtilsKt.SpacerBlock(composer, SizeModifiers.height(base, 6));
                    String searchedText = StringUtils.concat3("Searched ", sourceCountLabel(results.providerCount), ".");
                    TextStyle2 searchedStyle = ChannelGuideUi.createTextStyle(15, 20, TextWeight.Medium, 0.0f, composer, 8);
                    TextComposable.Text(searchedText, null, AnimationSpecs2.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchedStyle, composer, 0, 0, 65530);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2015044867);
                    // While the field has focus the index -1 is passed, so no row is treated as
                    // selected and ChannelRowList starts its list state at index 0.
                    int selectedIndex = panel.fieldFocused ? -1 : panel.selectedIndex;
                    ComposableLambda itemContent = ComposableLambdas.rememberComposableLambda(-2075079768, new SearchResultItemContent(playingChannel, nowMillis, active, queryWords), composer);
                    // shifted9 & 896 moves the pageRowsProbe slot (bits 16 to 18) into
                    // ChannelRowList's third slot; the list is padded 24 on the sides.
                    ChannelRowList(panel.items, selectedIndex, pageRowsProbe, 24, itemContent, composer, shifted9 & 896 | 27648);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(2015021873);
                // defaultFlags 2 replaces the passed padding of 0 with SkeletonList's default of
                // 24.
                SkeletonList(6, 0.0f, composer, 6, 2);
                composer.end(false);
            }
            composer.end(true);
            // defaultFlags 1 gives the action bar its default side padding of 36.
            ActionBar(0.0f, composer, 0, 1);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new SearchPanelRestarter(panel, nowMillis, active, playingChannel, fieldFocus, pageRowsProbe, onQueryChange, onFieldDone, onFieldDown, onFieldOk, modifier, changedFlags, changedFlags1);
        }
    }

    /**
     * Shows items in a lazy column, builds each row through itemContent with the selected index,
     * and keeps the list state tied to the selection and to pageRowsProbe through three effects: a
     * side effect after each composition, a disposable effect keyed on the probe, and a launched
     * effect keyed on the selected index and item count.
     */
    public static final void ChannelRowList(List items, int selectedIndex, DisposableOwner pageRowsProbe, float horizontalPadding, ComposableLambda itemContent, Composer composer, int changedFlags) {
        composer.startRestartGroup(-640626190);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(pageRowsProbe) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(horizontalPadding) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A negative selection is first raised to 0 and then passed with 9 to limitIndex to
            // give the initial index for the remembered list state.
            ItemState listState = ListHelper.rememberLazyState(IndexMath.limitIndex(selectedIndex < 0 ? 0 : selectedIndex, 9), composer, 2);
            composer.startReplaceGroup(1012134489);
            // The updater is rebuilt when the probe instance or the list state changes, and
            // sideEffect runs it after compositions that reach this point.
            boolean probeChanged = composer.changedInstance(pageRowsProbe) | composer.changed(listState);
            Object rememberedUpdater = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (probeChanged || rememberedUpdater == empty) {
                rememberedUpdater = new StateUpdater(pageRowsProbe, 19, listState);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Callback0 probeUpdate = (Callback0) rememberedUpdater;
            composer.end(false);
            Effects.sideEffect(probeUpdate, composer);
            composer.startReplaceGroup(1012138104);
            boolean probeChanged2 = composer.changedInstance(pageRowsProbe);
            Object rememberedDisposer = composer.rememberedValue();
            if (probeChanged2 || rememberedDisposer == empty) {
                // The disposable effect is keyed on the probe, so replacing the probe disposes the
                // old effect before the new one starts.
                rememberedDisposer = new FocusRequesterCallback(pageRowsProbe, 0);
                composer.updateRememberedValue(rememberedDisposer);
            }
            Callback1 disposeEffect = (Callback1) rememberedDisposer;
            composer.end(false);
            Effects.disposableEffect(pageRowsProbe, disposeEffect, composer);
            Integer selectedKey = selectedIndex;
            Integer sizeKey = items.size();
            composer.startReplaceGroup(1012141077);
            boolean itemsChanged = composer.changedInstance(items);
            int indexBits = dirty & 112;
            // indexBits == 32 means the caller or composer marked selectedIndex as changed; any of
            // the three conditions rebuilds the scroll callback.
            boolean scrollChanged = itemsChanged | indexBits == 32 | composer.changed(listState);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollToSelection(selectedIndex, null, listState, items);
                composer.updateRememberedValue(rememberedScroll);
            }
            Callback2 scrollEffect = (Callback2) rememberedScroll;
            composer.end(false);
            // The launched effect restarts whenever the selected index or the item count changes,
            // even when the same list instance is reused.
            Effects.launchedEffect2(selectedKey, sizeKey, scrollEffect, composer);
            // The list fills the available size, is padded only horizontally, and separates rows
            // by ChannelGuideUi.RowSpacing.
            Modifier4 listModifier = PaddingModifier.paddingSymmetric(SizeModifiers.FillMaxSize, horizontalPadding, 0.0f, 2);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(ChannelGuideUi.RowSpacing);
            composer.startReplaceGroup(1012159814);
            // The content lambda is rebuilt when itemContent is marked changed (16384 in its
            // slot), when the items instance changes, or when the selection changes.
            boolean contentChanged = (dirty & 57344) == 16384 | composer.changedInstance(items) | indexBits == 32;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new ChannelRowListContent(items, itemContent, selectedIndex, 0);
                composer.updateRememberedValue(rememberedContent);
            }
            Callback1 listContent = (Callback1) rememberedContent;
            composer.end(false);
            LazyLists.lazyColumn(listModifier, listState, null, false, rowSpacing, null, null, false, null, listContent, composer, 24576, 492);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ChannelRowListRestarter(items, selectedIndex, pageRowsProbe, horizontalPadding, itemContent, changedFlags);
        }
    }

    /**
     * Draws a headerWidth column with an optional "Watching" label over a row holding an optional
     * provider-colored dot and the provider name. defaultFlags bit 4 makes watching fall back to
     * false.
     */
    public static final void ChannelHeader(LivePanelRow row, boolean selected, boolean watching, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(473500328);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(row) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int watchingDefault = defaultFlags & 4;
        if (watchingDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(watching) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the lower state bit of the three slots; 146 means row,
        // selected and watching all read unchanged.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (watchingDefault != 0) {
                watching = false;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 columnModifier = SizeModifiers.width(base, GuideComposablesKt2.headerWidth);
            HorizontalAlign headerAlign = Alignments.HeaderColumnAlignment;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, headerAlign, composer, 48);
            long columnHash = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            StateMap columnLocals = composer.currentCompositionLocalMap();
            Modifier4 columnMaterialized = ComposeNodeFactory.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.setValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = NodeSetters.SetCompositionLocals;
            NodeUpdater.setValue(composer, setCompositionLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeInitializer initNode = NodeSetters.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.setValue(composer, setModifier, columnMaterialized);
            // The label and its 6-high spacer sit inside one replace group so toggling watching
            // adds or removes both together.
            composer.startReplaceGroup(-896660426);
            if (watching) {
                TextStyle2 watchingStyle = ChannelGuideUi.createTextStyle(13, 16, TextWeight.SemiBold, 0.04f, composer, 0);
                TextComposable.Text("Watching", null, AnimationSpecs2.highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, watchingStyle, composer, 6, 3072, 57338);
                GeneralUtilsKt.SpacerBlock(composer, SizeModifiers.height(base, 6));
            }
            composer.end(false);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowLayout rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            StateMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, rowLocals);
            StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-1682411154);
            // The dot appears only when the LocalSettings value read from the composer has
            // showLiveBadge set; its color comes from the provider name of the row's channel
            // source.
            if (((LocalSettings) composer.consume(LocalSettingsKey.instance)).showLiveBadge) {
                BoxLayouts.Box(BackgroundModifiers.background(CoroutineUtils.clip(SizeModifiers.size(base, 8), CornerShapes.CircleCorners), MiscUtilsKt.providerColorRes(row.channel.key.source.providerName), ShapeDefaults.RectangleShape), composer, 0);
            }
            composer.end(false);
            String providerName = row.providerName;
            TextStyle2 providerStyle = ChannelGuideUi.createTextStyle(13, 16, TextWeight.SemiBold, 0.04f, composer, 0);
            // The provider name uses the content color when selected and the muted color
            // otherwise, and is drawn with a TextLayoutCallback built from 6.
            TextComposable.Text(providerName, null, selected ? AnimationSpecs2.contentColor : AnimationSpecs2.mutedColor, 0L, null, null, null, 0L, null, new TextLayoutCallback(6), 0L, 2, false, 1, 0, null, providerStyle, composer, 0, 3120, 54778);
            composer.end(true);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ChannelHeaderRestarter(row, selected, watching, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a 14-sized spinner on a canvas, turning through 0 to 360 degrees every 1600 ms with
     * linear easing, or fixed at angle 0 when the reduceMotion setting is on.
     */
    public static final void LoadingSpinner(Modifier4 modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1463525879);
        // OR-ing with 6 forces the modifier slot's lower state bit on, so the skip test depends
        // only on bit 0 and on the composer skipping.
        if (((changedFlags | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The passed modifier is replaced by EmptyModifier.INSTANCE, and that replacement is
            // also what the restarter stores.
            modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-1460161511);
            float angle;
            // Reading the setting inside a replace group keeps the slots of the animated and the
            // fixed-angle branches apart when the setting changes.
            if (((LocalSettings) composer.consume(LocalSettingsKey.instance)).reduceMotion) {
                angle = 0.0f;
            } else {
                angle = ((Number) MediaUtils.animateFloat(MediaUtils.rememberTransition("quietSpinner", composer, 0), 0.0f, 360.0f,
                        CoroutineUtils.infiniteRepeatableSpec(CoroutineUtils.tweenSpec(1600, 0, Easings.Linear, 2), null, 0L, 6), "quietSpinnerTurn", composer, 29112, 0).state.getValue())
                        .floatValue();
            }
            composer.end(false);
            Modifier4 spinnerModifier = SizeModifiers.size(modifier, 14);
            composer.startReplaceGroup(-1460147765);
            boolean angleChanged = composer.changed(angle);
            Object rememberedDrawer = composer.rememberedValue();
            // The draw callback is rebuilt whenever the angle changes, which happens on each
            // animated frame while motion is enabled.
            if (angleChanged || rememberedDrawer == ComposerCompanion.Empty) {
                rememberedDrawer = new OverlayDrawer(angle, 1);
                composer.updateRememberedValue(rememberedDrawer);
            }
            Callback1 drawSpinner = (Callback1) rememberedDrawer;
            composer.end(false);
            DrawModifiers.Canvas(spinnerModifier, drawSpinner, composer, 0);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new ModifierRestarter(modifier, changedFlags, 1);
        }
    }

    /**
     * Shows LoadingSpinner when a remembered visibility flag is true. The flag starts as !delayed
     * and is created only once, so later changes to delayed do not reset it. An effect keyed on
     * the Unit value starts once and receives the flag.
     */
    public static final void LoadingIndicator(int changedFlags, Composer composer, boolean delayed) {
        composer.startRestartGroup(-1725185401);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(delayed) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2144496523);
            Object rememberedVisible = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (rememberedVisible == empty) {
                // Example: delayed true starts hidden and leaves showing the spinner to the
                // effect; delayed false shows it on the first composition.
                rememberedVisible = MutableStateFactory.createMutableState(!delayed);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableValue visible = (MutableValue) rememberedVisible;
            composer.end(false);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(-2144494347);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new IndicatorEffect(visible, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Callback2 indicatorEffect = (Callback2) rememberedEffect;
            composer.end(false);
            Effects.launchedEffect(composer, indicatorEffect, unit);
            if ((Boolean) visible.getValue()) {
                // The spinner is called with flags 0, so it decides for itself whether it can
                // skip.
                LoadingSpinner(null, composer, 0);
            }
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new LoadingIndicatorRestarter(changedFlags, 0, delayed);
        }
    }

    /**
     * Draws a 60-high rounded chip with a search icon and the text Search “query”. Selected chips
     * use the highlight background and the selected color; otherwise the background is the content
     * color at 6% alpha and the content uses the content color.
     */
    public static final void SearchHeader(String query, boolean selected, Composer composer, int changedFlags) {
        composer.startRestartGroup(1837047080);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = selected ? AnimationSpecs2.selectedColor : AnimationSpecs2.contentColor;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 heightModifier = SizeModifiers.height(base, 60);
            float spacing = 12;
            Modifier4 chipBackground = BackgroundModifiers.background(CoroutineUtils.clip(heightModifier, CornerShapes.allCorners(spacing)), selected ? AnimationSpecs2.highlightColor : ColorValue.withAlpha(0.06f, AnimationSpecs2.contentColor), ShapeDefaults.RectangleShape);
            float iconSize = 22;
            // The value 22 is both the chip's horizontal padding and the icon size; the 12 spacing
            // also gives the chip's corner radius.
            Modifier4 chipModifier = PaddingModifier.paddingSymmetric(chipBackground, iconSize, 0.0f, 2);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowLayout rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            long rowHash = composer.compoundKeyHash;
            // Same key fold as elsewhere, with the XOR operands written in the other order, which
            // gives the same int.
            int rowKeyHash = (int) (rowHash >>> 32 ^ rowHash);
            StateMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, chipModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            NodeUpdater.setValue(composer, NodeSetters.SetCompositionLocals, rowLocals);
            NodeUpdater.setKeyHash(composer, rowKeyHash, NodeSetters.SetKeyHash);
            NodeUpdater.initNode(composer, NodeSetters.InitNode);
            NodeUpdater.setValue(composer, NodeSetters.SetModifier, rowMaterialized);
            IconComposable.Icon(AppIcons.search(), null, SizeModifiers.size(base, iconSize), color, composer, 432, 0);
            TextComposable.Text(StringUtils.concat3("Search \u201c", query, "\u201d"), null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ChannelGuideUi.createTextStyle(20, 26, TextWeight.Medium, 0.0f, composer, 8), composer, 0, 3120, 55290);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new SearchHeaderRestarter(changedFlags, 0, query, selected);
        }
    }

    /**
     * Draws the search input: a rounded field row with a search icon, a weighted box stacking the
     * hint and the text field, and a small progress indicator while a remembered busy flag is
     * true. Focus styling comes from panel.fieldFocused, and the key handling and IME action
     * handlers wrap the supplied callbacks.
     */
    public static final void SearchField(SearchPanelState panel, FocusHandle fieldFocus, Callback1 onQueryChange, Callback0 onFieldDone, Callback0 onFieldDown, Callback0 onFieldOk, Composer composer, int changedFlags) {
        composer.startRestartGroup(282520736);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(panel) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(fieldFocus) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changedInstance(onFieldDone) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(onFieldDown) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composer.changedInstance(onFieldOk) ? 131072 : 65536;
        }
        // Mask 74899 tests bit 0 and the lower state bit of the six slots; 74898 means all six
        // read unchanged.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean focused = panel.fieldFocused;
            composer.startReplaceGroup(925132483);
            Object rememberedBusy = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (rememberedBusy == empty) {
                // The busy flag starts false and is remembered once for the life of this
                // composable; ChannelListEffect receives it.
                rememberedBusy = MutableStateFactory.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableValue busy = (MutableValue) rememberedBusy;
            composer.end(false);
            Boolean expanded = panel.expanded;
            composer.startReplaceGroup(925134749);
            boolean panelChanged = composer.changedInstance(panel);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt when the panel instance changes, but the launched
            // effect restarts only when panel.expanded changes.
            if (panelChanged || rememberedEffect == empty) {
                rememberedEffect = new ChannelListEffect(panel, busy, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Callback2 focusEffect = (Callback2) rememberedEffect;
            composer.end(false);
            Effects.launchedEffect(composer, focusEffect, expanded);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 fieldBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifier.paddingSymmetric(base, 36, 0.0f, 2), 1.0f), 64);
            float cornerRadius = 14;
            Modifier4 clipped = CoroutineUtils.clip(fieldBase, CornerShapes.allCorners(cornerRadius));
            long contentColor = AnimationSpecs2.contentColor;
            ReadableValue busyState = busy;
            // Focus raises the fill alpha from 0.05 to 0.08, the border from 1 to 2 and switches
            // the border to the highlight color.
            Modifier4 filled = BackgroundModifiers.background(clipped, ColorValue.withAlpha(focused ? 0.08f : 0.05f, contentColor), ShapeDefaults.RectangleShape);
            float borderWidth = focused ? (float) 2 : 1;
            Modifier4 fieldModifierBase = PaddingModifier.paddingSymmetric(DrawModifiers.border(filled, borderWidth, focused ? AnimationSpecs2.highlightColor : ColorValue.withAlpha(0.1f, contentColor), CornerShapes.allCorners(cornerRadius)), 18, 0.0f, 2);
            VerticalAlign centerVertically = Alignments.CenterVertically;
            RowLayout rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
            long rowHash = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            StateMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, fieldModifierBase);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.setValue(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = NodeSetters.SetCompositionLocals;
            NodeUpdater.setValue(composer, setCompositionLocals, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, rowKeyHashValue, setKeyHash);
            NodeInitializer initNode = NodeSetters.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.setValue(composer, setModifier, rowMaterialized);
            IconImage searchIcon = AppIcons.search();
            long iconColor = focused ? AnimationSpecs2.highlightColor : AnimationSpecs2.mutedColor;
            IconComposable.Icon(searchIcon, null, SizeModifiers.size(base, 24), iconColor, composer, 432, 0);
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement fieldWeight = new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // The box aligns children to the center start, so the hint text and the text field
            // overlap in the same spot.
            AlignmentSpec boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CenterStart, false);
            long boxHash = composer.compoundKeyHash;
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            StateMap boxLocals = composer.currentCompositionLocalMap();
            Modifier4 boxMaterialized = ComposeNodeFactory.materialize(composer, fieldWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.setValue(composer, setCompositionLocals, boxLocals);
            StringUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.setValue(composer, setModifier, boxMaterialized);
            composer.startReplaceGroup(-961887910);
            // The hint is drawn only for an empty query string; a query of spaces hides it.
            if (panel.query.length() == 0) {
                TextStyle2 hintStyle = ChannelGuideUi.createTextStyle(22, 28, TextWeight.Normal, 0.0f, composer, 8);
                TextComposable.Text("Channels and what's on", null, AnimationSpecs2.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle, composer, 6, 3072, 57338);
            }
            composer.end(false);
            Modifier4 focusModifier = DrawModifiers.focusRequester(SizeModifiers.fillMaxWidth(base, 1.0f), fieldFocus);
            composer.startReplaceGroup(-961862148);
            // The key handler is rebuilt when the panel instance changes or when onFieldDown
            // (16384) or onFieldOk (131072) is marked changed.
            boolean keysChanged = composer.changedInstance(panel) | (57344 & dirty) == 16384 | (458752 & dirty) == 131072;
            Object rememberedKeyHandler = composer.rememberedValue();
            if (keysChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new FieldKeyHandler(panel, onFieldDown, onFieldOk);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Callback1 keyHandler = (Callback1) rememberedKeyHandler;
            composer.end(false);
            Modifier4 fieldModifier = ParamChecks.onKeyEvent(focusModifier, keyHandler);
            long cursorColor;
            // The highlight color is kept in cursorColor so the busy indicator below uses the same
            // color as the cursor.
            CursorBrush cursorBrush = new CursorBrush(cursorColor = AnimationSpecs2.highlightColor);
            TextStyle2 fieldStyle = TextStyle2.copy(ChannelGuideUi.createTextStyle(22, 28, TextWeight.Normal, 0.0f, composer, 8), contentColor, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, null, 3, new PlatformImeConfig(), 103);
            composer.startReplaceGroup(-961818997);
            int doneBits = dirty & 7168;
            // doneBits == 2048 means onFieldDone was marked changed; the four handlers built with
            // codes 2 to 5 all wrap onFieldDone and are rebuilt together.
            boolean doneChanged = doneBits == 2048;
            Object rememberedAction2 = composer.rememberedValue();
            if (doneChanged || rememberedAction2 == empty) {
                rememberedAction2 = new KeyActionHandler(2, onFieldDone);
                composer.updateRememberedValue(rememberedAction2);
            }
            Callback1 action2 = (Callback1) rememberedAction2;
            composer.end(false);
            composer.startReplaceGroup(-961818325);
            boolean doneChanged3 = doneBits == 2048;
            Object rememberedAction3 = composer.rememberedValue();
            if (doneChanged3 || rememberedAction3 == empty) {
                rememberedAction3 = new KeyActionHandler(3, onFieldDone);
                composer.updateRememberedValue(rememberedAction3);
            }
            Callback1 action3 = (Callback1) rememberedAction3;
            composer.end(false);
            composer.startReplaceGroup(-961817589);
            boolean doneChanged4 = doneBits == 2048;
            Object rememberedAction4 = composer.rememberedValue();
            if (doneChanged4 || rememberedAction4 == empty) {
                rememberedAction4 = new KeyActionHandler(4, onFieldDone);
                composer.updateRememberedValue(rememberedAction4);
            }
            Callback1 action4 = (Callback1) rememberedAction4;
            composer.end(false);
            composer.startReplaceGroup(-961819733);
            boolean doneChanged5 = doneBits == 2048;
            Object rememberedAction5 = composer.rememberedValue();
            if (doneChanged5 || rememberedAction5 == empty) {
                rememberedAction5 = new KeyActionHandler(5, onFieldDone);
                composer.updateRememberedValue(rememberedAction5);
            }
            Callback1 action5 = (Callback1) rememberedAction5;
            composer.end(false);
            KeyActionSet keyActions = new KeyActionSet(action2, action3, action4, action5, 40);
            // (dirty >> 3) & 112 moves the onQueryChange slot (bits 7 to 9) into the text field's
            // second slot, next to the query value it updates.
            TextFields.basicTextField(panel.query, onQueryChange, fieldModifier, false, false, fieldStyle, keyboardConfig, keyActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    (dirty >> 3) & 112 | 102236160, 0, 48664);
            composer.end(true);
            composer.startReplaceGroup(-1864443792);
            // The busy flag is read through its ReadableValue view; when true a 20-sized circular
            // indicator with stroke 2.5 is drawn after the field box.
            if ((Boolean) busyState.getValue()) {
                ProgressIndicators.circular(SizeModifiers.size(base, 20), cursorColor, (float) 2.5, 0L, 0, composer, 390, 24);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new SearchFieldRestarter(panel, fieldFocus, onQueryChange, onFieldDone, onFieldDown, onFieldOk, changedFlags, 0);
        }
    }

    /**
     * Draws count placeholder rows in a column spaced by RowSpacing, each with a 62 by 46
     * thumbnail block, a weighted column of two bars, and a third bar after that column, with rows
     * fading as the index grows. defaultFlags bit 2 replaces horizontalPadding with 24.
     */
    public static final void SkeletonList(int count, float horizontalPadding, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(839176024);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(horizontalPadding) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the lower state bits of the two slots (2 and 16); 18 means
        // count and padding both read unchanged.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                horizontalPadding = 24;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 listModifier = PaddingModifier.paddingSymmetric(base, horizontalPadding, 0.0f, 2);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(ChannelGuideUi.RowSpacing);
            HorizontalAlign startAlign = Alignments.Start;
            ColumnLayoutPolicy listPolicy = ColumnPolicies.columnMeasurePolicy(rowSpacing, startAlign, composer, 6);
            long listHash = composer.compoundKeyHash;
            int listKeyHash = (int) (listHash ^ listHash >>> 32);
            StateMap listLocals = composer.currentCompositionLocalMap();
            Modifier4 listMaterialized = ComposeNodeFactory.materialize(composer, listModifier);
            NodeConstructor listConstructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(listConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(composer, NodeSetters.SetMeasurePolicy, listPolicy);
            NodeUpdater.setValue(composer, NodeSetters.SetCompositionLocals, listLocals);
            NodeUpdater.setKeyHash(composer, listKeyHash, NodeSetters.SetKeyHash);
            NodeUpdater.initNode(composer, NodeSetters.InitNode);
            NodeUpdater.setValue(composer, NodeSetters.SetModifier, listMaterialized);
            composer.startReplaceGroup(485620369);
            // A count of zero or less emits no rows, leaving only the empty column node.
            for (int index = 0; index < count; index++) {
                // Rows fade out towards the end of the list
                float fade = index * 0.7f;
                // Clamping the divisor to 1 avoids dividing by zero for a single row. Example:
                // count 7 gives alphas from 1.0 down to 1 - 4.2 / 6 = 0.3; count 1 gives alpha 1.
                int divisor = count - 1;
                if (divisor < 1) {
                    divisor = 1;
                }
                // Alpha is applied first, so it fades the whole row, which spans the full width at
                // ChannelGuideUi.RowHeight.
                Modifier4 rowBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(AlphaModifier.alpha(base, 1.0f - fade / divisor), 1.0f), ChannelGuideUi.RowHeight);
                float rowPadding = 16;
                Modifier4 rowModifier = PaddingModifier.paddingSymmetric(rowBase, rowPadding, 0.0f, 2);
                VerticalAlign centerVertically = Alignments.CenterVertically;
                RowLayout rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(rowPadding), centerVertically, composer, 54);
                long rowHash = composer.compoundKeyHash;
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                StateMap rowLocals = composer.currentCompositionLocalMap();
                Modifier4 rowMaterialized = ComposeNodeFactory.materialize(composer, rowModifier);
                NodeConstructor constructor = NodeSetters.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                NodeUpdater.setValue(composer, setMeasurePolicy, rowPolicy);
                NodeSetter setCompositionLocals = NodeSetters.SetCompositionLocals;
                NodeUpdater.setValue(composer, setCompositionLocals, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                NodeSetter setKeyHash = NodeSetters.SetKeyHash;
                NodeUpdater.setKeyHash(composer, rowKeyHashValue, setKeyHash);
                NodeInitializer initNode = NodeSetters.InitNode;
                NodeUpdater.initNode(composer, initNode);
                NodeSetter setModifier = NodeSetters.SetModifier;
                NodeUpdater.setValue(composer, setModifier, rowMaterialized);
                Modifier4 thumbModifier = SizeModifiers.sizeOf(base, 62, 46);
                float barSpacing = 8;
                BoxLayouts.Box(BackgroundModifiers.background(CoroutineUtils.clip(thumbModifier, CornerShapes.allCorners(barSpacing)), ColorValue.withAlpha(0.06f, AnimationSpecs2.contentColor), ShapeDefaults.RectangleShape), composer, 0);
                if (!(1.0f > 0.0)) {
                    Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                WeightElement textWeight = new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                ColumnLayoutPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(barSpacing), startAlign, composer, 6);
                long textHash = composer.compoundKeyHash;
                int textKeyHash = (int) (textHash ^ textHash >>> 32);
                StateMap textLocals = composer.currentCompositionLocalMap();
                Modifier4 textMaterialized = ComposeNodeFactory.materialize(composer, textWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setValue(composer, setMeasurePolicy, textPolicy);
                NodeUpdater.setValue(composer, setCompositionLocals, textLocals);
                StringUtils.updateKeyHash(textKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.setValue(composer, setModifier, textMaterialized);
                // Two bars of 260 by 16 and 170 by 12 go into the weighted column; flags 438 mark
                // all three Spacer slots as known.
                Spacer(260, rowPadding, 0.08f, composer, 438);
                float barHeight = 12;
                Spacer(170, barHeight, 0.05f, composer, 438);
                // Closing the column first places the 110 by 12 bar in the row beside the column,
                // not under the other two bars.
                composer.end(true);
                Spacer(110, barHeight, 0.06f, composer, 438);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = new SkeletonListRestarter(count, horizontalPadding, changedFlags, defaultFlags);
        }
    }

    /**
     * Formats a count of i channels when only i2 of them are listed. Example: (120, 50) gives 50
     * followed by "+ channels", (1, 1) gives "1 channel", and (0, 0) gives 0 followed by "
     * channels".
     */
    public static final String channelCountLabel(int i, int i2) {
        if (i > i2) {
            return StringUtils.intWithSuffix(i2, "+ channels");
        }
        if (i == 1) {
            return "1 channel";
        }
        return StringUtils.intWithSuffix(i, " channels");
    }

    /**
     * Integer division truncates the remaining time to whole minutes and coerceAtLeast turns an
     * already ended programme into 0. Example: stop 150000 ms after j gives "2 min left".
     */
    public static final String minutesLeftLabel(EpgProgramme epgProgramme, long j) {
        return RangeUtils.coerceAtLeast((epgProgramme.stop - j) / 60000L, 0L) + " min left";
    }

    /**
     * Only the exact value 1 gets the singular; 0 and larger counts use " sources".
     */
    public static final String sourceCountLabel(int i) {
        if (i == 1) {
            return "1 source";
        }
        return StringUtils.intWithSuffix(i, " sources");
    }

    /**
     * Formats start and stop as a time range joined by an en dash, using "HH:mm" when the 24-hour
     * check reports true and "h:mm a" otherwise, in the default locale. Example: 14:05–15:00 or
     * 2:05 PM–3:00 PM. The replace group wraps the composer read, and a new formatter is created
     * on each call.
     */
    public static final String timeRangeLabel(EpgProgramme epgProgramme, Composer composer) {
        composer.startReplaceGroup(1767499826);
        DateFormat dateFormat = new SimpleDateFormat(ChannelGuideUi.uses24HourClock(composer) ? "HH:mm" : "h:mm a", Locale.getDefault());
        String str = dateFormat.format(new Date(epgProgramme.start)) + "\u2013" + dateFormat.format(new Date(epgProgramme.stop));
        composer.end(false);
        return str;
    }
}
