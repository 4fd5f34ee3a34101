/*
 * Measures a text run held by a ScrollerState and publishes the resulting layout. measure reads
 * the previous measure result and reuses its paragraph under a new cache key when nothing
 * affecting line breaking has changed; otherwise it lays the text out again from the run's layout
 * intrinsics. A changed result is stored back into the state, reported through the intrinsics
 * callback and synced with the lookahead and placement values. Every call also refreshes the line
 * offset and reports start and end alignment values. Intrinsic widths and measuring both require
 * the run's layoutIntrinsics to exist already.
 */
package unnamed;

import java.util.List;

public final class LayoutIntrinsicsMeasurer implements AlignmentSpec {

    public final ScrollerState layoutNode;

    /**
     * Invoked with each newly produced GlyphSet, and only when it differs from the previous one.
     */
    public final V20 intrinsics;

    public final mw1 lookahead;

    public final IndexMapper placement;

    public final eL density;

    /**
     * When equal to 1, the first line's left edge is published as the line offset; any other value
     * publishes 0.
     */
    public final int orientation;

    public LayoutIntrinsicsMeasurer(ScrollerState scrollerState, V20 function1, mw1 value, IndexMapper indexMapper, eL density, int i) {
        this.layoutNode = scrollerState;
        this.intrinsics = function1;
        this.lookahead = value;
        this.placement = indexMapper;
        this.density = density;
        this.orientation = i;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return StringBuilders.maxHeightOf(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ScrollerState state = this.layoutNode;
        // The layout direction is applied before the intrinsics are read, so the width reflects
        // the current direction.
        state.node.applyLayoutDirection(scope.getLayoutDirection());
        q5 layoutIntrinsics = state.node.layoutIntrinsics;
        // Throws when the run's intrinsics have not been computed yet; measure has the same
        // precondition.
        if (layoutIntrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        // Rounds up, so a width of 120.2 reports 121.
        return PixelMath.ceilToInt(layoutIntrinsics.d());
    }

    @Override
    public final pA0 measure(qA0 measureScope, List list, long constraints) {
        ScrollerState scrollerState = this.layoutNode;
        Eh1 snapshot = PopupHandles.currentScope();
        V20 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // endScope sits in the finally block, so the scope begun here is always closed with the
        // saved observer, even if getMeasureResult throws.
        Eh1 previousSnapshot = PopupHandles.beginScope(snapshot);
        FontHolder holder;
        try {
            holder = scrollerState.getMeasureResult();
        } finally {
            PopupHandles.endScope(snapshot, previousSnapshot, readObserver);
        }
        GlyphSet previous;
        if (holder != null) {
            previous = holder.glyphSet;
        } else {
            previous = null;
        }
        GlyphRun run = scrollerState.node;
        Sg0 layoutDirection = measureScope.getLayoutDirection();
        int overflow = run.overflow;
        boolean softWrap = run.softWrap;
        int maxLines = run.maxLines;
        GlyphSet glyphSet;
        layout:
        {
            // Reuse the previous layout when only the constraints it does not depend on changed
            if (previous != null) {
                ParagraphLayout paragraph = previous.paragraph;
                // A previous paragraph with empty text is never reused; the text is laid out
                // again.
                if (!paragraph.text.isEmpty()) {
                    LayoutCacheKey key = previous.key;
                    // Every input that can change line breaking must match the cached key: text,
                    // style layout attributes, placeholders, maxLines, softWrap, overflow,
                    // density, layout direction and font family.
                    if (AppHelpers3.areEqual(key.text, run.text) && key.style.hasSameLayoutAttributes(run.style) && AppHelpers3.areEqual(key.placeholders, run.placeholders) && key.maxLines == maxLines && key.softWrap == softWrap
                            && gj0.q(key.overflow, overflow) && AppHelpers3.areEqual(key.density, run.density) && key.layoutDirection == layoutDirection && AppHelpers3.areEqual(key.fontFamily, run.fontFamily)) {
                        int minWidth = HC.j(constraints);
                        long keyConstraints = key.constraints;
                        // The j value of both constraints must match; when softWrap is on or
                        // overflow matches 2, the h and g values must match as well.
                        if (minWidth == HC.j(keyConstraints) && (!softWrap && !gj0.q(overflow, 2) || HC.h(constraints) == HC.h(keyConstraints) && HC.g(constraints) == HC.g(keyConstraints))) {
                            int keyOverflow = key.overflow;
                            eL keyDensity = key.density;
                            TextBuffer text = key.text;
                            TextStyle2 textStyle = run.style;
                            List placeholders = key.placeholders;
                            int keyMaxLines = key.maxLines;
                            boolean keySoftWrap = key.softWrap;
                            Sg0 keyDirection = key.layoutDirection;
                            FontFamily2 fontFamily = key.fontFamily;
                            // Keeps the cached fields but takes the current style and constraints;
                            // the style only had to match in layout attributes, so it can still
                            // differ from the cached one.
                            LayoutCacheKey newKey = new LayoutCacheKey(text, textStyle, placeholders, keyMaxLines, keySoftWrap, keyOverflow, keyDensity, keyDirection, fontFamily, constraints);
                            int width = PixelMath.ceilToInt(paragraph.width);
                            // Packs width into the high 32 bits and height into the low 32 bits;
                            // width 200 and height 48 give (200L << 32) | 48, which the unpacking
                            // after this block turns back into 200 and 48.
                            long size = SizeUtils.constrain(constraints, PixelMath.ceilToInt(paragraph.totalHeight) & 0xffffffffL | (long) width << 32);
                            glyphSet = new GlyphSet(newKey, paragraph, size);
                            break layout;
                        }
                    }
                }
            }
            run.applyLayoutDirection(layoutDirection);
            int minWidth = HC.j(constraints);
            int maxWidth;
            // Width is unbounded when softWrap is off and overflow does not match 2, or when HC.d
            // returns false; otherwise h of the constraints is the bound.
            if (!softWrap && !gj0.q(overflow, 2) || !HC.d(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = HC.h(constraints);
            }
            // With softWrap off and overflow matching 2, layout is limited to one line; otherwise
            // the run's maxLines applies.
            int lineLimit = !softWrap && gj0.q(overflow, 2) ? 1 : maxLines;
            if (minWidth != maxWidth) {
                q5 measuredIntrinsics = run.layoutIntrinsics;
                if (measuredIntrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                // When j and the bound differ, the rounded-up intrinsic width is passed through
                // ClampUtils.clampValue with j and the bound as limits.
                maxWidth = ClampUtils.clampValue(PixelMath.ceilToInt(measuredIntrinsics.d()), minWidth, maxWidth);
            }
            q5 layoutIntrinsics = run.layoutIntrinsics;
            if (layoutIntrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            long paragraphConstraints = Bd0.s(0, maxWidth, 0, HC.g(constraints));
            int runOverflow = run.overflow;
            ParagraphLayout paragraph = new ParagraphLayout(layoutIntrinsics, paragraphConstraints, lineLimit, runOverflow);
            long size = SizeUtils.constrain(constraints, (long) PixelMath.ceilToInt(paragraph.width) << 32 | PixelMath.ceilToInt(paragraph.totalHeight) & 0xffffffffL);
            int keyOverflow = run.overflow;
            eL keyDensity = run.density;
            TextBuffer text = run.text;
            TextStyle2 textStyle = run.style;
            List placeholders = run.placeholders;
            int keyMaxLines = run.maxLines;
            boolean keySoftWrap = run.softWrap;
            FontFamily2 fontFamily = run.fontFamily;
            LayoutCacheKey newKey = new LayoutCacheKey(text, textStyle, placeholders, keyMaxLines, keySoftWrap, keyOverflow, keyDensity, layoutDirection, fontFamily, constraints);
            glyphSet = new GlyphSet(newKey, paragraph, size);
        }
        long resultSize = glyphSet.size;
        int width = (int) (resultSize >> 32);
        int height = (int) (resultSize & 0xffffffffL);
        // Only a changed layout is published; the new FontHolder keeps the previous holder's
        // scope, initialized is cleared, and then the callback and syncLayout run in that order.
        if (!AppHelpers3.areEqual(previous, glyphSet)) {
            FontHolder updated = new FontHolder(glyphSet, holder != null ? holder.scope : null);
            scrollerState.measureResultState.setValue(updated);
            scrollerState.initialized = false;
            this.intrinsics.invoke(glyphSet);
            UiHelpers2.syncLayout(scrollerState, this.lookahead, this.placement);
        }
        // Runs on every measure, so the offset is refreshed even when the layout was reused.
        int lineLeft = this.orientation == 1 ? PixelMath.ceilToInt(glyphSet.paragraph.getLineLeft(0)) : 0;
        float lineLeftDp = this.density.i0(lineLeft);
        DpValue dpValue = new DpValue(lineLeftDp);
        scrollerState.lineOffsetState.setValue(dpValue);
        EntityEntry startEntry = new EntityEntry(ColorPalette2.start, Math.round(glyphSet.width));
        // Reports the start and end alignment values as the glyph set's width and height rounded
        // to the nearest int.
        return measureScope.o0(width, height, MapUtils.mapOf(startEntry, new EntityEntry(ColorPalette2.end, Math.round(glyphSet.height))), new Options(19));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return StringBuilders.minHeightOf(this, intrinsicScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return StringBuilders.minWidthOf(this, intrinsicScope, list, i);
    }
}
