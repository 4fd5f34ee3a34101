/*
 * Draws parts of a TV guide screen through a composer that records groups and layout nodes:
 * half-hour time labels placed across a pixel window, a clock and date header, a details panel for
 * the selected entry, a channel tile, a three-dot loading indicator and an up-next block. Every
 * method follows the same sequence: it opens a restart group, folds per-parameter change flags
 * into a dirty mask, skips the body when the composer reports nothing changed, and otherwise
 * builds its content, creating layout nodes on first insertion and reusing them afterwards. It
 * then closes the group and registers a restarter holding the same arguments. drawItemDetails
 * nests drawItemTitle and drawUpNextSection inside its rows and columns, and the clock times in
 * the header, details and up-next block all go through formatClock.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/*
 * Composables for the TV guide screen: time grid, date header, programme details,
 * channel logo, loading dots and the up-next block.
 */
public abstract class ChannelGuideUi {

    // ── Constants ─────────────────────────────────────────────────────────────────

    public static final float ButtonSize;
    public static final float IconSize;
    public static final float CardWidth;
    public static final float DialogWidth;
    public static final float ContentSpacing;
    public static final float BorderWidth;
    public static final float CornerRadius;

    // ── Composables ───────────────────────────────────────────────────────────────

    public static final void drawTimeGrid(final long windowStart, final long windowEnd, final float pxPerMin, final long nowMs, Modifier4 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-901679409);
        // Each parameter owns a slot of three bits in the mask. When the caller has not settled a
        // slot, the composer's comparison sets 4 if the value changed since the last composition,
        // or 2 if not: windowStart uses 2/4, windowEnd 16/32, pxPerMin 128/256, nowMs 1024/2048
        // and modifier 8192/16384.
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changedLong(windowStart) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedLong(windowEnd) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedFloat(pxPerMin) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changedLong(nowMs) ? 2048 : 1024;
        }
        // This tests the caller's flags directly. The updates above never touch bits 8192 and
        // 16384, so the result is the same as testing dirty.
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Masking with 9363 keeps bit 1 and the unchanged bit of each slot. The result equals 9362
        // only when all five values report unchanged and bit 1 is clear, and only then may the
        // composer skip the body and keep what was drawn before.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final ColorPalette base = ColorPalette.base;
            // The clock format is read once before the loop, so every label in one pass uses the
            // same format.
            boolean use24 = uses24HourClock(composer);
            // First tick: the window start rounded up to a whole half hour
            long roundedStart = ((windowStart + 1799999L) / 1800000L) * 1800000L;
            final Modifier4 modifierZIndex = modifier.then(UiHelpers2.fillMaxHeightModifier);
            AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.topStart, false);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its high half onto its low half;
            // the node stores this value as its key hash.
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierZIndex);
            final ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            // While the composer is inserting new content, a node is built from the constructor.
            // On recomposition the node already at this position is reused, and only the setters
            // below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node's properties are set in a fixed order: measure policy, composition locals,
            // key hash, one-time initializer, then the materialized modifier.
            NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, alignment);
            NodeUpdater.set(composer, ColumnLayout.setLocalMap, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash(composer, Integer.valueOf(iCurrentCompositeKeyHash), ColumnLayout.setKeyHash);
            NodeUpdater.initialize(composer, ColumnLayout.initializer);
            NodeUpdater.set(composer, ColumnLayout.setModifier, modifierMaterializeModifier);
            final ContentStyles contentStyles = ContentStyles.instance;
            // The labels sit in their own replace group, so the number of ticks can change between
            // compositions without shifting the groups around them.
            composer.startReplaceGroup(-301334198);

            // Ticks step by 1,800,000 ms (30 minutes) from roundedStart up to and including
            // windowEnd. With windowStart at 2,000,000 ms, (2,000,000 + 1,799,999) / 1,800,000 is
            // 2 whole steps, so the first tick is 3,600,000. A start already on a boundary, such
            // as 3,600,000, stays put. If roundedStart passes windowEnd, no label is drawn.
            for (long tickMs = roundedStart; tickMs <= windowEnd; tickMs += 1800000L) {
                // Example: a tick 1,600,000 ms after windowStart is 26.67 minutes in, so at
                // pxPerMin 4 it sits at about 106.7 px. Negative offsets cannot occur because
                // roundedStart is never below windowStart.
                float xPx = (tickMs - windowStart) / 60000F * pxPerMin;
                // This is true only for the tick whose half-open interval from tick to tick plus
                // 30 minutes holds nowMs, so at most one label is highlighted.
                boolean isNow = tickMs <= nowMs && nowMs < tickMs + 1800000L;
                String label = DateRenderer.formatTimeLabel(tickMs, nowMs, use24);
                final TextWeight fontWeight = isNow ? TextWeight.semiBold : TextWeight.normal;
                TextStyle2 textStyle = createTextStyle(14, 18, fontWeight, 0.01F, composer, 0);
                long textColor = isNow ? AnimationSpecs2.accent : AnimationSpecs2.textMuted;
                // Each offset is built from the base modifier rather than from modifier, because
                // modifier is already applied to the enclosing box.
                Modifier4 modifierVisible = ComposeNodeFactory.offset(base, xPx);
                Modifier4 modifierQ = PaddingModifier.paddingDefaults(modifierVisible, 6, 0.0F, 0.0F, 0.0F, 14);
                Modifier4 modifierA = contentStyles.align(modifierQ, StreamMediaUtils.centerStart);
                TextComposable.text(label, modifierA, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57336);
            }
            // Closes the replace group of labels and then the box node, matching the two starts
            // above in reverse order.
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup returns a holder only when this group can be recomposed on its own. The
        // restarter stored there keeps every argument, so the runtime can call drawTimeGrid again
        // without its caller.
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TimeGridRestarter(windowStart, windowEnd, pxPerMin, nowMs, modifier, changed, 1);
        }
    }

    /**
     * Shows the time in a large medium-weight style above a smaller date line, in a padded column
     * whose children align to the end edge.
     */
    public static final void drawDateHeader(final long nowMs, Modifier4 modifier, UiComposer composer, final int changed) {
        final Modifier4 modifier2;
        composer.startRestartGroup(182599407);
        // Only nowMs is compared. OR-ing 48 marks the modifier slot as settled, so the skip test
        // with mask 19 passes only when nowMs reports unchanged (bit 2) and bit 1 is clear.
        if (((((changed & 6) == 0 ? changed | (composer.changedLong(nowMs) ? 4 : 2) : changed) | 48) & 19) == 18 && composer.getSkipping()) {

            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            final ColorPalette base = ColorPalette.base;
            Modifier4 modifierMaterializeModifier = PaddingModifier.paddingDefaults(base, 0, 40, 56, 0.0F, 9);
            Alignment2 alignment = StreamMediaUtils.end;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(SizeFactory.top, alignment, composer, 48);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierMaterializeModifier);
            final ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.setMeasurePolicy, layoutBoxRememberStyle);
            NodeUpdater.set(composer, ColumnLayout.setLocalMap, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash(composer, Integer.valueOf(iCurrentCompositeKeyHash), ColumnLayout.setKeyHash);
            NodeUpdater.initialize(composer, ColumnLayout.initializer);
            NodeUpdater.set(composer, ColumnLayout.setModifier, modifierMaterializeModifier2);
            String label = formatClock(nowMs, composer);
            final TextWeight fontWeight = TextWeight.medium;
            TextStyle2 textStyle = createTextStyle(36, 42, fontWeight, 0.0F, composer, 8);
            long textColor = AnimationSpecs2.textPrimary;
            TextComposable.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(755927483);
            // Formats nowMs as an abbreviated weekday, the day of the month and an abbreviated
            // month in the device's default locale. A new formatter is built on each composition
            // that reaches this line.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
            String label2 = sdf.format(new Date(nowMs));
            composer.end(false);
            // The date keeps the medium weight of the clock, but at size 15/20 instead of 36/42
            // and in the secondary text colour.
            TextStyle2 textStyle2 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
            long textColor2 = AnimationSpecs2.textSecondary;
            TextComposable.text(label2, null, textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            composer.end(true);

            // On a full run the header ignores modifier and builds its layout from base; that
            // value, not the caller's, is what the restarter receives.
            modifier2 = base;
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new LongModifierRestarter(changed, 5, nowMs, modifier2);
        }
    }

    /**
     * Renders the panel for the item's selected entry over a vertical fade. It shows a header row
     * with the channel number, tile, title with start time and channel label, then a row with the
     * duration and the up-next block. Last comes either the programme list or a loading spinner,
     * depending on item.loaded.
     */
    public static final void drawItemDetails(final GuideContent item, final Map channelLabelMap, Modifier4 modifier, UiComposer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1369501231);
        // Slots: item uses 2/4, channelLabelMap 16/32 and modifier 128/256. Mask 147 equals 146
        // only when all three report unchanged and bit 1 is clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(channelLabelMap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final ColorPalette base = ColorPalette.base;
            CatalogKey entry = item.selectedEntry();
            // Without a selected entry nothing is drawn. The restart group is closed here and a
            // restarter is registered so the panel is composed again later, and the method returns
            // before opening any node.
            if (entry == null) {
                ComposeNodeHolder pairT = composer.endRestartGroup();
                if (pairT != null) {
                    pairT.pendingTask = new GuideContentRestarter(item, channelLabelMap, modifier, changed, 0);
                }
                return;
            }
            // channelLabel supplies the short name handed to the tile and the title shown beside
            // the clock.
            ChannelLabel channelLabel = rememberItemUri(entry.mediaItem, composer);
            Modifier4 modifierC = UiHelpers2.fillMaxWidth(modifier, 1.0F);
            Float startStop = 0.0F;
            long wv = ColorValue.transparent;
            ColorValue wv1 = new ColorValue(wv);
            EntityEntry lo = new EntityEntry(startStop, wv1);
            Float midStop = 0.45F;
            long gs = AnimationSpecs2.background;
            long midColor = ColorValue.withAlpha(0.92F, gs);
            ColorValue wv2 = new ColorValue(midColor);
            EntityEntry lo1 = new EntityEntry(midStop, wv2);
            Float endStop = 1.0F;
            ColorValue wv3 = new ColorValue(gs);
            // Gradient stops: fully transparent at 0, the background colour at 92% alpha from
            // 0.45, and the opaque background at 1.0. Content behind the top of the panel stays
            // visible while the lower part is solid.
            EntityEntry[] entityEntryArr = {lo, lo1, new EntityEntry(endStop, wv3)};
            float fU = 0.0F;
            Modifier4 modifierN = ModifierBuilder.brushBackground(modifierC, ArrangementPolicy.verticalGradient(entityEntryArr, fU, fU, 14), null, 6);
            float fB = 64;
            Modifier4 modifierP = PaddingModifier.padding(modifierN, fB, 120, fB, 28);
            ArrangementPolicy columnStyleA = SizeFactory.top;
            Alignment2 alignment = StreamMediaUtils.start;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(columnStyleA, alignment, composer, 0);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierP);
            final ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, layoutBoxRememberStyle);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier);
            Modifier4 modifierC2 = UiHelpers2.fillMaxWidth(base, 1.0F);
            VerticalBias verticalCov = StreamMediaUtils.centerVertically;
            BoxLayout measurePolicyA = BoxLayoutFactory.rowMeasurePolicy(SizeFactory.start, verticalCov, composer, 48);
            long jCurrentCompositeKeyHash2 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            final StateMap currentCompositionLocalMap2 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierC2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey row1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, row1, measurePolicyA);
            final LayoutKey row2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, row2, currentCompositionLocalMap2);
            final LayoutKey row4 = ColumnLayout.setKeyHash;
            // setHashAndInit takes both the key hash and the initializer, the two steps that the
            // outer column runs as separate calls.
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash2, composer, row4, composer, column6);
            final LayoutKey row5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, row5, modifierMaterializeModifier2);
            final ColumnFactory columnFactory = ColumnFactory.instance;
            // Weight 1 with fill true makes this row take all the width left in the full-width
            // header row.
            Modifier4 modifierA = columnFactory.weight(base, 1.0F, true);
            // gap sets the spacing between header items and is reused later as the spacer height
            // above the programme list.
            float gap = 22;
            RowStyle rowStyleG = SizeFactory.spacedBy(gap);
            BoxLayout measurePolicyA2 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG, verticalCov, composer, 54);
            long jCurrentCompositeKeyHash3 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash3 = (int) (jCurrentCompositeKeyHash3 ^ (jCurrentCompositeKeyHash3 >>> 32));
            final StateMap currentCompositionLocalMap3 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier3 = ComposeNodeFactory.materializeModifier(composer, modifierA);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column0 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column0, measurePolicyA2);
            final LayoutKey column1_2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column1_2, currentCompositionLocalMap3);
            final LayoutKey column3_2 = ColumnLayout.setKeyHash;
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash3, composer, column3_2, composer, column6);
            final LayoutKey column4_2 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column4_2, modifierMaterializeModifier3);
            composer.startReplaceGroup(-1823772062);
            // The number is drawn only when the entry has one. intValue drops any fraction, so 7.9
            // would show as 7.
            Number channel = entry.number;
            if (channel != null) {
                String label = String.valueOf(channel.intValue());
                TextStyle2 textStyle = createTextStyle(64, 60, TextWeight.semiBold, -0.02F, composer, 0);
                long textColor = AnimationSpecs2.accent;
                TextComposable.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            // The tile gets its short name from channelLabel. Passing null as modifier and 0 as
            // changed makes drawItemTitle compare its own arguments.
            drawItemTitle(entry, channelLabel.shortName, null, composer, 0);
            // A column spaced by 6 stacks the title row above the channel label.
            RowStyle rowStyleG2 = SizeFactory.spacedBy(6);
            LayoutBox layoutBoxRememberStyle2 = StyleHolder.rememberStyle(rowStyleG2, alignment, composer, 6);
            long jCurrentCompositeKeyHash4 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash4 = (int) (jCurrentCompositeKeyHash4 ^ (jCurrentCompositeKeyHash4 >>> 32));
            final StateMap currentCompositionLocalMap4 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier4 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1, layoutBoxRememberStyle2);
            final LayoutKey box2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2, currentCompositionLocalMap4);
            final LayoutKey box4 = ColumnLayout.setKeyHash;
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash4, composer, box4, composer, column6);
            final LayoutKey box5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5, modifierMaterializeModifier4);
            RowStyle rowStyleG3 = SizeFactory.spacedBy(20);
            VerticalBias verticalCM = StreamMediaUtils.top;
            BoxLayout measurePolicyA3 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG3, verticalCM, composer, 6);
            long jCurrentCompositeKeyHash5 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash5 = (int) (jCurrentCompositeKeyHash5 ^ (jCurrentCompositeKeyHash5 >>> 32));
            final StateMap currentCompositionLocalMap5 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier5 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1_2 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1_2, measurePolicyA3);
            final LayoutKey box2_2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2_2, currentCompositionLocalMap5);
            final LayoutKey box4_2 = ColumnLayout.setKeyHash;
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash5, composer, box4_2, composer, column6);
            final LayoutKey box5_2 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5_2, modifierMaterializeModifier5);
            ColorSpec2 baseline = ColorPalette2.baseline;
            // The title takes the remaining width in its row without forcing fill, so the clock
            // after it keeps its natural width.
            Modifier4 modifierA2 = columnFactory.weight(new ColorSpec(baseline), 1.0F, false);
            final TextWeight fontWeight = TextWeight.medium;
            TextStyle2 textStyle2 = createTextStyle(28, 34, fontWeight, -0.01F, composer, 0);
            long textColor = AnimationSpecs2.textPrimary;
            TextComposable.text(channelLabel.title, modifierA2, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55288);
            // Shows item.clockMs through formatClock, smaller than the title and in the secondary
            // colour.
            String label2 = formatClock(item.clockMs, composer);
            ColorSpec colorSpec = new ColorSpec(baseline);
            TextStyle2 textStyle22 = createTextStyle(20, 26, fontWeight, 0.01F, composer, 0);
            long textColor1 = AnimationSpecs2.textSecondary;
            TextComposable.text(label2, colorSpec, textColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65528);
            composer.end(true);
            // dirty & 112 passes on channelLabelMap's change bits, which sit in the same second
            // slot of renderChannelLabel's parameters.
            renderChannelLabel(entry, channelLabelMap, null, composer, dirty & 112);
            HashUtils.endNodes(composer, true, true, true);
            Spacers.spacer(composer, UiHelpers2.height(base, 26));
            Modifier4 modifierC3 = UiHelpers2.fillMaxWidth(base, 1.0F);
            Modifier4 modifierQ = PaddingModifier.paddingDefaults(modifierC3, 0.0F, 0.0F, 156, 0.0F, 11);
            RowStyle rowStyleG4 = SizeFactory.spacedBy(56);
            BoxLayout measurePolicyA4 = BoxLayoutFactory.rowMeasurePolicy(rowStyleG4, verticalCM, composer, 6);
            long jCurrentCompositeKeyHash6 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash6 = (int) (jCurrentCompositeKeyHash6 ^ (jCurrentCompositeKeyHash6 >>> 32));
            final StateMap currentCompositionLocalMap6 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier6 = ComposeNodeFactory.materializeModifier(composer, modifierQ);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey box1_3 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, box1_3, measurePolicyA4);
            final LayoutKey box2_3 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, box2_3, currentCompositionLocalMap6);
            final LayoutKey box4_3 = ColumnLayout.setKeyHash;
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash6, composer, box4_3, composer, column6);
            final LayoutKey box5_3 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, box5_3, modifierMaterializeModifier6);
            Modifier4 modifierA3 = columnFactory.weight(base, 1.0F, true);
            // Duration takes the weighted width beside the up-next block. dirty & 14 passes on
            // item's bits, which are showDuration's first slot as well.
            showDuration(item, modifierA3, composer, dirty & 14);
            Modifier4 modifierL = UiHelpers2.width(base, 505);
            // The up-next block is fixed at 505 wide. Passing 48 settles its modifier slot, so
            // only nextProgramme is compared there.
            drawUpNextSection(item.nextProgramme, modifierL, composer, 48);
            composer.end(true);
            Spacers.spacer(composer, UiHelpers2.height(base, 24));
            // Each branch has its own replace group key, so switching between list and spinner
            // replaces the content instead of reusing it.
            if (item.loaded) {
                composer.startReplaceGroup(-778490940);
                Spacers.spacer(composer, UiHelpers2.height(base, gap));
                // The entry's key decides whether it is among item.markedKeys, and the list
                // receives the result as isSel.
                String selectionKey = ItemHelpers.keyOf(entry);
                boolean isSel = item.markedKeys.contains(selectionKey);
                ArrayList programs = ItemHelpers.entriesOf(item);
                // Clamps selectedIndex to the list. With 5 programmes, an index of 9 becomes 4 and
                // -2 becomes 0. With an empty list the range is 0 to 0, so 0 is passed.
                int selectedIdx = AppHelpers2.coerceIn(item.selectedIndex, 0, Math.max(0, programs.size() - 1));

                MediaListContent(programs, selectedIdx, isSel, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-777516796);
                Spacers.spacer(composer, UiHelpers2.height(base, 14));
                Alignment2 horizontal = StreamMediaUtils.centerHorizontally;
                CircularLoader(new AlignmentNodeElement(horizontal), composer, 0);
                composer.end(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.end(true);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new GuideContentRestarter(item, channelLabelMap, modifier, changed, 1);
        }
    }

    /**
     * Draws an 84 by 60 tile with corners rounded by 10, a fixed background colour and a faint
     * border. The channel's display name is centred in it, in the channel's accent colour,
     * together with channelLabel.
     */
    public static final void drawItemTitle(final CatalogKey channel, final String channelLabel, Modifier4 modifier, UiComposer composer, final int changed) {
        int dirty;
        Modifier4 modifier2;
        composer.startRestartGroup(-1285049255);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // channel uses slot bits 2/4 and channelLabel 16/32; the forced modifier bits leave
        // skipping dependent on those two alone.
        int dirty2 = dirty;
        if ((changed & 48) == 0) {
            dirty2 |= composer.changed(channelLabel) ? 32 : 16;
        }
        // The modifier argument is always replaced by the default one
        dirty2 |= 384;
        if ((dirty2 & 147) == 146 && composer.getSkipping()) {

            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            final ColorPalette base = ColorPalette.base;
            Modifier4 logoSize = UiHelpers2.height(UiHelpers2.width(base, 84), 60);
            float radius = 10;
            Modifier4 modifierO = ClipModifiers.clip(logoSize, CornerShapes.rounded(radius));
            long bg = ColorFactory.fromArgb(2148010251L);
            Modifier4 modifierO2 = ModifierBuilder.colorBackground(modifierO, bg, Shapes.rectangle);
            long textColor = AnimationSpecs2.textPrimary;
            // The border uses the primary text colour at 14% alpha, 1 wide, with the same rounded
            // shape as the clip, so the outline follows the corners.
            long borderColor = ColorValue.withAlpha(0.14F, textColor);
            Modifier4 modifierR = BorderModifiers.border(modifierO2, 1, borderColor, CornerShapes.rounded(radius));
            AlignmentSpec alignment = AlignmentModifiers.alignmentFor(StreamMediaUtils.center, false);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier = ComposeNodeFactory.materializeModifier(composer, modifierR);
            final ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, alignment);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier);
            MediaItem mediaItem = channel.mediaItem;
            String labelText = mediaItem.displayName();
            // channel.mediaItem and its accent are dereferenced here, so both must be non-null
            // whenever the body runs.
            long accentColor = ColorConversions.toColor(mediaItem.accent.value);
            final TextWeight fontWeight = TextWeight.semiBold;
            TextStyle2 textStyle = createTextStyle(22, 26, fontWeight, 0.0F, composer, 8);
            // (dirty2 & 112) forwards channelLabel's change bits in its second slot, matching its
            // position in the call.
            LabelledText.show(labelText, channelLabel, accentColor, UiHelpers2.fillMaxSizeModifier, 8, textStyle, textColor, false, null, composer, (dirty2 & 112) | 27648, 384);
            composer.end(true);

            modifier2 = base;
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new ItemActionHandler(channel, channelLabel, modifier2, changed, 23);
        }
    }

    /**
     * Shows three dots whose visible count follows a counter advanced by a background task. When
     * the settings ask for reduced motion, it shows one static ellipsis instead.
     */
    public static final void drawLoadingDots(final TextStyle2 style, UiComposer composer, final int changed) {
        composer.startRestartGroup(1370996602);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(style) ? 4 : 2;
        }
        // Only style is compared: mask 3 equals 2 when style reports unchanged and bit 1 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(277974776);
            // The reduced-motion branch closes its replace group and the restart group itself,
            // then returns before the counter is remembered or launched.
            if (((LocalSettings) composer.consume(LocalSettingsKey.key)).reducedMotion) {
                // Static ellipsis instead of the animated dots
                TextComposable.text("\u2026", null, AnimationSpecs2.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 6, ((dirty << 18) & 3670016) | 3072, 57338);
                composer.end(false);
                ComposeNodeHolder pairT = composer.endRestartGroup();
                if (pairT != null) {
                    pairT.pendingTask = new TextStyleRestarter(changed, 0, style);
                }
                return;
            }
            composer.end(false);
            int dot = 0;
            // The counter state is created once with 0 and kept across recompositions; the empty
            // marker signals that nothing was remembered yet.
            Object objL = ComposerGroups.enterGroupRemembered(277980031, composer, false);
            EmptyMarker2 emptyMarker = ComposerCompanion.empty;
            if (objL == emptyMarker) {
                objL = ComposeHelpers.mutableStateOf(0);
                composer.updateRememberedValue(objL);
            }
            MutableValue mutableState = (MutableValue) objL;
            composer.end(false);
            UnitValue unit = UnitValue.instance;
            composer.startReplaceGroup(277981893);
            Object objP = composer.rememberedValue();
            if (objP == emptyMarker) {
                // The periodic task is remembered as well, so the same block instance reaches
                // launchedEffect on every pass.
                objP = new PeriodicCounter(mutableState, null);
                composer.updateRememberedValue(objP);
            }
            SuspendBlock counterBlock = (SuspendBlock) objP;
            composer.end(false);
            // The effect is keyed on the single unit instance, so its key never differs between
            // compositions.
            EffectRunner.launchedEffect(composer, counterBlock, unit);
            int iIntValue = ((Number) mutableState.getValue()).intValue();
            // The counter is reduced modulo 4 to index DotPattern.counts, so a counter of 6 reads
            // entry 2, and so does 10.
            int dotCount = DotPattern.counts[iIntValue % 4];
            TextBuilder builder = new TextBuilder();

            // Three dots; the ones past the current count are transparent
            for (; dot < 3; dot++) {
                // Hidden dots are drawn transparent rather than left out. The text keeps the width
                // of three dots, and nothing next to it shifts as the count changes.
                long color = dot < dotCount ? AnimationSpecs2.textMuted : ColorValue.transparent;
                int spanIdx = builder.pushStyle(new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // The finally block pops the span even if appending fails, which keeps each push
                // paired with its pop.
                try {
                    builder.text.append('.');
                } finally {
                    builder.pop(spanIdx);
                }
            }
            // The shift moves style's change bits from this method's first slot to where the text
            // call expects its style argument. The reduced-motion branch does the same with a
            // shift of 18 for the plain text call.
            TextComposable.annotatedText(builder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, style, composer, 0, ((dirty << 21) & 29360128) | 3072, 122878);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TextStyleRestarter(changed, 1, style);
        }
    }

    /**
     * Builds a column with a NEXT badge and start time on one row, then the next programme's title
     * and its duration. When nextProgram is null, only the badge and a muted "No information"
     * title appear, with no time or duration.
     */
    public static final void drawUpNextSection(final EpgProgramme nextProgram, Modifier4 modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(763121683);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(nextProgram) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // nextProgram uses slot bits 2/4 and modifier 16/32, and skipping needs both to report
        // unchanged.
        if ((dirty & 19) == 18 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            final ColorPalette base = ColorPalette.base;
            Modifier4 modifierR = BorderModifiers.border(modifier, 0, ColorValue.transparent, Shapes.rectangle);
            Modifier4 modifierMaterializeModifier = PaddingModifier.paddingDefaults(modifierR, 28, 0.0F, 0.0F, 0.0F, 14);
            RowStyle columnStyleG = SizeFactory.spacedBy(8);
            Alignment2 alignment = StreamMediaUtils.start;
            LayoutBox layoutBoxRememberStyle = StyleHolder.rememberStyle(columnStyleG, alignment, composer, 6);
            long jCurrentCompositeKeyHash = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash = (int) (jCurrentCompositeKeyHash ^ (jCurrentCompositeKeyHash >>> 32));
            final StateMap currentCompositionLocalMap = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier2 = ComposeNodeFactory.materializeModifier(composer, modifierMaterializeModifier);
            final ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey column1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, column1, layoutBoxRememberStyle);
            final LayoutKey column2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, column2, currentCompositionLocalMap);
            final Integer column3 = iCurrentCompositeKeyHash;
            final LayoutKey column5 = ColumnLayout.setKeyHash;
            NodeUpdater.setCompositeKeyHash(composer, column3, column5);
            final NodeSetterUnit column6 = ColumnLayout.initializer;
            NodeUpdater.initialize(composer, column6);
            final LayoutKey column7 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, column7, modifierMaterializeModifier2);
            float badgePadding = 10;
            RowStyle rowStyleG2 = SizeFactory.spacedBy(badgePadding);
            VerticalBias verticalCov = StreamMediaUtils.centerVertically;
            BoxLayout measurePolicyA = BoxLayoutFactory.rowMeasurePolicy(rowStyleG2, verticalCov, composer, 54);
            long jCurrentCompositeKeyHash2 = composer.compoundKeyHash;
            final int iCurrentCompositeKeyHash2 = (int) (jCurrentCompositeKeyHash2 ^ (jCurrentCompositeKeyHash2 >>> 32));
            final StateMap currentCompositionLocalMap2 = composer.currentLocalMap();
            final Modifier4 modifierMaterializeModifier3 = ComposeNodeFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final LayoutKey row1 = ColumnLayout.setMeasurePolicy;
            NodeUpdater.set(composer, row1, measurePolicyA);
            final LayoutKey row2 = ColumnLayout.setLocalMap;
            NodeUpdater.set(composer, row2, currentCompositionLocalMap2);
            final LayoutKey row4 = ColumnLayout.setKeyHash;
            NodeHashUpdater.setHashAndInit(iCurrentCompositeKeyHash2, composer, row4, composer, column6);
            final LayoutKey row5 = ColumnLayout.setModifier;
            NodeUpdater.set(composer, row5, modifierMaterializeModifier3);
            TextStyle2 textStyle = createTextStyle(13, 16, TextWeight.semiBold, 0.04F, composer, 0);
            long textColor = AnimationSpecs2.textSecondary;
            Modifier4 modifierC = ClipModifiers.clip(base, CornerShapes.roundedFull());
            long primaryColor = AnimationSpecs2.textPrimary;
            Modifier4 modifierR2 = BorderModifiers.border(modifierC, 1, ColorValue.withAlpha(0.18F, primaryColor), CornerShapes.roundedFull());
            // The badge is a pill: it is clipped and bordered with the fully rounded shape, its
            // border is the primary text colour at 18% alpha, and it is padded by 10 and 3 around
            // the text.
            Modifier4 badgePaddingModifier = PaddingModifier.paddingSymmetric(modifierR2, badgePadding, 3);
            TextComposable.text("NEXT", badgePaddingModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
            // The start time has its own replace group because it is present only when nextProgram
            // is not null.
            composer.startReplaceGroup(289806176);
            if (nextProgram != null) {
                String timeText = formatClock(nextProgram.startMs, composer);
                TextStyle2 textStyle2 = createTextStyle(15, 20, TextWeight.medium, 0.01F, composer, 0);
                TextComposable.text(timeText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            }
            composer.end(false);
            // Closes the badge row, so the title and duration that follow are added to the column.
            composer.end(true);
            // A programme whose title is null falls back to the same placeholder as a missing
            // programme. It keeps the primary colour, because textColor3 checks nextProgram rather
            // than the title.
            String label = nextProgram != null ? nextProgram.title : null;
            if (label == null) {
                label = "No information";
            }
            TextWeight fontWeight = TextWeight.medium;
            TextStyle2 textStyle3 = createTextStyle(20, 26, fontWeight, 0.0F, composer, 8);
            long textColor3 = nextProgram != null ? primaryColor : AnimationSpecs2.textMuted;
            TextComposable.text(label, null, textColor3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle3, composer, 0, 3120, 55290);
            composer.startReplaceGroup(1154246687);
            if (nextProgram != null) {
                // The duration is formatted from the whole programme and drawn muted below the
                // title, only when a programme exists.
                String durationText = formatDuration(nextProgram);
                TextStyle2 textStyle4 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
                long textColor4 = AnimationSpecs2.textMuted;
                TextComposable.text(durationText, null, textColor4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65530);
            }
            composer.end(false);
            // Closes the column that holds the badge row, title and duration.
            composer.end(true);
        }
        ComposeNodeHolder pairT = composer.endRestartGroup();
        if (pairT != null) {
            pairT.pendingTask = new TimeRemaining(nextProgram, modifier, changed, 21);
        }
    }

}
