/*
 * Draws the body of a programme guide inside BoxWithConstraints, in one of two layouts picked by
 * the constructor used. Both layouts take the available width, subtract a fixed left column, clamp
 * the rest at zero and divide it by weight to get pixels per minute. That scale drives the time
 * header, the row content passed to a lazy list, and the offset of a vertical "now" line. The node
 * structure is a column holding a header row (label box plus time scale) and a weighted content
 * box, and each node is closed in the reverse order it was opened. The second layout also works
 * out how many rows fit, picks an initial scroll index near the selected channel, registers side
 * effects and can show a progress overlay.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One invoke serves two guide screens; the mode field chosen by the constructor decides how data,
 * scope and extra are cast.
 */
public final class BoxWithConstraintsLambda implements Lambda3 {

    /**
     * Set only by the constructors: 0 for the ContentState3 layout, 1 for the GuideContent layout.
     */
    public final int mode;
    /**
     * Divisor of the timeline width, so the time span shown across the timeline is expressed in
     * the same unit as the minutes computed from the millisecond timestamps.
     */
    public final float weight;
    /**
     * Mode 0 stores a ContentState3 here, mode 1 a GuideContent.
     */
    public final Object data;
    /**
     * Mode 0 stores the ItemState given to the lazy list, mode 1 an ItemSpan holding the time
     * window and selected index.
     */
    public final Object scope;
    /**
     * Mode 0 stores a String used as a key for the row content, mode 1 a DisposableOwner used by
     * the side effects.
     */
    public final Object extra;

    /**
     * Builds mode 0, where the caller supplies the list state directly.
     */
    public BoxWithConstraintsLambda(ContentState3 contentState3, float f, ItemState itemState, String str) {
        this.mode = 0;
        this.data = contentState3;
        this.weight = f;
        this.scope = itemState;
        this.extra = str;
    }

