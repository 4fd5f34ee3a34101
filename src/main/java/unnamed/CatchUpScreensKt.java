/*
 * Draws the catch-up TV screen with a Compose composer: a source and category sidebar, a channel
 * list, and a detail panel. The detail panel has a header that previews playback and describes the
 * focused programme, then day chips and that day's programme list. renderContent holds which pane
 * has focus, derives from it whether the sidebar is collapsed and whether Back is intercepted, and
 * wires the view model's actions into renderSourceSidebar, renderChannelList and
 * renderDetailPanel. Every render function opens a restart group, folds per-argument change bits
 * into a dirty mask, skips when nothing changed, remembers state and callbacks keyed on what they
 * capture, builds its layout nodes and attaches an update block. The static sizes, TIME_FORMATTER
 * and the formatting helpers at the end are shared by these functions.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaKind;
import com.dordavan.source.api.SourceInstance;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Only static members; being abstract it cannot be instantiated. Each render function pairs every
 * start call on the composer with an end on every path, including the early returns, so an added
 * branch must close exactly the groups it opened.
 */
public abstract class CatchUpScreensKt {
    /**
     * Shared 24-hour formatter with zero-padded hours and minutes, such as 09:05.
     * DateTimeFormatter is immutable, so one instance serves every call of formatTimeRange.
     */
    public static final DateTimeFormatter TIME_FORMATTER;
    /**
     * Layout sizes fed to the size and padding modifiers. CHANNEL_LIST_WIDTH sets the channel
     * column, ROW_HEIGHT each channel row and HEADER_HEIGHT the detail header. SEARCH_BAR_HEIGHT
     * sets the search bar, COLLAPSED_INSET one inset of the channel list while the sidebar is
     * collapsed, and SIDEBAR_WIDTH the source sidebar.
     */
    public static final float CHANNEL_LIST_WIDTH;
    public static final float ROW_HEIGHT;
    public static final float HEADER_HEIGHT;
    public static final float SEARCH_BAR_HEIGHT;
    public static final float COLLAPSED_INSET;
    public static final float SIDEBAR_WIDTH;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        TIME_FORMATTER = formatter;
        CHANNEL_LIST_WIDTH = 240;
        ROW_HEIGHT = 52;
        HEADER_HEIGHT = 147;
        SEARCH_BAR_HEIGHT = 36;
        COLLAPSED_INSET = 6;
        SIDEBAR_WIDTH = 200;
    }

    /**
     * Draws a thin progress track and a minutes-left label for a programme that is on air, and
     * nothing otherwise. The current time is remembered and read again only when the programme's
     * start or end changes, so recompositions with the same programme reuse one clock reading.
     */
    public static final void renderProgrammeProgress(EpgProgramme programme, Composer composer, int changed) {
        composer.startRestartGroup(800702663);
        // Bit 2 of changed set means the caller already knows whether programme changed; otherwise
        // changedInstance supplies 4 (changed) or 2 (same). The body is skipped only when the low
        // two bits end as exactly 2, programme unchanged and bit 0 clear, and the composer allows
        // skipping. renderChannelHeader passes 0, so the comparison always runs here.
        if ((((changed & 6) == 0 ? (composer.changedInstance(programme) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1315151807);
            long start = programme.startMillis;
            boolean startChanged = composer.changedLong(start);
            long end = programme.endMillis;
            boolean invalid = startChanged | composer.changedLong(end);
            // The slot is refilled with System.currentTimeMillis when either bound differs from
            // the last composition or nothing is stored yet. Otherwise the stored value, boxed as
            // a Long, is cast back through Number.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerCompanion.Empty) {
                remembered = System.currentTimeMillis();
                composer.updateRememberedValue(remembered);
            }
            long now = ((Number) remembered).longValue();
            composer.end(false);
            // Only a programme that is airing right now gets a progress bar.
            if (now < start || now >= end) {
                // Early exit for a programme not on air. The replace group was already closed
                // above, so only the restart group is ended here, and an update block carrying the
                // same programme and flags is still attached to the scope.
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new xG1(programme, changed, 0);
                }
                return;
            }
            // Fraction elapsed, clamped to 0..1, with the divisor held at least 1 ms. Example:
            // start 20:00, end 21:00 (3,600,000 ms), now 20:15 gives 900,000 / 3,600,000 = 0.25.
            float progress = FlowUtils.coerceIn((float) (now - start) / FlowUtils.coerceAtLeast(end - start, 1L), 0.0F, 1.0F);
            // Whole minutes left, truncated by integer division and never negative. In the example
            // above 2,700,000 / 60,000 = 45, giving "45 min left"; with 59,000 ms left the label
            // reads "0 min left".
            long minutesLeft = FlowUtils.coerceAtLeast((end - now) / 60000L, 0L);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            SpacedArrangement spacing = Arrangements.spacedBy(10);
            Modifier rowSize = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            float corner = 2;
            Modifier rowModifier = Paddings.paddingSymmetric(rowSize, 0.0F, corner, 1);
            // Row spacing its children 10 apart and centring them vertically; it holds the track
            // box first, then the label.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            long rowKeyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its high half onto its low
            // half; the same fold precedes every node this file creates.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, and the setters below refresh its measure
            // policy, locals, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, rowHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Track: the row weight gives it all the width the label leaves. It is 3 high, clipped
            // to corners of 2, over textPrimary at 18% alpha.
            Modifier track = Clips.clip(SizeModifiers.height(new LayoutWeightModifier(FlowUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true), 3), Shapes.rounded(corner));
            long trackColor = Colors.withAlpha(0.18F, Palette.textPrimary);
            Shape rectangle = ComposeDefaults.rectangle;
            Modifier trackModifier = ComposeExtensions.background(track, trackColor, rectangle);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            ComposeHelpers.setKeyHashAndAssert(boxHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            // Filled part: full track height and progress of its width, so 0.25 fills a quarter,
            // in the accent colour with the track's corner radius.
            Modifier bar = Clips.clip(SizeModifiers.fillMaxWidth(SizeModifiers.FillMaxHeight, progress), Shapes.rounded(corner));
            long accent = Palette.accent;
            Boxes.box(ComposeExtensions.background(bar, accent, rectangle), composer, 0);
            // Closes the track box before the label is added, so the label becomes the row's
            // second child.
            composer.end(true);
            // Label such as "45 min left" in the accent colour, using labelSmall copied with
            // medium weight.
            Texts.text(GroupHelpers.appendAndBuild(minutesLeft, " min left", new StringBuilder()), null, accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    TextStyle.copy(((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall, 0L, 0L, FontWeight.Medium, null, null, 0L, 0L, null, null, 16777211), composer, 0, 0,
                    65530);
            composer.end(true);
        }
        // Normal exit path: ends the restart group and attaches an update block carrying the same
        // programme and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new xG1(programme, changed, 1);
        }
    }

    /**
     * Fixed-height header of the detail panel. It shows a rounded playback preview and, beside it,
     * details of the focused programme, or a hint when nothing is focused.
     */
    public static final void renderChannelHeader(CatchUpUiState state, Composer composer, int changed) {
        composer.startRestartGroup(1649720724);
        if ((((changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width and HEADER_HEIGHT tall; children are spaced 16 apart and aligned to the
            // top.
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), CatchUpScreensKt.HEADER_HEIGHT);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(16), Alignments.Top, composer, 6);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, rowHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // Preview box: full header height, width from a 16:9 ratio, rounded 12 on the panel
            // colour. viewModel is passed as null with flags 0, so renderPlayback takes its
            // default branch and obtains the view model from the current ViewModelStoreOwner.
            renderPlayback(state.playback, ComposeExtensions.background(Clips.clip(AspectRatios.aspectRatio(SizeModifiers.FillMaxHeight, 1.7777778F), Shapes.rounded(12)), Palette.panel, ComposeDefaults.rectangle), null, composer, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes all the width left beside the preview.
            LayoutWeightModifier weight = new LayoutWeightModifier(FlowUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(6), Alignments.Start, composer, 6);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setKeyHashAndAssert(columnHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            composer.startReplaceGroup(-392785763);
            // A missing focused row and a row without issue both reduce to one
            // EpgProgramme-or-null value, which alone picks the branch below.
            CatchupProgrammeRow focused = state.focusedProgramme();
            EpgProgramme programme;
            if (focused != null) {
                programme = focused.programme;
            } else {
                programme = null;
            }
            composer.startReplaceGroup(-1536691221);
            // No programme: shows the hint and closes both the inner and the outer replace group
            // here. The other branch closes the inner one before drawing and the outer one at its
            // end.
            if (programme == null) {
                TextStyle bodyLarge = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyLarge;
                Texts.text("Focus a channel to see what's available.", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodyLarge, composer, 6, 0, 65530);
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
                CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
                TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
                long textPrimary = Palette.textPrimary;
                Texts.text(programme.title, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleMedium, composer, 0, 3120,
                        55290);
                StringBuilder builder = new StringBuilder();
                // Subtitle is the time range, then a middle dot and the day label when dayIndex
                // names an existing day, e.g. "20:00–21:00 · Today". An out-of-range dayIndex just
                // drops the day part, because getOrNull returns null.
                builder.append(formatTimeRange(programme.startMillis, programme.endMillis));
                List days = state.days;
                CatchupDay day = (CatchupDay) Lists.getOrNull(state.dayIndex, days);
                if (day != null) {
                    builder.append(" \u00b7 ");
                    builder.append(formatDayLabel(day.label));
                }
                String subtitle = builder.toString();
                TextStyle labelSmall = ((Typography) composer.consume(typographyLocal)).labelSmall;
                Texts.text(subtitle, null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0,
                        65530);
                // The progress bar sits under the subtitle; renderProgrammeProgress draws nothing
                // unless the programme is on air.
                renderProgrammeProgress(programme, composer, 0);
                String description = programme.description;
                // A null, empty or whitespace-only description counts as absent, so no blank text
                // node is added.
                if (description == null || StringsKt.isBlank(description)) {
                    description = null;
                }
                composer.startReplaceGroup(-1536623117);
                if (description != null) {
                    TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                    Texts.text(description, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, bodyMedium, composer, 0,
                            3120, 55290);
                }
                composer.end(false);
                composer.end(false);
            }
            // Closes the column, then the header row.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new uG1(state, changed, 2);
        }
    }

    /**
     * Left-hand channel column: an optional search bar, then either a placeholder or a lazy list
     * of channel rows. Effects keyed on source and category, on the collapsed flag, and on a
     * counter held in remembered state run the list's scroll and focus work.
     */
    public static final void renderChannelList(CatchUpUiState state, boolean sidebarCollapsed, Function1 onChannelSelected, Function1 onQueryChange, Function0 onFocused, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1045170322);
        int flags;
        // Builds per-parameter change bits, three bits per argument: state at 0xe,
        // sidebarCollapsed at 0x70, onChannelSelected at 0x380, onQueryChange at 0x1c00, onFocused
        // at 0xe000 and onBack at 0x70000. Within a slot, 4 times the slot base means changed and
        // 2 times means same; slots the caller already filled are kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedBoolean(sidebarCollapsed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onChannelSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onQueryChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onFocused) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? flags | (composer.changedInstance(onBack) ? 131072 : 65536) : flags;
        // 0x12493 keeps bit 0 and each slot's "same" bit (2, 16, 128 and so on). The result equals
        // 74898, which is 0x12492, only when all six slots report same and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scroll state for the channel list, kept across recompositions and shared with the
            // effects below.
            LazyListState listState = LazyListStates.remember(0, composer, 3);
            composer.startReplaceGroup(991789063);
            Object hasFocusValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (hasFocusValue == emptyMarker) {
                // hasFocus starts false and is captured by both the scroll-reset block and the
                // focus-restore block.
                hasFocusValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hasFocusValue);
            }
            MutableState hasFocus = (MutableState) hasFocusValue;
            composer.end(false);
            Integer sourceIndex = state.sourceIndex;
            composer.startReplaceGroup(991792534);
            boolean listChanged = composer.changed(listState);
            Object resetValue = composer.rememberedValue();
            if (listChanged || resetValue == emptyMarker) {
                // The scroll-reset block is rebuilt only when listState changes; it captures
                // listState and hasFocus.
                resetValue = new KG1(listState, hasFocus, null);
                composer.updateRememberedValue(resetValue);
            }
            Function2 resetScroll = (Function2) resetValue;
            composer.end(false);
            // Keyed on sourceIndex and categoryId, so switching either restarts this effect.
            Effects.launchedEffect2(sourceIndex, state.categoryId, resetScroll, composer);
            Boolean collapsedKey = sidebarCollapsed;
            composer.startReplaceGroup(991809059);
            boolean collapsedChanged = (dirty & 0x70) == 32;
            Integer focusedIndex = state.focusedChannelIndex;
            // The reveal block is rebuilt when sidebarCollapsed's slot reads 32 (changed), or when
            // the focused index or listState differ. The effect itself is keyed on the collapsed
            // flag alone.
            boolean revealInvalid = collapsedChanged | composer.changed(focusedIndex) | composer.changed(listState);
            Object revealValue = composer.rememberedValue();
            if (revealInvalid || revealValue == emptyMarker) {
                revealValue = new LG1(sidebarCollapsed, focusedIndex, listState, null);
                composer.updateRememberedValue(revealValue);
            }
            Function2 scrollToFocused = (Function2) revealValue;
            composer.end(false);
            Effects.launchedEffect(composer, scrollToFocused, collapsedKey);
            composer.startReplaceGroup(991816898);
            Object itemRequesterValue = composer.rememberedValue();
            // Each requester is taken from its slot when present, otherwise from
            // newFocusRequester. Both are handed to the row content and to the restore block, so
            // rows and effect refer to the same instances.
            FocusRequester itemRequester = (FocusRequester) (itemRequesterValue == emptyMarker ? ComposeHelpers.newFocusRequester(composer) : itemRequesterValue);
            Object wasFocusedValue = GroupHelpers.nextRememberedValue(991843655, composer, false);
            if (wasFocusedValue == emptyMarker) {
                wasFocusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(wasFocusedValue);
            }
            MutableState wasFocused = (MutableState) wasFocusedValue;
            // requestCount starts at 0. Its current value, read below, is the key of the
            // focus-restore effect, so each change to the count restarts that effect.
            Object requestCountValue = GroupHelpers.nextRememberedValue(991845475, composer, false);
            if (requestCountValue == emptyMarker) {
                requestCountValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(requestCountValue);
            }
            MutableState requestCount = (MutableState) requestCountValue;
            Object restoreRequesterValue = GroupHelpers.nextRememberedValue(991896546, composer, false);
            FocusRequester restoreRequester = (FocusRequester) (restoreRequesterValue == emptyMarker ? ComposeHelpers.newFocusRequester(composer) : restoreRequesterValue);
            composer.end(false);
            Integer requestKey = ((Number) requestCount.getValue()).intValue();
            composer.startReplaceGroup(991899724);
            boolean restoreInvalid = composer.changed(focusedIndex) | composer.changed(listState) | composer.changedInstance(state);
            Object restoreValue = composer.rememberedValue();
            MutableState requestCounter;
            // requestCounter ends as the same MutableState in both branches. The restore block is
            // rebuilt when the focused index, listState or state changes, and captures the
            // counter, hasFocus and both requesters.
            if (!restoreInvalid && restoreValue != emptyMarker) {
                requestCounter = requestCount;
            } else {
                requestCounter = requestCount;
                restoreValue = new MG1(focusedIndex, listState, state, requestCounter, hasFocus, restoreRequester, itemRequester, null);
                composer.updateRememberedValue(restoreValue);
            }
            Function2 restoreFocus = (Function2) restoreValue;
            composer.end(false);
            Effects.launchedEffect(composer, restoreFocus, requestKey);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Channel column: CHANNEL_LIST_WIDTH wide and full height. One inset is
            // COLLAPSED_INSET while the sidebar is collapsed and 0 otherwise, and another is a
            // fixed 16.
            Modifier listModifier = Paddings.paddingEdges(SizeModifiers.width(emptyModifier, CatchUpScreensKt.CHANNEL_LIST_WIDTH).then(SizeModifiers.FillMaxHeight), sidebarCollapsed ? CatchUpScreensKt.COLLAPSED_INSET : 0, 16, 0.0F, 0.0F, 12);
            composer.startReplaceGroup(991957583);
            // (dirty & 0xe000) == 16384 means onFocused was reported changed. That rebuilds the
            // focus handler, which is built from onFocused, wasFocused and the request counter.
            int focusedChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object focusHandlerValue = composer.rememberedValue();
            if (focusedChanged != 0 || focusHandlerValue == emptyMarker) {
                focusHandlerValue = new J3(onFocused, wasFocused, requestCounter, 25);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Modifier focusAware = ComposeHelpers.endGroupWithFocusHandler(composer, false, listModifier, (Function1) focusHandlerValue, 991979100);
            // Likewise 131072 in the 0x70000 slot means onBack changed. The key handler built from
            // it is attached with onKeyEvent after the focus handler.
            int backChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object keyHandlerValue = composer.rememberedValue();
            if (backChanged != 0 || keyHandlerValue == emptyMarker) {
                keyHandlerValue = new Jj(8, onBack);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 onKey = (Function1) keyHandlerValue;
            composer.end(false);
            Modifier columnModifier = Intrinsics.onKeyEvent(focusAware, onKey);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, columnLocals);
            NodeUpdater.setKeyHash(composer, columnHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, columnMaterialized);
            composer.startReplaceGroup(-73668739);
            composer.startReplaceGroup(1106000292);
            String query = state.query;
            if (state.searchVisible) {
                // dirty >> 6 & 0x70 moves onQueryChange's slot from 0x1c00 down to 0x70, the
                // second-argument slot of renderSearchBar, which also takes onQueryChange second.
                // query gets no bits and is compared inside.
                renderSearchBar(query, onQueryChange, composer, dirty >> 6 & 0x70);
                // Gap of 8 below the search bar.
                UiHelpers.spacer(composer, SizeModifiers.height(emptyModifier, 8));
            }
            composer.end(false);
            composer.startReplaceGroup(1106005934);
            // With no channels the message depends on the query. A non-blank query means the
            // search filtered everything out; a blank one means the source has no catch-up
            // channels.
            if (state.channels.isEmpty()) {
                renderPlaceholder("No catch-up channels",
                        !StringsKt.isBlank(query) ? "Nothing here matches that search."
                        : "None of this source's channels support catch-up right now.", null, composer, 6);
                composer.end(false);
                // Closes the branch group and the group opened before the search bar. The list
                // branch closes the same two, one before and one after building the list.
                composer.end(false);
            } else {
                composer.end(false);
                SpacedArrangement spacing = Arrangements.spacedBy(2);
                composer.startReplaceGroup(1106022458);
                // Row content is rebuilt when state changes or onChannelSelected's slot reads 256
                // (changed). It captures state, that callback and both focus requesters.
                boolean itemsInvalid = composer.changedInstance(state) | (dirty & 0x380) == 256;
                Object itemsValue = composer.rememberedValue();
                if (itemsInvalid || itemsValue == emptyMarker) {
                    Pb content = new Pb(state, onChannelSelected, itemRequester, restoreRequester, 12);
                    composer.updateRememberedValue(content);
                    itemsValue = content;
                }
                Function1 items = (Function1) itemsValue;
                composer.end(false);
                // Lazy column sharing listState with the scroll and focus effects, with rows
                // spaced 2 apart.
                LazyLists.lazyColumn(null, listState, null, false, spacing, null, null, false, null, items, composer, 24576, 493);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Attaches an update block carrying all six arguments and the caller's original flags,
            // not the computed dirty mask.
            scope.updateBlock = new L2(state, sidebarCollapsed, onChannelSelected, onQueryChange, onFocused, onBack, changed);
        }
    }

    /**
     * One channel row: an optional number, a logo or initials, the name with an optional subtitle,
     * an archive icon for archived channels and a days badge. Colours follow two inputs: the
     * caller's selected flag and a focused flag the row keeps itself from focus events.
     */
    public static final void renderChannelRow(ChannelItem item, boolean selected, boolean showSubtitle, Function0 onClick, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startRestartGroup(1663533965);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedBoolean(showSubtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? flags | (composer.changed(focusRequester) ? 16384 : 8192) : flags;
        // Skip mask 0x2493 covers bit 0 and the five slots' same bits; 9362 is 0x2492, so every
        // argument must be unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-762030624);
            Object focusedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (focusedValue == emptyMarker) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            // Background precedence: selected beats focused, and focused beats plain. A selected
            // row that also has focus still uses Palette.selected, while the text colour depends
            // on selected alone.
            long background = selected ? Palette.selected : ((Boolean) focused.getValue()).booleanValue() ? Palette.cardFocused : Palette.card;
            long textColor = selected ? Palette.onSelected : Palette.textPrimary;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), CatchUpScreensKt.ROW_HEIGHT);
            float corner = 8;
            // The accent border of width 2 is added only while focused, regardless of selection;
            // without focus an empty modifier leaves the chain as it is.
            Modifier styled = ComposeExtensions.background(Clips.clip(rowSize, Shapes.rounded(corner)), background, ComposeDefaults.rectangle)
                    .then(((Boolean) focused.getValue()).booleanValue() ? Borders.border(emptyModifier, 2, Palette.accent, Shapes.rounded(corner)) : emptyModifier);
            Modifier requesterModifier;
            // A null requester leaves the modifier empty; otherwise the given requester is
            // attached to the row.
            if (focusRequester == null || (requesterModifier = Borders.focusRequester(emptyModifier, focusRequester)) == null) {
                requesterModifier = emptyModifier;
            }
            Modifier withRequester = styled.then(requesterModifier);
            composer.startReplaceGroup(-761973928);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == emptyMarker) {
                // The focus-change handler is remembered once and captures only the row's own
                // focused state.
                focusHandlerValue = new R1(focused, 27);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composer.end(false);
            // The requester is attached before onFocusChanged and the click handler. Padding of 10
            // is applied last, inside the styled, clickable area.
            Modifier rowModifier = Paddings.paddingSymmetric(Effects.clickable(Paddings.onFocusChanged(withRequester, onFocusChanged), false, null, onClick, 15), 10, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(corner), centerVertically, composer, 54);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, rowHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            CatalogChannel channel = item.entry.channel;
            composer.startReplaceGroup(1541306990);
            Number number = channel.number;
            // The channel number shows in a 28-wide column only when the channel has one. Rows
            // without a number leave that column out, so their logos start further left.
            if (number != null) {
                String numberText = String.valueOf(number.intValue());
                TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall;
                long numberColor = selected ? Palette.onSelected : Palette.textMuted;
                Texts.text(numberText, SizeModifiers.width(emptyModifier, 28), numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48,
                        0, 65528);
            }
            composer.end(false);
            CatalogChannel logoChannel = item.entry.channel;
            String logoUrl = logoChannel.stream.logoUrl();
            // Initials for the logo: the first two characters of the resolved display name,
            // upper-cased with Locale.ROOT so the result does not depend on the device language. A
            // one-character name yields one letter, e.g. "x" gives "X".
            String initials = StringsKt.take(2, DisplayNames.resolve(logoChannel.stream, composer).text).toUpperCase(Locale.ROOT);
            // Logo background colour is hashed from the source id, so every channel of one source
            // shares a colour.
            long logoColor = ColorHashing.colorFor(logoChannel.stream.source.id);
            Modifier logoModifier = Clips.clip(SizeModifiers.size(emptyModifier, 32), Shapes.rounded(4));
            State focusState = focused;
            // dirty << 18 & 0x1c00000 moves selected's slot from 0x70 to 0x1c00000, the slot of
            // the logo's eighth argument, which is selected.
            ChannelLogos.logo(logoUrl, initials, logoColor, logoModifier, 0.0F, null, 0L, selected, null, composer, dirty << 18 & 0x1c00000, 368);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightModifier weight = new LayoutWeightModifier(FlowUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setKeyHashAndAssert(columnHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            ResolvedName name = DisplayNames.resolve(logoChannel.stream, composer);
            // The name scrolls as a marquee while the row is focused or selected.
            boolean marquee = (Boolean) focusState.getValue() || selected;
            TextStyle nameStyle;
            // Selected rows use bodyMedium with semibold weight. Each style choice has its own
            // replace group, so toggling selection swaps groups instead of reusing one.
            if (selected) {
                composer.startReplaceGroup(-509678408);
                nameStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium, 0L, 0L, FontWeight.SemiBold, null, null, 0L, 0L, null, null, 16777211);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-509564421);
                nameStyle = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
                composer.end(false);
            }
            UiHelpers.marqueeText(name.text, marquee, null, nameStyle, textColor, 0, 0, composer, 0, 100);
            composer.startReplaceGroup(1091952696);
            // The subtitle line appears only when the caller asks for subtitles and the item has
            // one. It is muted, or onSelected on a selected row.
            if (showSubtitle) {
                String subtitle = item.subtitle;
                if (subtitle != null) {
                    TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall;
                    Texts.text(subtitle, null, selected ? Palette.onSelected : Palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            labelSmall, composer, 0, 3120, 55290);
                }
            }
            composer.end(false);
            // Closes the name column before the trailing icon and badge are added to the row.
            composer.end(true);
            composer.startReplaceGroup(1541372885);
            // Archived channels get a 14-size archive icon, accent-coloured, or onSelected when
            // the row is selected.
            if (item.archived) {
                ImageVector archiveIcon = AppIcons.archiveIcon();
                long iconColor = selected ? Palette.onSelected : Palette.accent;
                Icons.icon(archiveIcon, null, SizeModifiers.size(emptyModifier, 14), iconColor, composer, 432, 0);
            }
            composer.end(false);
            // Badge for catchUpDays. dirty & 0x70 passes selected's slot through unchanged,
            // because selected is the badge's second argument as well.
            renderCountBadge(item.catchUpDays, selected, composer, dirty & 0x70);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new qG1(item, selected, showSubtitle, onClick, focusRequester, changed);
        }
    }

    /**
     * Lays out the three panes in one full-size row and owns the pane-focus state that drives
     * them. Focus on any pane other than the sidebar collapses the sidebar, and Back is
     * intercepted only while that yields ExpandSidebar. Each view-model action is wrapped in a
     * callback remembered against viewModel, so a new view model instance rebuilds every such
     * callback.
     */
    public static final void renderContent(CatchUpUiState state, boolean fullscreen, LiveTvViewModel viewModel, Function1 onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(-259072647);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedBoolean(fullscreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? flags | (composer.changedInstance(onNavigate) ? 2048 : 1024) : flags;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1222559979);
            Object panelValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            PanelFocus sidebar = PanelFocus.Sidebar;
            // panelFocus starts at Sidebar and is captured by the three callbacks handed to the
            // panes as their onFocused.
            if (panelValue == emptyMarker) {
                panelValue = StateFactory.mutableStateOf(sidebar);
                composer.updateRememberedValue(panelValue);
            }
            MutableState panelFocus = (MutableState) panelValue;
            composer.end(false);
            boolean sidebarCollapsed;
            // The sidebar counts as collapsed whenever panel focus is anywhere other than the
            // sidebar.
            if ((PanelFocus) panelFocus.getValue() != sidebar) {
                sidebarCollapsed = true;
            } else {
                sidebarCollapsed = false;
            }
            boolean noSources = state.sources.isEmpty();
            FullscreenAction expandSidebar = FullscreenAction.ExpandSidebar;
            // Fullscreen gives Exit. Otherwise a collapsed sidebar with at least one source gives
            // ExpandSidebar, and every other case, an expanded sidebar or no sources, gives
            // RevealRail. Below, only the ExpandSidebar case is tested, to enable the back
            // handler.
            FullscreenAction action = fullscreen ? FullscreenAction.Exit : sidebarCollapsed && !noSources ? expandSidebar : FullscreenAction.RevealRail;
            composer.startReplaceGroup(-1222515262);
            Object requesterValue = composer.rememberedValue();
            FocusRequester sidebarRequester = (FocusRequester) (requesterValue == emptyMarker ? ComposeHelpers.newFocusRequester(composer) : requesterValue);
            Object pendingValue = GroupHelpers.nextRememberedValue(-1222513273, composer, false);
            if (pendingValue == emptyMarker) {
                pendingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState sidebarFocusPending = (MutableState) pendingValue;
            composer.end(false);
            composer.startReplaceGroup(-1222502310);
            boolean backInvalid = composer.changedInstance(viewModel);
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == emptyMarker) {
                // onBack captures the view model, panelFocus and the pending flag. It is also
                // passed to renderChannelList as that pane's key handler source.
                backValue = new Og(viewModel, panelFocus, sidebarFocusPending, 10);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.end(false);
            // The back handler is enabled only in the ExpandSidebar case, so in fullscreen or with
            // the sidebar open Back is not intercepted here.
            boolean backEnabled = action == expandSidebar;
            composer.startReplaceGroup(-1222496552);
            boolean handlerInvalid = composer.changed(onBack);
            Object handlerValue = composer.rememberedValue();
            if (handlerInvalid || handlerValue == emptyMarker) {
                handlerValue = new cr(12, onBack);
                composer.updateRememberedValue(handlerValue);
            }
            Function0 backHandler = (Function0) handlerValue;
            composer.end(false);
            LazyLists.backHandler(backEnabled, backHandler, composer, 0, 0);
            Boolean collapsedKey = sidebarCollapsed;
            Boolean pendingKey = (Boolean) sidebarFocusPending.getValue();
            composer.startReplaceGroup(-1222493713);
            boolean collapsedChanged = composer.changedBoolean(sidebarCollapsed);
            Object effectValue = composer.rememberedValue();
            if (collapsedChanged || effectValue == emptyMarker) {
                // Rebuilt when sidebarCollapsed changes. The effect is keyed on both the collapsed
                // flag and the pending flag, and the block captures the sidebar's requester.
                effectValue = new PG1(sidebarCollapsed, sidebarFocusPending, sidebarRequester, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 focusSidebar = (Function2) effectValue;
            composer.end(false);
            Effects.launchedEffect2(collapsedKey, pendingKey, focusSidebar, composer);
            FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, rowLocals);
            NodeUpdater.setKeyHash(composer, rowHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, rowMaterialized);
            composer.startReplaceGroup(1824345593);
            // The source, category, manage, channel, day, programme and retry callbacks are each
            // remembered against viewModel alone.
            boolean sourceInvalid = composer.changedInstance(viewModel);
            Object sourceValue = composer.rememberedValue();
            if (sourceInvalid || sourceValue == emptyMarker) {
                sourceValue = new CG1(viewModel, 2);
                composer.updateRememberedValue(sourceValue);
            }
            Function1 onSourceSelected = (Function1) sourceValue;
            composer.end(false);
            composer.startReplaceGroup(1824350389);
            boolean categoryInvalid = composer.changedInstance(viewModel);
            Object categoryValue = composer.rememberedValue();
            if (categoryInvalid || categoryValue == emptyMarker) {
                categoryValue = new CG1(viewModel, 3);
                composer.updateRememberedValue(categoryValue);
            }
            Function1 onCategorySelected = (Function1) categoryValue;
            composer.end(false);
            composer.startReplaceGroup(1824355350);
            boolean manageInvalid = composer.changedInstance(viewModel);
            Object manageValue = composer.rememberedValue();
            if (manageInvalid || manageValue == emptyMarker) {
                manageValue = new DG1(viewModel, 2);
                composer.updateRememberedValue(manageValue);
            }
            Function0 onManageSources = (Function0) manageValue;
            Object sidebarFocusValue = GroupHelpers.nextRememberedValue(1824359746, composer, false);
            if (sidebarFocusValue == emptyMarker) {
                // The sidebar's focus callback has no key: it is created once and captures only
                // panelFocus, whose identity never changes, so renderSourceSidebar always receives
                // the same instance.
                sidebarFocusValue = new P1(panelFocus, 26);
                composer.updateRememberedValue(sidebarFocusValue);
            }
            Function0 onSidebarFocused = (Function0) sidebarFocusValue;
            composer.end(false);
            int stateFlags = dirty & 0xe;
            // stateFlags passes state's slot through. 0x180180 sets both low bits of the
            // focusRequester slot (0x380) and of the onFocused slot (0x380000), so the sidebar's
            // own checks skip comparing those two. Both come from remembered slots.
            renderSourceSidebar(state, sidebarCollapsed, sidebarRequester, onSourceSelected, onCategorySelected, onManageSources, onSidebarFocused, composer, stateFlags | 0x180180);
            composer.startReplaceGroup(1824365530);
            boolean channelInvalid = composer.changedInstance(viewModel);
            Object channelValue = composer.rememberedValue();
            if (channelInvalid || channelValue == emptyMarker) {
                channelValue = new CG1(viewModel, 4);
                composer.updateRememberedValue(channelValue);
            }
            Function1 onChannelSelected = (Function1) channelValue;
            composer.end(false);
            composer.startReplaceGroup(1824370167);
            boolean queryInvalid = composer.changedInstance(viewModel);
            Object queryValue = composer.rememberedValue();
            if (queryInvalid || queryValue == emptyMarker) {
                // setQuery is wrapped as a function reference to LiveTvViewModel.setQuery(String),
                // stored once per view model and passed on as onQueryChange.
                l setQuery = new l(1, viewModel, LiveTvViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 25);
                composer.updateRememberedValue(setQuery);
                queryValue = setQuery;
            }
            FunctionReference queryReference = (FunctionReference) queryValue;
            composer.end(false);
            Function1 onQueryChange = (Function1) queryReference;
            composer.startReplaceGroup(1824371619);
            Object channelsFocusValue = composer.rememberedValue();
            if (channelsFocusValue == emptyMarker) {
                channelsFocusValue = new P1(panelFocus, 27);
                composer.updateRememberedValue(channelsFocusValue);
            }
            Function0 onChannelsFocused = (Function0) channelsFocusValue;
            composer.end(false);
            // 0x6000 fills the onFocused slot (0xe000) of renderChannelList the same way, since
            // its focus callback is also created once.
            renderChannelList(state, sidebarCollapsed, onChannelSelected, onQueryChange, onChannelsFocused, onBack, composer, stateFlags | 0x6000);
            composer.startReplaceGroup(1824378678);
            boolean dayInvalid = composer.changedInstance(viewModel);
            Object dayValue = composer.rememberedValue();
            if (dayInvalid || dayValue == emptyMarker) {
                dayValue = new CG1(viewModel, 5);
                composer.updateRememberedValue(dayValue);
            }
            Function1 onDaySelected = (Function1) dayValue;
            composer.end(false);
            composer.startReplaceGroup(1824383387);
            boolean programmeInvalid = composer.changedInstance(viewModel);
            Object programmeValue = composer.rememberedValue();
            if (programmeInvalid || programmeValue == emptyMarker) {
                programmeValue = new CG1(viewModel, 1);
                composer.updateRememberedValue(programmeValue);
            }
            Function1 onProgrammeFocused = (Function1) programmeValue;
            composer.end(false);
            composer.startReplaceGroup(1824387959);
            boolean retryInvalid = composer.changedInstance(viewModel);
            Object retryValue = composer.rememberedValue();
            if (retryInvalid || retryValue == emptyMarker) {
                c2 retryDay = new c2(0, viewModel, LiveTvViewModel.class, "retryDay", "retryDay()V", 0, 25);
                composer.updateRememberedValue(retryDay);
                retryValue = retryDay;
            }
            FunctionReference retryReference = (FunctionReference) retryValue;
            composer.end(false);
            Function0 onRetry = (Function0) retryReference;
            composer.startReplaceGroup(1824389410);
            Object detailsFocusValue = composer.rememberedValue();
            if (detailsFocusValue == emptyMarker) {
                detailsFocusValue = new P1(panelFocus, 25);
                composer.updateRememberedValue(detailsFocusValue);
            }
            Function0 onDetailsFocused = (Function0) detailsFocusValue;
            composer.end(false);
            composer.startReplaceGroup(1824391889);
            // The play callback also captures onNavigate; its slot (0x1c00) reading 2048 marks it
            // changed.
            boolean playInvalid = composer.changedInstance(viewModel) | (dirty & 0x1c00) == 2048;
            Object playValue = composer.rememberedValue();
            if (playInvalid || playValue == emptyMarker) {
                playValue = new BG1(viewModel, 1, onNavigate);
                composer.updateRememberedValue(playValue);
            }
            Function0 onPlay = (Function0) playValue;
            composer.end(false);
            // 0x30000 fills renderDetailPanel's onFocused slot (0x70000), again for a callback
            // created once.
            renderDetailPanel(state, sidebarCollapsed, onDaySelected, onProgrammeFocused, onRetry, onDetailsFocused, onPlay, composer, stateFlags | 0x30000);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block keeps the caller's flags, not dirty.
            scope.updateBlock = new R2(state, fullscreen, viewModel, onNavigate, changed, 4);
        }
    }

    /**
     * Horizontal lazy row of day chips spaced 8 apart. Every chip comes from one remembered block
     * built from days, selectedIndex and onDaySelected.
     */
    public static final void renderDayChips(List days, int selectedIndex, Function1 onDaySelected, Composer composer, int changed) {
        composer.startRestartGroup(-1363894170);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(days) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDaySelected) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = LazyListStates.remember(0, composer, 3);
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            composer.startReplaceGroup(-772731522);
            // Chip content is rebuilt when selectedIndex's slot reads 32 (changed), when the days
            // instance differs, or when onDaySelected's slot reads 256.
            boolean itemsInvalid = (dirty & 0x70) == 32 | composer.changedInstance(days) | (dirty & 0x380) == 256;
            Object itemsValue = composer.rememberedValue();
            if (itemsInvalid || itemsValue == ComposerCompanion.Empty) {
                itemsValue = new bo0(days, selectedIndex, onDaySelected, 4);
                composer.updateRememberedValue(itemsValue);
            }
            Function1 items = (Function1) itemsValue;
            composer.end(false);
            // listState is remembered in this function, so the chip row's scroll position survives
            // recomposition.
            LazyLists.lazyRow(null, listState, null, false, spacing, null, null, false, null, items, composer, 24576, 493);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new vV(days, selectedIndex, onDaySelected, changed, 1);
        }
    }

    /**
     * Right-hand panel, full height with padding 16. It shows the source name while the sidebar is
     * open, then the channel header and the day chips when days exist. A box fills the rest and
     * layers the playback notice over the day's programmes.
     */
    public static final void renderDetailPanel(CatchUpUiState state, boolean sidebarCollapsed, Function1 onDaySelected, Function1 onProgrammeFocused, Function0 onRetry, Function0 onFocused, Function0 onPlay, Composer composer, int changed) {
        composer.startRestartGroup(-1760047640);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(sidebarCollapsed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDaySelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onProgrammeFocused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 1048576 : 524288;
        }
        // Seven-argument skip: mask 0x92493 holds bit 0 and each slot's same bit, and 599186 is
        // 0x92492.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillMaxHeight = SizeModifiers.FillMaxHeight;
            float padding = 16;
            Modifier padded = Paddings.padding(fillMaxHeight, padding, padding);
            composer.startReplaceGroup(772169979);
            int focusedChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object focusHandlerValue = composer.rememberedValue();
            if (focusedChanged != 0 || focusHandlerValue == ComposerCompanion.Empty) {
                // The focus handler is rebuilt when onFocused's slot (0x70000) reads 131072, and
                // it is attached to the whole column.
                focusHandlerValue = new N2(10, onFocused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composer.end(false);
            Modifier columnModifier = Paddings.onFocusChanged(padded, onFocusChanged);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(12), Alignments.Start, composer, 6);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, columnHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            composer.startReplaceGroup(1620824328);
            // Source name only while the sidebar is expanded; state's slot is passed through.
            if (!sidebarCollapsed) {
                renderSourceName(state, composer, dirty & 0xe);
            }
            composer.end(false);
            int stateFlags = dirty & 0xe;
            renderChannelHeader(state, composer, stateFlags);
            composer.startReplaceGroup(1620827961);
            // The days label and chips appear only when there is at least one day. dirty & 0x380
            // passes onDaySelected's slot, which is also the third argument of renderDayChips.
            if (!state.days.isEmpty()) {
                TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall;
                long textMuted = Palette.textMuted;
                Texts.text(state.daysLabel, null, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0,
                        65530);
                renderDayChips(state.days, state.dayIndex, onDaySelected, composer, dirty & 0x380);
            }
            composer.end(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted box takes the column height left after header and chips.
            LayoutWeightModifier weight = new LayoutWeightModifier(FlowUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            ComposeHelpers.setKeyHashAndAssert(boxHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            int shifted = dirty >> 6;
            // Flag remapping for renderDayProgrammes: onProgrammeFocused moves from 0x1c00 to 0x70
            // and onRetry from 0xe000 to 0x380, both by >> 6. onPlay moves from 0x380000 to 0x1c00
            // by >> 9, matching their second, third and fourth positions there.
            renderDayProgrammes(state, onProgrammeFocused, onRetry, onPlay, composer, stateFlags | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0x1c00);
            // Drawn after the programme list in the same box, so the notice is laid over the list.
            renderEmptyState(state.playbackNotice, composer, 0);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HG1(state, sidebarCollapsed, onDaySelected, onProgrammeFocused, onRetry, onFocused, onPlay, changed);
        }
    }

    /**
     * Full-size placeholder for when none of the enabled sources supports catch-up. With no
     * arguments, changed 0 plus a skipping composer is enough to skip.
     */
    public static final void renderNoSources(int changed, Composer composer) {
        composer.startRestartGroup(2041029855);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            renderPlaceholder("No catch-up channels", "None of your enabled sources support catch-up right now.", null, composer, 54);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new wt(changed, 3);
        }
    }

    /**
     * Avatar for the selected source: initials of its name on a colour hashed from the name. Draws
     * nothing when sourceIndex is outside the source list.
     */
    public static final void renderSourceName(CatchUpUiState state, Composer composer, int changed) {
        composer.startRestartGroup(1730997755);
        if ((((changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List sources = state.sources;
            SourceInstance source = (SourceInstance) Lists.getOrNull(state.sourceIndex, sources);
            // Out-of-range index: closes the restart group and returns before any node is created.
            if (source == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new uG1(state, changed, 0);
                }
                return;
            }
            SpacedArrangement spacing = Arrangements.spacedBy(6);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, emptyModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, rowLocals);
            NodeUpdater.setKeyHash(composer, rowHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, rowMaterialized);
            String name = source.name;
            StateFactory.sourceAvatar(SharedComposables.initialsOf(name), ColorHashing.colorFor(name), Palette.onSelected, composer, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new uG1(state, changed, 1);
        }
    }

    /**
     * Full-size box with a centred accent spinner.
     */
    public static final void renderLoading(int changed, Composer composer) {
        composer.startRestartGroup(-1013138738);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Center, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
            NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
            ProgressIndicators.circular(null, Palette.accent, 0.0F, 0L, 0, composer, 0, 29);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new wt(changed, 4);
        }
    }

    /**
     * Hosts the platform player view. The player is fetched from the controller again whenever the
     * view model's player generation changes. The view holder lives in remembered state and is
     * passed to the factory, release, update and start blocks.
     */
    public static final void renderPlayer(LiveTvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1302465872);
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collects playerGeneration as state; a new generation value invalidates the
            // remembered player below.
            int generation = ((Number) ComposeExtensions.collectAsState(viewModel.playerGeneration, composer, 0).getValue()).intValue();
            composer.startReplaceGroup(901459752);
            boolean generationChanged = composer.changedInt(generation);
            Object playerValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            // On the first composition and on each new generation, the current session is checked.
            // The stale case also clears pendingPlayback, and controller.player() then supplies
            // the player to remember.
            if (generationChanged || playerValue == emptyMarker) {
                PlayerController controller = viewModel.playerController;
                PlayerSession session = controller.currentSession();
                // A stale session is released before a fresh player is taken.
                if (session != null && session.isStale()) {
                    controller.release();
                    viewModel.pendingPlayback = null;
                }
                playerValue = controller.player();
                composer.updateRememberedValue(playerValue);
            }
            Player player = (Player) playerValue;
            Object viewValue = GroupHelpers.nextRememberedValue(901464070, composer, false);
            if (viewValue == emptyMarker) {
                // The view holder starts as null.
                viewValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(viewValue);
            }
            MutableState playerView = (MutableState) viewValue;
            composer.end(false);
            FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
            composer.startReplaceGroup(901466960);
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == emptyMarker) {
                // Factory and release blocks are remembered once and capture only the view holder.
                factoryValue = new R1(playerView, 28);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            Object releaseValue = GroupHelpers.nextRememberedValue(901479755, composer, false);
            if (releaseValue == emptyMarker) {
                releaseValue = new R1(playerView, 29);
                composer.updateRememberedValue(releaseValue);
            }
            Function1 onRelease = (Function1) releaseValue;
            composer.end(false);
            composer.startReplaceGroup(901476333);
            boolean playerChanged = composer.changedInstance(player);
            Object updateValue = composer.rememberedValue();
            if (playerChanged || updateValue == emptyMarker) {
                // The update block is rebuilt when the player instance changes, pairing the view
                // holder with the current player.
                updateValue = new AG1(playerView, player);
                composer.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            composer.end(false);
            // Full-size platform view using the remembered factory, release and update blocks.
            AndroidViews.androidView(factory, fillMaxSize, null, onRelease, update, composer, 3126);
            LifecycleEvent onStart = LifecycleEvent.ON_START;
            composer.startReplaceGroup(901500526);
            boolean startChanged = composer.changedInstance(player);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == emptyMarker) {
                startValue = new BG1(playerView, 0, player);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStartAction = (Function0) startValue;
            composer.end(false);
            // Runs the start block on the ON_START lifecycle event; the block is rebuilt for each
            // new player.
            SharedComposables.lifecycleEventEffect(onStart, null, onStartAction, composer, 6);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QD(viewModel, changed, 6);
        }
    }

    /**
     * Box showing the view for the current playback state. viewModel is resolved from the current
     * ViewModelStoreOwner unless bit 0 of changed is set and defaults are still valid. In that
     * case the passed viewModel is kept.
     */
    public static final void renderPlayback(PlaybackState playback, Modifier modifier, LiveTvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1599282996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(playback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        LiveTvViewModel resolvedViewModel;
        // When the caller leaves viewModel's slot unset, 0x80 adds that slot's same bit. The skip
        // test then rests on playback and modifier: (dirty & 0x93) must equal 146, which is 0x92.
        if ((((changed & 0x180) == 0 ? dirty | 0x80 : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            // Bit 0 set with valid defaults keeps the passed viewModel; every other case resolves
            // it below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Resolution needs a ViewModelStoreOwner in composition; without one this throws
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProviderFactory factory = ComposeDefaults.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on; others fall back to
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).defaultCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel created = UiHelpers.createViewModel(LiveTvViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                resolvedViewModel = (LiveTvViewModel) created;
            }
            composer.endDefaults();
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Center, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash >>> 32 ^ boxKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
            NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
            // Dispatch on playback: idle shows nothing, preparing or loading a spinner, and ready
            // the player. No-streams, failed and expired each show a message card, and any other
            // subtype throws. Each branch has its own replace group key.
            if (Intrinsics.areEqual(playback, PlaybackIdle.INSTANCE)) {
                composer.startReplaceGroup(684349087);
                composer.end(false);
            } else if (!(playback instanceof PlaybackPreparing) && !(playback instanceof PlaybackLoading)) {
                if (playback instanceof PlaybackReady) {
                    composer.startReplaceGroup(684355930);
                    renderPlayer(resolvedViewModel, composer, 0);
                    composer.end(false);
                } else if (playback instanceof PlaybackNoStreams) {
                    composer.startReplaceGroup(684358494);
                    renderPlaybackMessage("No streams available", composer, 6);
                    composer.end(false);
                } else if (playback instanceof PlaybackFailed) {
                    composer.startReplaceGroup(684361079);
                    // A failure shows the message it carries itself.
                    renderPlaybackMessage(((PlaybackFailed) playback).message, composer, 0);
                    composer.end(false);
                } else {
                    if (!(playback instanceof PlaybackExpired)) {
                        throw ComposeErrors.noWhenBranch(684344509, composer, false);
                    }
                    composer.startReplaceGroup(684369392);
                    renderPlaybackMessage("This catch-up isn't available anymore.", composer, 6);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(684352690);
                ProgressIndicators.circular(null, Palette.accent, 0.0F, 0L, 0, composer, 0, 29);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new M2(playback, modifier, resolvedViewModel, changed, 17);
        }
    }

    /**
     * Body of the detail box for the selected day, chosen by dayState. It draws nothing while
     * idle, a loading line while loading, and a tap-to-retry line after a failure. For a loaded
     * day it draws one of two placeholders or a lazy list of programme rows.
     */
    public static final void renderDayProgrammes(CatchUpUiState state, Function1 onProgrammeFocused, Function0 onRetry, Function0 onPlay, Composer composer, int changed) {
        composer.startRestartGroup(1826098266);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onProgrammeFocused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DayLoadState dayState = state.dayState;
            // Idle still opens and closes an empty replace group, so every state occupies a group
            // of its own.
            if (dayState.equals(DayIdle.INSTANCE)) {
                composer.startReplaceGroup(1286375466);
                composer.end(false);
            } else {
                boolean loading = dayState.equals(DayLoading.INSTANCE);
                BiasAlignment center = Alignments.Center;
                if (loading) {
                    composer.startReplaceGroup(1286377054);
                    FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
                    BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                    long boxKeyHash = composer.compoundKeyHash;
                    int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
                    NodeConstructor constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
                    NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
                    NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
                    NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
                    TextStyle bodyLarge = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyLarge;
                    // Loading text centred in a full-size box.
                    Texts.text("Loading\u2026", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyLarge, composer, 6, 0, 65530);
                    composer.end(true);
                    composer.end(false);
                } else if (dayState.equals(DayLoadFailed.INSTANCE)) {
                    composer.startReplaceGroup(1286388353);
                    // The whole area is clickable and calls onRetry, matching the prompt to press
                    // OK.
                    Modifier retryModifier = Effects.clickable(SizeModifiers.FillMaxSize, false, null, onRetry, 15);
                    BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
                    long boxKeyHash = composer.compoundKeyHash;
                    int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, retryModifier);
                    NodeConstructor constructor = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
                    NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
                    NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
                    NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
                    TextStyle bodyLarge = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyLarge;
                    Texts.text("Couldn't load this day. Press OK to try again.", null, Palette.textSecondary, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 6, 0, 65530);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Anything other than the four known states throws.
                    if (!(dayState instanceof DayLoaded)) {
                        throw ComposeErrors.noWhenBranch(1286377302, composer, false);
                    }
                    composer.startReplaceGroup(1223949592);
                    composer.startReplaceGroup(1286406548);
                    DayLoaded loaded = (DayLoaded) dayState;
                    List programmes = loaded.programmes;
                    boolean noProgrammes = programmes.isEmpty();
                    int dayIndex = state.dayIndex;
                    // Both empty and never scheduled: the title names the day, e.g. "No catch-up
                    // programmes for Yesterday", or uses "this day" when dayIndex lies outside
                    // days. The message tells a missing guide apart from a channel with nothing
                    // recorded.
                    if (noProgrammes && loaded.scheduledCount == 0) {
                        CatchupDay day = (CatchupDay) Lists.getOrNull(dayIndex, state.days);
                        String dayLabel;
                        if (day == null || (dayLabel = formatDayLabel(day.label)) == null) {
                            dayLabel = "this day";
                        }
                        renderPlaceholder("No catch-up programmes for ".concat(dayLabel),
                                loaded.guideMissing ? "No guide information is available for this channel."
                                : "This channel has nothing recorded then.", null, composer, 0);
                        // This early return closes both replace groups opened for the loaded
                        // branch before ending the restart group; the next early return does the
                        // same.
                        composer.end(false);
                        composer.end(false);
                        RecomposeScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateBlock = new FG1(state, onProgrammeFocused, onRetry, onPlay, changed, 0);
                        }
                        return;
                    }
                    composer.end(false);
                    composer.startReplaceGroup(1286432720);
                    // An empty list with scheduledCount above 0 gets the "Nothing finished yet
                    // today" placeholder instead.
                    if (programmes.isEmpty()) {
                        renderPlaceholder("Nothing finished yet today", "Programmes appear here once they've finished airing.", null,
                                composer, 54);
                        composer.end(false);
                        composer.end(false);
                        RecomposeScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateBlock = new FG1(state, onProgrammeFocused, onRetry, onPlay, changed, 1);
                        }
                        return;
                    }
                    composer.end(false);
                    composer.startReplaceGroup(1286458384);
                    boolean listInvalid = composer.changedInt(state.sourceIndex) | composer.changed(state.focusedChannelIndex) | composer.changedInt(dayIndex);
                    Object listValue = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerCompanion.Empty;
                    if (listInvalid || listValue == emptyMarker) {
                        // A new LazyListState replaces the remembered one whenever sourceIndex,
                        // the focused channel index or dayIndex changes. Each new channel or day
                        // therefore gets its own list state instead of the previous scroll
                        // position.
                        listValue = new LazyListState(0, 3, 0);
                        composer.updateRememberedValue(listValue);
                    }
                    LazyListState listState = (LazyListState) listValue;
                    composer.end(false);
                    SpacedArrangement spacing = Arrangements.spacedBy(4);
                    composer.startReplaceGroup(1286486251);
                    // Row content is rebuilt when dayState or state differ, when
                    // onProgrammeFocused's slot reads 32, or when onPlay's slot reads 2048.
                    // onRetry is not captured by the rows.
                    boolean itemsInvalid = composer.changedInstance(dayState) | composer.changedInstance(state) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
                    Object itemsValue = composer.rememberedValue();
                    if (itemsInvalid || itemsValue == emptyMarker) {
                        Pb content = new Pb(dayState, state, onProgrammeFocused, onPlay, 13);
                        composer.updateRememberedValue(content);
                        itemsValue = content;
                    }
                    Function1 items = (Function1) itemsValue;
                    composer.end(false);
                    LazyLists.lazyColumn(null, listState, null, false, spacing, null, null, false, null, items, composer, 24576, 493);
                    composer.end(false);
                }
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FG1(state, onProgrammeFocused, onRetry, onPlay, changed, 2);
        }
    }

    /**
     * One programme row: a time range in a 96-wide column and a marquee title, inside a card 58%
     * of the available width. Highlighting combines the row's own focus with the caller's selected
     * flag.
     */
    public static final void renderProgrammeRow(CatchupProgrammeRow row, boolean selected, Function0 onFocused, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-30602595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-256458789);
            Object focusedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (focusedValue == emptyMarker) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            boolean highlighted;
            // Highlighted when selected or focused. Highlighting switches to the focused card
            // colour, adds a 1-wide accent border and turns on the title marquee.
            if (!selected && !(Boolean) focused.getValue()) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowSize = SizeModifiers.fillMaxWidth(emptyModifier, 0.58F);
            float corner = 8;
            Modifier background = ComposeExtensions.background(Clips.clip(rowSize, Shapes.rounded(corner)), highlighted ? Palette.cardFocused : Palette.card, ComposeDefaults.rectangle);
            Modifier border;
            if (highlighted) {
                border = Borders.border(emptyModifier, 1, Palette.accent, Shapes.rounded(corner));
            } else {
                border = emptyModifier;
            }
            Modifier styled = background.then(border);
            composer.startReplaceGroup(-256422082);
            // The focus handler is rebuilt when onFocused's slot reads 256; it captures onFocused
            // together with the row's focused state.
            int focusedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object focusHandlerValue = composer.rememberedValue();
            if (focusedChanged != 0 || focusHandlerValue == emptyMarker) {
                focusHandlerValue = new O2(onFocused, focused, 1);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composer.end(false);
            // Clicks are enabled only when the row is not unavailable.
            Modifier clickableRow = Effects.clickable(Paddings.onFocusChanged(styled, onFocusChanged), !row.unavailable, null, onClick, 14);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, clickableRow);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, columnHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Modifier innerSize = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            float horizontal = 12;
            Modifier innerModifier = Paddings.padding(innerSize, horizontal, 10);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(horizontal), Alignments.CenterVertically, composer, 54);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHashAndAssert(rowHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // Title colour precedence: any lastWatched value gives muted; otherwise an unavailable
            // row uses textPrimary at 75% alpha; otherwise full textPrimary.
            long titleColor = row.lastWatched != null ? Palette.textMuted : row.unavailable ? Colors.withAlpha(0.75F, Palette.textPrimary) : Palette.textPrimary;
            EpgProgramme programme = row.programme;
            String timeRange = formatTimeRange(programme.startMillis, programme.endMillis);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            TextStyle labelSmall = ((Typography) composer.consume(typographyLocal)).labelSmall;
            long textMuted = Palette.textMuted;
            Texts.text(timeRange, SizeModifiers.width(emptyModifier, 96), textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 0,
                    65528);
            TextStyle bodyMedium = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightModifier weight = new LayoutWeightModifier(FlowUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // The title takes the row width left after the time column.
            UiHelpers.marqueeText(programme.title, highlighted, weight, bodyMedium, titleColor, 2500, 2500, composer, 1769472, 0);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new R2(row, selected, onFocused, onClick, changed, 3);
        }
    }

    /**
     * Search box that shows either a label or an editable field, chosen by a remembered editing
     * flag. Both the box's click handler and the field's done callback are built over that flag.
     * The flag is remembered here, so it starts false again whenever this function re-enters
     * composition.
     */
    public static final void renderSearchBar(String query, Function1 onQueryChange, Composer composer, int changed) {
        composer.startRestartGroup(235874574);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = (changed & 0x30) == 0 ? flags | (composer.changedInstance(onQueryChange) ? 32 : 16) : flags;
        // Two-argument skip: mask 0x13 keeps bit 0 and both same bits, and 18 is 0x12.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1653084128);
            Object editingValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (editingValue == emptyMarker) {
                editingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            composer.end(false);
            Modifier barSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), SEARCH_BAR_HEIGHT);
            float corner = 13;
            // The bar is filled with the panel colour inside a 1-wide outline, rounded 13, and
            // wrapped in a focus glow with the same radius.
            Modifier styled = AndroidViews.focusGlow(Borders.border(ComposeExtensions.background(Clips.clip(barSize, Shapes.rounded(corner)), Palette.panel, ComposeDefaults.rectangle), 1, Palette.outline, Shapes.rounded(corner)), 0.0F, 0L, corner, false,
                    false, composer, 55);
            composer.startReplaceGroup(1653096372);
            Object startValue = composer.rememberedValue();
            if (startValue == emptyMarker) {
                startValue = new P1(editing, 23);
                composer.updateRememberedValue(startValue);
            }
            Function0 startEditing = (Function0) startValue;
            composer.end(false);
            Modifier rowModifier = Paddings.paddingSymmetric(Effects.clickable(styled, false, null, startEditing, 15), 12, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, rowLocals);
            NodeUpdater.setKeyHash(composer, rowHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, rowMaterialized);
            ImageVector searchIcon = SearchIcons.search();
            long textMuted = Palette.textMuted;
            Icons.icon(searchIcon, null, null, textMuted, composer, 48, 4);
            // With editing true the field is shown. The flags pass query's and onQueryChange's
            // slots unchanged and mark onDone's slot (0x180) as decided, since stopEditing is
            // created once.
            if ((Boolean) editing.getValue()) {
                composer.startReplaceGroup(-1625664785);
                composer.startReplaceGroup(-1576458736);
                Object stopValue = composer.rememberedValue();
                if (stopValue == emptyMarker) {
                    stopValue = new P1(editing, 24);
                    composer.updateRememberedValue(stopValue);
                }
                Function0 stopEditing = (Function0) stopValue;
                composer.end(false);
                renderSearchField(query, onQueryChange, stopEditing, composer, dirty & 0xe | 0x180 | dirty & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1625534709);
                // A blank query shows "Search channels" in the muted colour; otherwise the query
                // itself appears in textPrimary.
                String label = StringsKt.isBlank(query) ? "Search channels" : query;
                TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
                Texts.text(label, null, StringsKt.isBlank(query) ? textMuted : Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        bodyMedium, composer, 0, 3120, 55290);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new vG1(query, onQueryChange, changed, 0);
        }
    }

    /**
     * Editable query field bound to query and onQueryChange. A launched effect given the field's
     * requester runs when the field enters composition, and IME actions go through a handler built
     * from onDone.
     */
    public static final void renderSearchField(String query, Function1 onQueryChange, Function0 onDone, Composer composer, int changed) {
        composer.startRestartGroup(1057782650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1853056933);
            Object requesterValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            FocusRequester requester = (FocusRequester) (requesterValue == emptyMarker ? ComposeHelpers.newFocusRequester(composer) : requesterValue);
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1853055153);
            Object focusValue = composer.rememberedValue();
            if (focusValue == emptyMarker) {
                focusValue = new QG1(requester, null);
                composer.updateRememberedValue(focusValue);
            }
            Function2 requestFocus = (Function2) focusValue;
            composer.end(false);
            // Keyed on Unit, so the effect starts once per entry into composition and
            // recompositions do not restart it.
            Effects.launchedEffect(composer, requestFocus, unit);
            // bodyMedium recoloured to textPrimary; the cursor brush below uses the accent colour.
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium, Palette.textPrimary, 0L, null, null, null, 0L, 0L, null, null, 16777214);
            SolidColorBrush cursorBrush = new SolidColorBrush(Palette.accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 7, null, 119);
            composer.startReplaceGroup(-1853041398);
            int doneChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object doneValue = composer.rememberedValue();
            if (doneChanged != 0 || doneValue == emptyMarker) {
                doneValue = new N2(9, onDone);
                composer.updateRememberedValue(doneValue);
            }
            Function1 onImeAction = (Function1) doneValue;
            composer.end(false);
            // KeyboardActions built from the remembered handler, which is rebuilt when onDone's
            // slot reads 256.
            KeyboardActions keyboardActions = new KeyboardActions(onImeAction, null, null, null, 62);
            // The flags pass query and onQueryChange through in the first two slots, the same
            // positions they hold in basicTextField.
            TextFields.basicTextField(query, onQueryChange, Borders.focusRequester(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), requester), false, false, style, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null,
                    composer, dirty & 0xe | 0x6180000 | dirty & 0x70, 0, 48664);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new yG1(query, onQueryChange, onDone, changed, 0);
        }
    }

    /**
     * Source sidebar with categories, drawn only while expanded. Categories are mapped to
     * BrowseCatalog entries, and the one whose id equals categoryId is marked selected. Both
     * selection callbacks are wrapped before being handed to the shared sourceSidebar.
     */
    public static final void renderSourceSidebar(CatchUpUiState state, boolean sidebarCollapsed, FocusRequester focusRequester, Function1 onSourceSelected, Function1 onCategorySelected, Function0 onManageSources, Function0 onFocused, Composer composer, int changed) {
        composer.startRestartGroup(1414681825);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(sidebarCollapsed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSourceSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCategorySelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onManageSources) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 1048576 : 524288;
        }
        // Inverted skip test: the body runs unless all seven slots report same and the composer is
        // skipping.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            // Collapsed: closes the restart group and returns, adding no nodes, so focusRequester
            // is attached to nothing.
            if (sidebarCollapsed) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new IG1(state, sidebarCollapsed, focusRequester, onSourceSelected, onCategorySelected, onManageSources, onFocused, changed, 0);
                }
                return;
            }
            // SIDEBAR_WIDTH wide and full height, with insets of 12, 16 and 8.
            Modifier sidebarModifier = Paddings.paddingEdges(SizeModifiers.width(EmptyModifier.INSTANCE, SIDEBAR_WIDTH).then(SizeModifiers.FillMaxHeight), 12, 16, 8, 0.0F, 8);
            composer.startReplaceGroup(1633489192);
            int focusedChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object focusHandlerValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if (focusedChanged != 0 || focusHandlerValue == emptyMarker) {
                focusHandlerValue = new N2(11, onFocused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 onFocusChanged = (Function1) focusHandlerValue;
            composer.end(false);
            Modifier boxModifier = Paddings.onFocusChanged(sidebarModifier, onFocusChanged);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
            NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
            List sources = state.sources;
            SourceInstance source = (SourceInstance) Lists.getOrNull(state.sourceIndex, sources);
            Iterable categories = state.categories;
            // Preallocates to the collection size when known, else 10, then converts every
            // category in order.
            ArrayList catalogs = new ArrayList<>(Iterables.sizeOrDefault(categories, 10));
            for (CatchupCategory category : (Iterable<CatchupCategory>) categories) {
                catalogs.add(toBrowseCatalog(category));
            }
            Iterator iterator = categories.iterator();
            Object match;
            // Linear search for the first category whose id equals categoryId; if none matches,
            // match ends null and no catalog is selected. equals is called on the category's id,
            // so a null categoryId never matches.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((CatchupCategory) match).id.equals(state.categoryId));
            CatchupCategory selectedCategory = (CatchupCategory) match;
            BrowseCatalog selectedCatalog = selectedCategory != null ? toBrowseCatalog(selectedCategory) : null;
            composer.startReplaceGroup(556999652);
            boolean sourceInvalid = composer.changedInstance(state) | (dirty & 0x1c00) == 2048;
            Object sourceValue = composer.rememberedValue();
            if (sourceInvalid || sourceValue == emptyMarker) {
                // The source handler is rebuilt when state changes or onSourceSelected's slot
                // (0x1c00) reads 2048; it captures state as well as the callback.
                sourceValue = new lK0(state, 17, onSourceSelected);
                composer.updateRememberedValue(sourceValue);
            }
            Function1 sourceHandler = (Function1) sourceValue;
            composer.end(false);
            composer.startReplaceGroup(557008638);
            int categoryChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object categoryValue = composer.rememberedValue();
            if (categoryChanged != 0 || categoryValue == emptyMarker) {
                // The category handler is rebuilt only when onCategorySelected's slot (0xe000)
                // reads 16384.
                categoryValue = new Lh1(2, onCategorySelected);
                composer.updateRememberedValue(categoryValue);
            }
            Function1 categoryHandler = (Function1) categoryValue;
            composer.end(false);
            // dirty << 12 & 0x70000000 moves onManageSources from 0x70000 to the tenth-argument
            // slot. dirty >> 6 & 0xe moves focusRequester from 0x380 to the first slot of the
            // second flags word, which covers its eleventh argument.
            SharedComposables.sourceSidebar(sources, source, false, catalogs, selectedCatalog, sourceHandler, categoryHandler, null, state.sidebarExtras, onManageSources, focusRequester, composer, dirty << 12 & 0x70000000 | 0x180,
                    dirty >> 6 & 0xe, 128);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IG1(state, sidebarCollapsed, focusRequester, onSourceSelected, onCategorySelected, onManageSources, onFocused, changed, 1);
        }
    }

    /**
     * Notice laid over the programme list. Ordinal 0 draws nothing, ordinals 1 and 2 each show a
     * fixed message, and any other ordinal throws.
     */
    public static final void renderEmptyState(PlaybackNotice notice, Composer composer, int changed) {
        composer.startRestartGroup(76958371);
        if ((((changed & 6) == 0 ? (composer.changed(notice) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = notice.ordinal();
            if (ordinal == 0) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new JG1(notice, changed, 0);
                }
                return;
            }
            String message;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalEnumException(0);
                }
                message = "Waiting for the video to start.";
            } else {
                message = "This recording is no longer available.";
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier overlayModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Full-width box aligning the card to the top centre.
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopCenter, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, overlayModifier);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, boxLocals);
            NodeUpdater.setKeyHash(composer, boxHash, NodeSetters.SetKeyHash);
            NodeUpdater.applyAssertion(composer, NodeSetters.Assertion);
            NodeUpdater.set(composer, NodeSetters.SetModifier, boxMaterialized);
            TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
            long textPrimary = Palette.textPrimary;
            float corner = 8;
            // Card clipped to radius 8 on the card colour at 85% alpha and padded 12 and 8.
            Texts.text(message, Paddings.padding(ComposeExtensions.background(Clips.clip(emptyModifier, Shapes.rounded(corner)), Colors.withAlpha(0.85F, Palette.card), ComposeDefaults.rectangle), 12, corner), textPrimary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65528);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new JG1(notice, changed, 1);
        }
    }

    /**
     * Same translucent card as renderEmptyState, for a message supplied by the caller.
     */
    public static final void renderPlaybackMessage(String message, Composer composer, int changed) {
        composer.startRestartGroup(-1679367816);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle bodyMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
            long textPrimary = Palette.textPrimary;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float corner = 8;
            // dirty & 0xe passes message's slot straight to the text call's first argument.
            Texts.text(message, Paddings.padding(ComposeExtensions.background(Clips.clip(emptyModifier, Shapes.rounded(corner)), Colors.withAlpha(0.85F, Palette.card), ComposeDefaults.rectangle), 12, corner), textPrimary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, dirty & 0xe, 0, 65528);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Df(message, changed, 4);
        }
    }

    /**
     * Entry point for the screen. It resolves the view model from the owner unless bit 0 is set
     * with defaults intact, then collects its UI state. It registers a disposable effect plus
     * ON_START and ON_RESUME actions, then draws a TV surface whose content block captures every
     * argument and the collected state.
     */
    public static final void renderCatchUpScreen(Function1 onNavigate, Function0 onClose, boolean fullscreen, boolean showDetails, Function1 onOpen, LiveTvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1856771428);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(fullscreen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showDetails) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        LiveTvViewModel resolvedViewModel;
        // viewModel's slot gets its same bit (0x10000) when unset, so skipping rests on the five
        // explicit arguments in the same six-slot test as renderChannelList.
        if ((((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProviderFactory factory = ComposeDefaults.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).defaultCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel created = UiHelpers.createViewModel(LiveTvViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                resolvedViewModel = (LiveTvViewModel) created;
            }
            composer.endDefaults();
            // uiState is handed to the surface content as a State, so its value is read inside
            // that block.
            MutableState uiState = ComposeExtensions.collectAsState(resolvedViewModel.uiState, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-156597140);
            boolean disposeInvalid = composer.changedInstance(resolvedViewModel);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == emptyMarker) {
                disposeValue = new CG1(resolvedViewModel, 0);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 onDispose = (Function1) disposeValue;
            composer.end(false);
            // Keyed on Unit, the disposable effect is set up once per entry into composition; its
            // block is rebuilt only for a new view model instance.
            Effects.disposableEffect(unit, onDispose, composer);
            LifecycleEvent onStart = LifecycleEvent.ON_START;
            composer.startReplaceGroup(-156582685);
            boolean startInvalid = composer.changedInstance(resolvedViewModel);
            Object startValue = composer.rememberedValue();
            if (startInvalid || startValue == emptyMarker) {
                startValue = new DG1(resolvedViewModel, 0);
                composer.updateRememberedValue(startValue);
            }
            Function0 onStartAction = (Function0) startValue;
            composer.end(false);
            SharedComposables.lifecycleEventEffect(onStart, null, onStartAction, composer, 6);
            LifecycleEvent onResume = LifecycleEvent.ON_RESUME;
            composer.startReplaceGroup(-156567779);
            boolean resumeInvalid = composer.changedInstance(resolvedViewModel);
            Object resumeValue = composer.rememberedValue();
            if (resumeInvalid || resumeValue == emptyMarker) {
                resumeValue = new DG1(resolvedViewModel, 1);
                composer.updateRememberedValue(resumeValue);
            }
            Function0 onResumeAction = (Function0) resumeValue;
            composer.end(false);
            // Separate start and resume actions on the view model, each remembered against it.
            SharedComposables.lifecycleEventEffect(onResume, null, onResumeAction, composer, 6);
            // The content lambda is remembered under a fixed key and captures navigation, close,
            // open, both flags, the view model and the state.
            TvSurface.surface(false, ComposableLambdas.remember(-1271527470, new SG1(onNavigate, onClose, fullscreen, showDetails, resolvedViewModel, onOpen, uiState), composer), composer, 54);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EG1(onNavigate, onClose, fullscreen, showDetails, onOpen, resolvedViewModel, changed);
        }
    }

    /**
     * Centred placeholder: a headline title and, below it, a secondary message, inside a box that
     * fills the available space.
     */
    public static final void renderPlaceholder(String title, String message, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-81025054);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(title) ? 4 : 2);
        } else {
            flags = changed;
        }
        // 0x180 marks the modifier slot as decided, leaving title and message to decide the skip.
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(message) ? 32 : 16) : flags) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Center, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(composer, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            NodeSetter setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.setKeyHash(composer, boxHashValue, setKeyHash);
            NodeAssertion assertion = NodeSetters.Assertion;
            NodeUpdater.applyAssertion(composer, assertion);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setKeyHashAndAssert(columnHash, composer, setKeyHash, composer, assertion);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            TextStyle headline = ((Typography) composer.consume(typographyLocal)).headlineMedium;
            Texts.text(title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, dirty & 0xe, 0,
                    65530);
            TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).bodyLarge;
            long textSecondary = Palette.textSecondary;
            // dirty >> 3 & 0xe moves message's slot from 0x70 to the first slot for this call;
            // 0x30 marks its modifier slot as decided.
            Texts.text(message, Paddings.paddingEdges(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13), textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyLarge, composer, dirty >> 3 & 0xe | 0x30, 0, 65528);
            composer.end(true);
            composer.end(true);
            resolvedModifier = emptyModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GG1(title, message, resolvedModifier, changed, 0);
        }
    }

    /**
     * Days badge such as "7d"; days of 0 or less draw nothing.
     */
    public static final void renderCountBadge(int days, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1545894490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(days) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(selected) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (days <= 0) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new zG1(days, changed, 0, selected);
                }
                return;
            }
            // Joins the count and "d", so 14 reads "14d".
            String text = ComposeHelpers.concat(days, "d");
            TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall;
            Texts.text(text, null, selected ? Palette.onSelected : Palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0,
                    0, 65530);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new zG1(days, changed, 1, selected);
        }
    }

    /**
     * Maps a day label to display text. The two singleton labels give "Today" and "Yesterday", a
     * DateLabel joins its weekday and date with a space, and any other label type throws, so the
     * result is never null.
     */
    public static final String formatDayLabel(DayLabel label) {
        String text;
        if (label.equals(TodayLabel.INSTANCE)) {
            text = "Today";
        } else if (label.equals(YesterdayLabel.INSTANCE)) {
            text = "Yesterday";
        } else {
            if (!(label instanceof DateLabel)) {
                throw new IllegalEnumException(0);
            }
            DateLabel dateLabel = (DateLabel) label;
            text = dateLabel.weekday + " " + dateLabel.date;
        }
        return text;
    }

    /**
     * Formats start and end in the device's default zone, read once per call, as "HH:mm" joined by
     * an en dash, e.g. 20:00–21:30. A programme crossing midnight shows a smaller end time, e.g.
     * 23:30–00:15.
     */
    public static final String formatTimeRange(long startMillis, long endMillis) {
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zoneId);
        DateTimeFormatter formatter = CatchUpScreensKt.TIME_FORMATTER;
        return ComposeHelpers.concat3(start.format(formatter), "\u2013", Instant.ofEpochMilli(endMillis).atZone(zoneId).format(formatter));
    }

    /**
     * Wraps a category for the shared sidebar: the key is the id prefixed with "live/" (id "news"
     * gives "live/news") and the title is copied as is.
     */
    public static final BrowseCatalog toBrowseCatalog(CatchupCategory category) {
        Object catalogCompanion = BrowseCatalog.Companion;
        String key = "live/".concat(category.id);
        MediaKind.Companion kindCompanion = CatalogMediaKind.Companion;
        String title = category.title;
        return new BrowseCatalog(key, title);
    }
}