    /**
     * Builds mode 1, where the list state is created inside invoke from the selected index.
     */
    public BoxWithConstraintsLambda(float f, GuideContent guideContent, ItemSpan itemSpan, DisposableOwner disposableOwner) {
        this.mode = 1;
        this.data = guideContent;
        this.weight = f;
        this.scope = itemSpan;
        this.extra = disposableOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any mode other than 0 runs the default branch, so mode 1 is handled there.
        switch (this.mode) {
            case 0: {
                ConstraintsScope constraints = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(constraints, "$this$BoxWithConstraints");
                // If the caller's flags leave bits 2 and 4 unset, the constraints' change status
                // is added: 4 when changed, 2 when not. Masking with 19 and comparing to 18 needs
                // bit 2 and bit 16 set and bit 1 clear; for example flags 16 with unchanged
                // constraints gives 18, and the body is skipped if the composer is also skipping.
                if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed(constraints) ? 4 : 2) : iIntValue) & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentState3 contentState3 = (ContentState3) this.data;
                    boolean expanded = contentState3.expanded;
                    float headerWidth = GuideComposablesKt.headerWidth;
                    // A collapsed header uses a narrower left column; the width removed is
                    // compactHeaderWidth minus (headerInnerWidth minus headerPadding). With values
                    // 200, 120, 100 and 20 this gives 200 - (120 - 80) = 160.
                    if (!expanded) {
                        float innerWidth = GuideComposablesKt.headerInnerWidth - GuideComposablesKt.headerPadding;
                        headerWidth -= GuideComposablesKt.compactHeaderWidth - innerWidth;
                    }
                    // The timeline gets whatever width the left column leaves; a maxWidth of 100
                    // with a 160 header gives -60, which the next lines clamp to 0.
                    float available = constraints.maxWidth() - headerWidth;
                    DpValue width = new DpValue(available);
                    DpValue zero = new DpValue(0);
                    DpValue clamped = width.compareTo(zero) < 0 ? zero : width;
                    float weight = this.weight;
                    float timelineWidth = clamped.value;
                    // The width is divided by weight with no check here, so a weight of 0 yields
                    // Infinity under float rules, or NaN when the width is also 0.
                    float pxPerMinute = timelineWidth / weight;
                    long now = contentState3.nowMillis;
                    long start = contentState3.startMillis;
                    // Minutes elapsed since the window start, scaled to pixels and shifted past
                    // the left column. For example, 5,400,000 ms is 90 minutes, which at 4 px per
                    // minute gives 360, plus a 160 header gives 520.
                    float nowOffset = (now - start) / 60000.0f * pxPerMinute + headerWidth;
                    // The now line is drawn only when now lies inside the window, with both ends
                    // included.
                    boolean nowVisible = start <= now && now <= contentState3.endMillis;
                    ColorPalette base = ColorPalette.root;
                    FloatBorderModifier fillSize = ColorUtils.fillMaxSize;
                    // Column node: its measure policy is remembered, and the fields below are read
                    // before the node is opened so they describe the node's own position.
                    LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.CenterLayout, StreamMediaUtils.columnAlignment, composer, 0);
                    long columnKeyHash = composer.compoundKeyHash;
                    // The 64-bit compound key hash is folded into an int by XOR-ing its upper and
                    // lower halves.
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier4 columnModifier = ModifierOps.materialize(composer, fillSize);
                    Columns.companion.getClass();
                    Jz providedDefault = ColumnLayout.factory;
                    // Each node follows the same sequence: open a reusable node, create it while
                    // inserting or reuse the existing one otherwise, then apply policy, locals,
                    // key hash, the reuse hook and the modifier through the ColumnLayout setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ColumnLayout.setPolicy;
                    Composer4.update(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = ColumnLayout.setLocals;
                    Composer4.update(composer, setLocals, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setKeyHash = ColumnLayout.setKeyHash;
                    Composer4.updateKeyHash(composer, columnHashValue, setKeyHash);
                    NodeHook onReuse = ColumnLayout.onReuse;
                    Composer4.applyHook(composer, onReuse);
                    NodeSetter setModifier = ColumnLayout.setModifier;
                    Composer4.update(composer, setModifier, columnModifier);
                    // Header row spans the full width at timeHeaderHeight and holds the date label
                    // box followed by the time scale.
                    Modifier4 rowModifier = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0f), GuideComposablesKt.timeHeaderHeight);
                    BoxLayout rowPolicy = RowPolicies.rememberRowPolicy(SizeFactory.StartLayout, StreamMediaUtils.rowAlignment, composer, 0);
                    long rowKeyHash = composer.compoundKeyHash;
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    LocalsMap rowLocals = composer.currentLocals();
                    Modifier4 rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, rowPolicy);
                    Composer4.update(composer, setLocals, rowLocals);
                    LayoutHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, rowMaterialized);
                    // The label box is exactly as wide as the left column and fills the row
                    // height, so the time scale starts where the rows' timeline starts.
                    Modifier4 labelWidth = ColorUtils.width(base, headerWidth);
                    FloatBorderModifier fillHeight = ColorUtils.fillMaxHeight;
                    Modifier4 labelModifier = PaddingModifier.padding(labelWidth.then(fillHeight), 8, 0.0f, 0.0f, 0.0f, 14);
                    BoxPolicy labelPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.timeLabelAlignment, false);
                    long labelKeyHash = composer.compoundKeyHash;
                    int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                    LocalsMap labelLocals = composer.currentLocals();
                    Modifier4 labelMaterialized = ModifierOps.materialize(composer, labelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, labelPolicy);
                    Composer4.update(composer, setLocals, labelLocals);
                    LayoutHelpers.applyKeyHash(labelHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, labelMaterialized);
                    // Reads the 24-hour setting inside its own replace group before choosing the
                    // date pattern.
                    composer.startReplaceGroup(2068781450);
                    boolean use24Hour = GuideComposablesKt.is24HourFormat(composer);
                    composer.startReplaceGroup(154615504);
                    boolean formatChanged = composer.changedBoolean(use24Hour);
                    Object objP = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    // The SimpleDateFormat is rebuilt only when the 24-hour setting changes or
                    // nothing is remembered yet, so recompositions reuse one formatter. The Locale
                    // is read only at that moment.
                    if (formatChanged || objP == empty) {
                        String pattern = use24Hour ? "EEE, MMM d, HH:mm" : "EEE, MMM d, h:mm a";
                        Locale locale = Locale.getDefault();
                        objP = new SimpleDateFormat(pattern, locale);
                        composer.updateRememberedValue(objP);
                    }
                    DateFormat format = (SimpleDateFormat) objP;
                    composer.end(false);
                    // The label shows the current time (nowMillis), not the window start.
                    String label = format.format(new Date(now));
                    RuntimeChecks.checkExpression(label, "format(...)");
                    composer.end(false);
                    TextStyleSpec labelStyle = ((TypographyStyles) composer.consume(TypographyProvider.localTypography)).labelLarge;
                    long highlight = AnimationSpecs2.highlight;
                    // Single-line text in the highlight colour with the theme's labelLarge style.
                    TextComposables.text(label, null, highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0,
                            3072, 57338);
                    // Closes the label box; the following end(true) after TimeScale closes the
                    // header row.
                    composer.end(true);
                    Modifier4 scaleModifier = ColorUtils.width(base, timelineWidth);
                    long end = contentState3.endMillis;
                    long scaleNow = contentState3.nowMillis;
                    // TimeScale gets the same window, scale and width as the rows, which keeps its
                    // ticks aligned with the items below it.
                    GuideComposablesKt.TimeScale(contentState3.startMillis, end, pxPerMinute, scaleNow, scaleModifier, composer, 0);
                    composer.end(true);
                    Modifier4 modifierC = ColorUtils.fillMaxWidth(base, 1.0f);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The content box takes weight 1 with fill enabled, so it fills the height the
                    // column has left below the header row.
                    float layoutWeight = AppHelpers2.atMost(1.0f, Float.MAX_VALUE);
                    Modifier4 modifierH = modifierC.then(new SizeConstraint(layoutWeight, true));
                    BoxPolicy contentPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.contentAlignment, false);
                    long contentKeyHash = composer.compoundKeyHash;
                    int contentHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
                    LocalsMap contentLocals = composer.currentLocals();
                    Modifier4 contentMaterialized = ModifierOps.materialize(composer, modifierH);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, contentPolicy);
                    Composer4.update(composer, setLocals, contentLocals);
                    LayoutHelpers.applyKeyHash(contentHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, contentMaterialized);
                    composer.startReplaceGroup(3305429);
                    // The row-content lambda is rebuilt when the state instance, the scale, the
                    // timeline width, the extra string or the header width changes; otherwise the
                    // remembered lambda is reused.
                    boolean rowsChanged = composer.changedInstance(contentState3) | composer.changedFloat(pxPerMinute) | composer.changedFloat(timelineWidth);
                    String str = (String) this.extra;
                    boolean allChanged = rowsChanged | composer.changed(str) | composer.changedFloat(headerWidth);
                    Object objP2 = composer.rememberedValue();
                    if (allChanged || objP2 == empty) {
                        objP2 = new GuideRowContent(contentState3, pxPerMinute, timelineWidth, str, headerWidth);
                        composer.updateRememberedValue(objP2);
                    }
                    Lambda1 rowContent = (Lambda1) objP2;
                    composer.end(false);
                    // The lazy list fills the content box and scrolls with the ItemState supplied
                    // to the mode 0 constructor.
                    CoroutineLauncher.lazyList(fillSize, (ItemState) this.scope, null, false, null, null, null, false, null, rowContent, composer, 6, 508);
                    composer.startReplaceGroup(3344670);
                    if (nowVisible) {
                        // The now line is drawn after the list, so it appears over the rows:
                        // offset horizontally by nowOffset, full height, nowLineWidth wide, in the
                        // highlight colour.
                        AlignmentModifiers.BoxContent(BackgroundModifiers.background(ColorUtils.width(ModifierOps.offsetX(base, nowOffset).then(fillHeight), GuideComposablesKt.nowLineWidth), highlight, ShapeDefaults.rectangle), composer, 0);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(3374335);
                    // The empty-guide message appears only when there are no items and the filter
                    // equals RecentFilter.DEFAULT; an empty result under another filter shows an
                    // empty list.
                    if (contentState3.items.isEmpty()) {
                        RecentFilter defaultFilter = RecentFilter.DEFAULT;
                        if (RuntimeChecks.areEqual(contentState3.filter, defaultFilter)) {
                            GuideComposablesKt.EmptyGuide(0, composer);
                        }
                    }
                    // Closes, in order, the open replace group, the content box and the column.
                    LayoutHelpers.endNodes(composer, false, true, true);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ConstraintsScope constraints = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(constraints, "$this$BoxWithConstraints");
                // Same skip test as mode 0: the body is skipped only when the masked flags equal
                // 18 and the composer is skipping.
                int skipBits = ((iIntValue & 6) == 0 ? iIntValue | (composer.changed(constraints) ? 4 : 2) : iIntValue) & 19;
                UnitValue done = UnitValue.INSTANCE;
                if (skipBits == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float maxWidth = constraints.maxWidth();
                    float channelWidth = ChannelGuideUi.channelColumnWidth;
                    // Here the left column is the fixed channelColumnWidth, whatever the expanded
                    // state.
                    DpValue width = new DpValue(maxWidth - channelWidth);
                    DpValue zero = new DpValue(0);
                    DpValue clamped = width.compareTo(zero) < 0 ? zero : width;
                    float weight = this.weight;
                    float timelineWidth = clamped.value;
                    // A weight of zero or less gives a scale of 0, so every item and the now line
                    // collapse to the left edge of the timeline.
                    float pxPerMinute = weight > 0.0f ? timelineWidth / weight : 0.0f;
                    GuideContent guideContent = (GuideContent) this.data;
                    long now = guideContent.nowMillis;
                    ItemSpan itemSpan = (ItemSpan) this.scope;
                    long start = itemSpan.startMillis;
                    // The offset uses the GuideContent clock with the ItemSpan window start, for
                    // example 30 minutes at 3 px per minute plus the channel column.
                    float nowOffset = (now - start) / 60000.0f * pxPerMinute + channelWidth;
                    // Visibility is tested against the ItemSpan window, the same window the time
                    // scale draws.
                    boolean nowVisible = start <= now && now <= itemSpan.endMillis;
                    float maxHeight = constraints.maxHeight();
                    float headerHeight = ChannelGuideUi.headerHeight;
                    // Rows that fit below the header, truncated toward zero, with the row height
                    // floored at 1 to avoid dividing by zero. For example (600 - 40) / 70 gives 8.
                    int visibleRows = (int) ((maxHeight - headerHeight) / AppHelpers2.atLeast(ChannelGuideUi.rowHeight, 1.0f));
                    // Very short or negative heights still count as one row.
                    if (visibleRows < 1) {
                        visibleRows = 1;
                    }
                    List list = guideContent.channels;
                    int size = list.size();
                    int rows;
                    if (visibleRows < 1) {
                        rows = 1;
                    } else {
                        rows = visibleRows;
                    }
                    // The highest first index that still fills the screen; it is 0 when there are
                    // fewer channels than rows.
                    int lastFirst = size - rows;
                    int maxFirst = lastFirst < 0 ? 0 : lastFirst;
                    int half = rows / 2;
                    int selected = itemSpan.selectedIndex;
                    // The list starts with the selected channel roughly in the middle. With 50
                    // channels and 8 rows the limit is 42: selected 20 gives 16, selected 3 gives
                    // -1 clamped to 0, and selected 48 gives 44 clamped to 42.
                    ItemState itemState = ListStates.rememberListState(AppHelpers2.clamp(selected - half, 0, maxFirst), composer, 2);
                    composer.startReplaceGroup(-361999314);
                    Object objP3 = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    // The ScrollTracker is created once for this slot and has no keys, so it stays
                    // the same instance across recompositions.
                    if (objP3 == empty) {
                        objP3 = new ScrollTracker();
                        composer.updateRememberedValue(objP3);
                    }
                    ScrollTracker scrollTracker = (ScrollTracker) objP3;
                    composer.end(false);
                    // Reads the enabled flag from the settings local, which becomes an input of
                    // the scroll effect below.
                    boolean settingEnabled = ((LocalSettings) composer.consume(LocalSettingsKey.key)).enabled;
                    composer.startReplaceGroup(-361995432);
                    DisposableOwner disposableOwner = (DisposableOwner) this.extra;
                    // The VisibleRowsEffect is rebuilt when the owner, the list state or the row
                    // count changes, and it is then passed to sideEffect.
                    boolean effectChanged = composer.changedInstance(disposableOwner) | composer.changed(itemState) | composer.changedInt(visibleRows);
                    Object objP4 = composer.rememberedValue();
                    if (effectChanged || objP4 == empty) {
                        objP4 = new VisibleRowsEffect(disposableOwner, itemState, visibleRows, 1);
                        composer.updateRememberedValue(objP4);
                    }
                    Clock2 sideEffect = (Clock2) objP4;
                    composer.end(false);
                    ConnectionFieldList.sideEffect(sideEffect, composer);
                    composer.startReplaceGroup(-361988868);
                    // The disposable-effect factory depends only on the owner instance.
                    boolean ownerChanged = composer.changedInstance(disposableOwner);
                    Object objP5 = composer.rememberedValue();
                    if (ownerChanged || objP5 == empty) {
                        objP5 = new DisposableEffectFactory(disposableOwner, 2);
                        composer.updateRememberedValue(objP5);
                    }
                    Lambda1 disposableEffect = (Lambda1) objP5;
                    composer.end(false);
                    ConnectionFieldList.disposableEffect(disposableOwner, disposableEffect, composer);
                    // The scroll effect is keyed on the selected index and the channel count, so
                    // it is relaunched when either changes.
                    Integer selectedKey = selected;
                    Integer countKey = list.size();
                    composer.startReplaceGroup(-361964664);
                    // The remembered ScrollToSelection is rebuilt when any of its five inputs
                    // changes; it reads data and scope again, which are the same objects as
                    // guideContent and itemSpan.
                    boolean scrollChanged = composer.changedInstance(guideContent) | composer.changed(itemState) | composer.changedInstance(itemSpan) | composer.changedInstance(scrollTracker) | composer.changedBoolean(settingEnabled);
                    Object objP6 = composer.rememberedValue();
                    if (scrollChanged || objP6 == empty) {
                        ItemSpan span = (ItemSpan) this.scope;
                        GuideContent content = (GuideContent) this.data;
                        objP6 = new ScrollToSelection(content, itemState, span, scrollTracker, settingEnabled, null);
                        composer.updateRememberedValue(objP6);
                    }
                    Lambda2 scrollEffect = (Lambda2) objP6;
                    composer.end(false);
                    ConnectionFieldList.launchedEffect(selectedKey, countKey, scrollEffect, composer);
                    ColorPalette base = ColorPalette.root;
                    FloatBorderModifier fillSize = ColorUtils.fillMaxSize;
                    LayoutBox columnPolicy = StyleHolder.rememberStyle(SizeFactory.CenterLayout, StreamMediaUtils.columnAlignment, composer, 0);
                    long columnKeyHash = composer.compoundKeyHash;
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier4 columnModifier = ModifierOps.materialize(composer, fillSize);
                    Columns.companion.getClass();
                    Jz providedDefault = ColumnLayout.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ColumnLayout.setPolicy;
                    Composer4.update(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = ColumnLayout.setLocals;
                    Composer4.update(composer, setLocals, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setKeyHash = ColumnLayout.setKeyHash;
                    Composer4.updateKeyHash(composer, columnHashValue, setKeyHash);
                    NodeHook onReuse = ColumnLayout.onReuse;
                    Composer4.applyHook(composer, onReuse);
                    NodeSetter setModifier = ColumnLayout.setModifier;
                    Composer4.update(composer, setModifier, columnModifier);
                    // The header row uses the shared headerHeight, the same value subtracted from
                    // maxHeight when counting rows.
                    Modifier4 rowModifier = ColorUtils.height(ColorUtils.fillMaxWidth(base, 1.0f), headerHeight);
                    BoxLayout rowPolicy = RowPolicies.rememberRowPolicy(SizeFactory.StartLayout, StreamMediaUtils.rowAlignment, composer, 0);
                    long rowKeyHash = composer.compoundKeyHash;
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    LocalsMap rowLocals = composer.currentLocals();
                    Modifier4 rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, rowPolicy);
                    Composer4.update(composer, setLocals, rowLocals);
                    StringUtils.applyKeyHash(rowHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, rowMaterialized);
                    Modifier4 labelWidth = ColorUtils.width(base, channelWidth);
                    FloatBorderModifier fillHeight = ColorUtils.fillMaxHeight;
                    // The "CHANNEL" label box is as wide as the channel column and is padded by
                    // 56.
                    Modifier4 labelModifier = PaddingModifier.padding(labelWidth.then(fillHeight), 56, 0.0f, 0.0f, 0.0f, 14);
                    BoxPolicy labelPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.timeLabelAlignment, false);
                    long labelKeyHash = composer.compoundKeyHash;
                    int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                    LocalsMap labelLocals = composer.currentLocals();
                    Modifier4 labelMaterialized = ModifierOps.materialize(composer, labelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, labelPolicy);
                    Composer4.update(composer, setLocals, labelLocals);
                    StringUtils.applyKeyHash(labelHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, labelMaterialized);
                    // Label text uses a 13/16 style with letter spacing 0.04, in the muted colour,
                    // on one line.
                    TextStyleSpec labelStyle = ChannelGuideUi.textStyle(13, 16, FontWeights.labelWeight, 0.04f, composer, 0);
                    long muted = AnimationSpecs2.muted;
                    TextComposables.text("CHANNEL", null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle,
                            composer, 6, 3072, 57338);
                    composer.end(true);
                    Modifier4 scaleModifier = ColorUtils.width(base, timelineWidth);
                    long end = itemSpan.endMillis;
                    long scaleNow = guideContent.nowMillis;
                    // The time scale uses the ItemSpan window and the GuideContent clock, matching
                    // the now-line inputs.
                    ChannelGuideUi.TimeScale(itemSpan.startMillis, end, pxPerMinute, scaleNow, scaleModifier, composer, 0);
                    composer.end(true);
                    Modifier4 modifierC = ColorUtils.fillMaxWidth(base, 1.0f);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    float layoutWeight = AppHelpers2.atMost(1.0f, Float.MAX_VALUE);
                    Modifier4 modifierH = modifierC.then(new SizeConstraint(layoutWeight, true));
                    BoxPolicy contentPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.contentAlignment, false);
                    long contentKeyHash = composer.compoundKeyHash;
                    int contentHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
                    LocalsMap contentLocals = composer.currentLocals();
                    Modifier4 contentMaterialized = ModifierOps.materialize(composer, modifierH);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(providedDefault);
                    } else {
                        composer.useNode();
                    }
                    Composer4.update(composer, setPolicy, contentPolicy);
                    Composer4.update(composer, setLocals, contentLocals);
                    StringUtils.applyKeyHash(contentHash, composer, setKeyHash, composer, onReuse);
                    Composer4.update(composer, setModifier, contentMaterialized);
                    composer.startReplaceGroup(1417183297);
                    // Row content is rebuilt when the content, span, scale or timeline width
                    // changes.
                    boolean rowsChanged = composer.changedInstance(guideContent) | composer.changedInstance(itemSpan) | composer.changedFloat(pxPerMinute) | composer.changedFloat(timelineWidth);
                    Object objP7 = composer.rememberedValue();
                    if (rowsChanged || objP7 == empty) {
                        objP7 = new ChannelRowContent(guideContent, itemSpan, pxPerMinute, timelineWidth);
                        composer.updateRememberedValue(objP7);
                    }
                    Lambda1 rowContent = (Lambda1) objP7;
                    composer.end(false);
                    // This list uses the ItemState created above from the selected index, so its
                    // first position follows the clamped index.
                    CoroutineLauncher.lazyList(fillSize, itemState, null, false, null, null, null, false, null, rowContent, composer, 6, 508);
                    composer.startReplaceGroup(1417208391);
                    if (nowVisible) {
                        // The now line here is a fixed 2 wide.
                        AlignmentModifiers.BoxContent(BackgroundModifiers.background(ColorUtils.width(ModifierOps.offsetX(base, nowOffset).then(fillHeight), 2), AnimationSpecs2.highlight, ShapeDefaults.rectangle), composer, 0);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(1417223143);
                    // The loading overlay exists only while itemSpan.loading is true; leaving this
                    // branch drops its remembered flag, so the next loading phase starts again
                    // from false.
                    if (itemSpan.loading) {
                        composer.startReplaceGroup(1417224496);
                        Object objP8 = composer.rememberedValue();
                        if (objP8 == empty) {
                            // The progress flag is created once as false and is changed only by
                            // the effect below.
                            objP8 = ComposeHelpers.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(objP8);
                        }
                        ObservableState showProgress = (ObservableState) objP8;
                        Object objP9 = CommonUtils.switchGroup(1417226955, composer, false);
                        if (objP9 == empty) {
                            // The effect lambda receives the flag state and is remembered with no
                            // keys.
                            objP9 = new DelayedFlagContinuation(showProgress, null);
                            composer.updateRememberedValue(objP9);
                        }
                        Lambda2 delayEffect = (Lambda2) objP9;
                        composer.end(false);
                        // Keyed on the Unit instance, so the effect is not restarted while the
                        // loading branch stays in the composition.
                        ConnectionFieldList.launchedEffectFor(composer, delayEffect, done);
                        // The indicator is drawn only after the effect has set the flag to true,
                        // not at the moment loading starts.
                        if ((Boolean) showProgress.getValue()) {
                            BoxPolicy overlayPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.overlayAlignment, false);
                            long overlayKeyHash = composer.compoundKeyHash;
                            int overlayHash = (int) (overlayKeyHash ^ overlayKeyHash >>> 32);
                            LocalsMap overlayLocals = composer.currentLocals();
                            // The overlay box fills the whole content area with overlayAlignment
                            // and holds a single circular indicator in the highlight colour.
                            Modifier4 overlayModifier = ModifierOps.materialize(composer, fillSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(providedDefault);
                            } else {
                                composer.useNode();
                            }
                            Composer4.update(composer, setPolicy, overlayPolicy);
                            Composer4.update(composer, setLocals, overlayLocals);
                            StringUtils.applyKeyHash(overlayHash, composer, setKeyHash, composer, onReuse);
                            Composer4.update(composer, setModifier, overlayModifier);
                            ProgressIndicator.circular(null, AnimationSpecs2.highlight, 0.0f, 0L, 0, composer, 0, 29);
                            composer.end(true);
                        }
                    }
                    // Closes the loading group, the content box and the column, in that order.
                    LayoutHelpers.endNodes(composer, false, true, true);
                }
                return done;
            }
        }
    }
}
