/*
 * Lays out a multi-paragraph text as a vertical stack of per-paragraph layouts and answers
 * geometry queries over the whole text. The constructor walks the paragraphs top to bottom, giving
 * each only the lines and height left over, and records each result as a ParagraphLine with its
 * global character range, line range and vertical span. Most queries find the block holding the
 * global line, offset or y position, convert the input to that paragraph's local coordinates, ask
 * the paragraph's Android Layout, and add the block's start offset or start line back. The paint
 * helpers draw the blocks in order, shifting the canvas down by each block's height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParagraphLayout {
    public final RequestBuilder2 text;
    /**
     * Line budget shared across all paragraphs; each paragraph is laid out with only the lines the
     * earlier ones left.
     */
    public final int maxLines;
    public final int lineCount;
    /**
     * True when layout stopped early: a paragraph overflowed its line budget, or the budget ran
     * out exactly while paragraphs were still left.
     */
    public final boolean didExceedMaxLines;
    /**
     * Equal to the constraints' max width, not the measured width of the widest line.
     */
    public final float width;
    /**
     * Sum of the heights of the laid-out paragraphs; paragraphs skipped after an early stop add
     * nothing.
     */
    public final float totalHeight;
    /**
     * ParagraphLine entries in text order; may hold fewer entries than text.paragraphs when layout
     * stopped early.
     */
    public final ArrayList lines;
    /**
     * One slot per placeholder in the text, null where a placeholder has no bounds or its
     * paragraph was not laid out.
     */
    public final ArrayList placeholderBounds;

    public ParagraphLayout(RequestBuilder2 text, long constraints, int maxLines, int ellipsisMode) {
        this.text = text;
        this.maxLines = maxLines;
        // Only max constraints are honored; a nonzero minimum width or height is rejected before
        // any layout work.
        if (Constraints.minWidth(constraints) != 0 || Constraints.minHeight(constraints) != 0) {
            ErrorsKt.throwIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList list = new ArrayList();
        float top = 0.0F;
        int currentLine = 0;
        boolean didExceed = false;
        ArrayList paragraphs = (ArrayList) text.paragraphs;
        int index = 0;
        int size = paragraphs.size();
        while (true) {
            if (index >= size) {
                break;
            }
            ParagraphEntry para = (ParagraphEntry) paragraphs.get(index);
            // Lines still available to this paragraph; e.g. maxLines 5 after earlier paragraphs
            // used 3 lines leaves 2.
            int remainingLines = this.maxLines - currentLine;
            ParagraphText paraText = para.text;
            int rawMaxWidth = Constraints.maxWidth(constraints);
            int rawMaxHeight;
            // With bounded height, each paragraph only gets the height below the paragraphs
            // already placed, rounded up and floored at zero; e.g. maxHeight 100 and top 120.4
            // give 100 - 121 = -21, clamped to 0. Unbounded height passes through unchanged.
            if (!Constraints.hasBoundedHeight(constraints)) {
                rawMaxHeight = Constraints.maxHeight(constraints);
            } else {
                rawMaxHeight = Constraints.maxHeight(constraints) - (int) (float) Math.ceil(top);
                if (rawMaxHeight < 0) {
                    rawMaxHeight = 0;
                }
            }
            long cappedConstraints = ConstraintFactory.pack(rawMaxWidth, rawMaxHeight, 5);
            ParagraphInfo info = new ParagraphInfo(paraText, remainingLines, ellipsisMode, cappedConstraints);
            float nextBottom = top + info.height();
            // This paragraph's global line numbers run from currentLine up to, but not including,
            // nextCurrentLine.
            int nextCurrentLine = currentLine + info.layout.lineCount;
            list.add(new ParagraphLine(info, para.startOffset, para.endOffset, currentLine, nextCurrentLine, top, nextBottom));
            currentLine = nextCurrentLine;
            // Layout continues only if this paragraph fit its budget and either lines remain or it
            // is the last paragraph. Example: maxLines 3, the first paragraph takes 2 lines, the
            // second gets a budget of 1 and uses it; with a third paragraph present the loop stops
            // with didExceed true, otherwise it ends normally with didExceed false.
            if (!info.layout.didExceedMaxLines && (nextCurrentLine != this.maxLines || index == CollectionsUtil.lastIndex((ArrayList) this.text.paragraphs))) {
                top = nextBottom;
                index++;
                continue;
            }
            didExceed = true;
            // The paragraph that triggered the stop stays in the list and its height still counts
            // toward the total.
            top = nextBottom;
            break;
        }
        this.totalHeight = top;
        this.lineCount = currentLine;
        this.didExceedMaxLines = didExceed;
        this.lines = list;
        this.width = Constraints.maxWidth(constraints);
        ArrayList rects = new ArrayList(this.lines.size());
        int lineCount = this.lines.size();
        // Each paragraph reports placeholder rects in its own coordinates; globalize moves them
        // into whole-text coordinates while null entries stay null, keeping positions aligned with
        // the text's placeholder order.
        for (index = 0; index < lineCount; index++) {
            ParagraphLine line = (ParagraphLine) this.lines.get(index);
            List rawBounds = line.info.placeholders;
            ArrayList localBounds = new ArrayList(((List) rawBounds).size());
            int size2 = ((Collection) rawBounds).size();
            for (int i = 0; i < size2; i++) {
                Rect2 bound = (Rect2) ((List) rawBounds).get(i);
                Rect2 newBound = bound != null ? line.globalize(bound) : null;
                localBounds.add(newBound);
            }
            CollectionUtils3.appendAll(rects, localBounds);
        }
        // Paragraphs cut off by the line limit contribute no placeholders, so the list is padded
        // with nulls up to the text's placeholder count; e.g. 5 placeholders with 3 rects
        // collected gives 2 null slots.
        if (rects.size() < ((List) this.text.placeholders).size()) {
            int pad = ((List) this.text.placeholders).size() - rects.size();
            ArrayList padded = new ArrayList(pad);
            for (int j = 0; j < pad; j++) {
                padded.add(null);
            }
            rects = CollectionUtils.concat(rects, padded);
        }
        this.placeholderBounds = rects;
    }

    /**
     * Draws each paragraph at the current canvas origin, then translates the canvas down by its
     * height, so each paragraph lands at the sum of the heights before it; save and restore undo
     * the accumulated translation for the caller.
     */
    public static void paint(ParagraphLayout layout, DrawCommands canvas, long offset, TextDecorationHolder decoration, FontFeatureHolder shadow, ComposableLambdas blockGraphicsLayer) {
        canvas.save();
        int i = 0;
        int lines = layout.lines.size();
        while (i < lines) {
            ParagraphLine line = (ParagraphLine) layout.lines.get(i);
            line.info.paint(canvas, offset, decoration, shadow, blockGraphicsLayer, 3);
            canvas.translate(0.0F, line.info.height());
            i++;
        }
        canvas.restore();
    }

    /**
     * A single paragraph or a solid brush goes through paintSingle, a shader brush gets one shader
     * sized to the widest line by the total height, and any other brush type throws IllegalState.
     */
    public static void paintWithBrush(ParagraphLayout layout, DrawCommands canvas, Brush brush, float alpha, TextDecorationHolder decoration, FontFeatureHolder shadow, ComposableLambdas blockGraphicsLayer) {
        canvas.save();
        if (layout.lines.size() <= 1) {
            PaddingModifier.paintSingle(layout, canvas, brush, alpha, decoration, shadow, blockGraphicsLayer, 3);
        } else if (brush instanceof SolidBrush) {
            PaddingModifier.paintSingle(layout, canvas, brush, alpha, decoration, shadow, blockGraphicsLayer, 3);
        } else if (brush instanceof ShaderBrush) {
            // First pass sizes the shader from all paragraphs: e.g. paragraphs 20 and 30 high
            // whose widest lines are 80 and 120 give a shader size of 120 by 50.
            float accumulatedHeight = 0.0F;
            float maxLineWidth = 0.0F;
            int i1 = 0;
            int lineCount = layout.lines.size();
            while (i1 < lineCount) {
                ParagraphLine line2 = (ParagraphLine) layout.lines.get(i1);
                accumulatedHeight += line2.info.height();
                maxLineWidth = Math.max(maxLineWidth, line2.info.maxLineWidth());
                i1++;
            }
            // Packs width into the high and height into the low 32 bits
            Shader shader = ((ShaderBrush) brush)
                    .createShader((long) Float.floatToRawIntBits(maxLineWidth) << 32 | Float.floatToRawIntBits(accumulatedHeight) & 0xffffffffL);
            // The shader's local matrix is read once and reused; setTranslate replaces its
            // contents on each iteration instead of adding to them.
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int i = 0;
            int size = layout.lines.size();
            while (i < size) {
                ParagraphLine line = (ParagraphLine) layout.lines.get(i);
                // Every paragraph gets the same shader instance wrapped in a FixedShaderProvider;
                // after painting, the canvas moves down by this paragraph's height and the
                // shader's local matrix is set to an upward shift of that same height before the
                // next paragraph draws.
                line.info.paintWithBrush(canvas, new FixedShaderProvider(shader), alpha, decoration, shadow, blockGraphicsLayer, 3);
                ParagraphInfo info = line.info;
                canvas.translate(0.0F, info.height());
                matrix.setTranslate(0.0F, -info.height());
                shader.setLocalMatrix(matrix);
                i++;
            }
        } else {
            throw new IllegalState(0);
        }
        // Pairs with the save at the top, so the caller's canvas state is restored after the
        // per-paragraph translations.
        canvas.restore();
    }

    /**
     * Fills array with path data for the characters in range, whose start must lie in [0, length)
     * and end in [0, length]. The callback gets the array, a write index starting at 0 and a float
     * holder, and these persist across every paragraph that forEachLineInRange visits.
     */
    public final void getPathForRange(long range, float[] array) {
        requireOffsetInRange(Sentinels.startOf(range));
        requireOffsetInBounds(Sentinels.endOf(range));
        MutableInt arrayIndex = new MutableInt(0);
        arrayIndex.value = 0;
        FloatHolder addY = new FloatHolder();
        ComposerUtils.forEachLineInRange(this.lines, range, new RemoteCall(range, array, arrayIndex, addY));
    }

    public final float getLineLeft(int lineIndex) {
        requireLineIndex(lineIndex);
        int i = ComposerUtils.findBlockForLine(lineIndex, this.lines);
        ParagraphLine line = (ParagraphLine) this.lines.get(i);
        return line.info.layout.getLineLeftOffset(lineIndex - line.startLine);
    }

    /**
     * Returns the whole-text offset where a line ends: finds the line's paragraph, computes the
     * end locally, then adds the paragraph's startOffset.
     */
    public final int getLineEndOffset(int lineIndex, boolean visibleOnly) {
        requireLineIndex(lineIndex);
        int i = ComposerUtils.findBlockForLine(lineIndex, this.lines);
        ParagraphLine line = (ParagraphLine) this.lines.get(i);
        ParagraphInfo info = line.info;
        int localLine = lineIndex - line.startLine;
        TextLayoutHolder amount = info.layout;
        int localOffset;
        // With visibleOnly set and an END ellipsis on this line, the end is the line start plus
        // the ellipsis start, leaving out text hidden behind the ellipsis; e.g. line start 40 and
        // ellipsis start 12 give local offset 52.
        if (!visibleOnly) {
            localOffset = amount.getLineEndOffset(localLine);
        } else {
            Layout androidLayout = amount.layout;
            ThreadLocal threadLocal = LayoutCache.threadLocal;
            int ellipseCount = androidLayout.getEllipsisCount(localLine);
            if (ellipseCount > 0 && amount.ellipsize == TextUtils.TruncateAt.END) {
                int end = androidLayout.getLineStart(localLine);
                int ellipsisIdx = androidLayout.getEllipsisStart(localLine);
                localOffset = ellipsisIdx + end;
            } else {
                RequestBuilder2 text = amount.toRequest();
                int lineEnd = ((Layout) text.content).getLineEnd(localLine);
                int localEnd = ((Layout) text.content).getLineStart(localLine);
                localOffset = text.toCharOffset(lineEnd, localEnd);
            }
        }
        // Local offsets count from the paragraph's first character, so adding its startOffset
        // converts back to a whole-text offset.
        return line.startOffset + localOffset;
    }

    /**
     * Clamps out-of-range offsets instead of rejecting them: offsets at or past the text length
     * use the last paragraph and negative ones the first. The offset is made local to the
     * paragraph, looked up in its Android layout, and shifted by the paragraph's start line.
     */
    public final int getLineForOffset(int offset) {
        int end = ((TextBuffer) this.text.content).text.length();
        ParagraphLine line1 = (ParagraphLine) this.lines.get(offset >= end ? CollectionsUtil.lastIndex(this.lines) :
                offset < 0 ? 0 : ComposerUtils.findBlockForOffset(offset, this.lines));
        ParagraphInfo info = line1.info;
        int localOffset = line1.localOffset(offset);
        return info.layout.layout.getLineForOffset(localOffset) + line1.startLine;
    }

    public final int getLineForVerticalPosition(float verticalPosition) {
        int i = ComposerUtils.findBlockForVertical(this.lines, verticalPosition);
        ParagraphLine line = (ParagraphLine) this.lines.get(i);
        int localIndex = 0;
        int localLine = line.endOffset - line.startOffset;
        // An empty paragraph has no layout lines to search, so it answers with its start line.
        // Otherwise y is made relative to the paragraph's top and the layout's top padding is
        // removed; e.g. y 150 with top 100 and padding 4 searches at 46.
        if (localLine != 0) {
            TextLayoutHolder layout = line.info.layout;
            localIndex = layout.layout.getLineForVertical((int) (verticalPosition - line.top) - layout.topPadding);
        }
        return line.startLine + localIndex;
    }

    public final float getLineRight(int lineIndex) {
        requireLineIndex(lineIndex);
        int i = ComposerUtils.findBlockForLine(lineIndex, this.lines);
        ParagraphLine line = (ParagraphLine) this.lines.get(i);
        return line.info.layout.getLineRight(lineIndex - line.startLine);
    }

    /**
     * position holds x as float bits in the high 32 bits and y in the low 32 bits; y alone picks
     * the paragraph, and an empty paragraph answers with its startOffset.
     */
    public final int getOffsetForPosition(long position) {
        int rawY = (int) (position & 0xffffffffL);
        int i = ComposerUtils.findBlockForVertical(this.lines, Float.intBitsToFloat(rawY));
        ParagraphLine line = (ParagraphLine) this.lines.get(i);
        if (line.endOffset - line.startOffset != 0) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float localY = Float.intBitsToFloat(rawY) - line.top;
            // The point is re-packed with y relative to the paragraph top, then unpacked again for
            // the layout query; e.g. y 130 in a paragraph whose top is 100 becomes 30.
            long localPosition = Float.floatToRawIntBits(localY) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
            TextLayoutHolder layout = line.info.layout;
            int vertical = (int) Float.intBitsToFloat((int) (0xffffffffL & localPosition)) - layout.topPadding;
            Layout androidLayout = layout.layout;
            int lineForVertical = androidLayout.getLineForVertical(vertical);
            float localX = Float.intBitsToFloat((int) (localPosition >> 32));
            // x is shifted by the negated horizontal offset of the found line before Android maps
            // it to a character, and the paragraph's startOffset makes the result global.
            int localOffset = androidLayout.getOffsetForHorizontal(lineForVertical, layout.getLineHorizontalOffset(lineForVertical) * -1 + localX);
            return line.startOffset + localOffset;
        } else {
            return line.startOffset;
        }
    }

    /**
     * Finds the text range covered by rect at the given granularity, returning
     * Sentinels.unspecified when no paragraph yields one.
     */
    public final long getRangeForRect(Rect2 rect, int granularity, IndexedValue wordControl) {
        int startIndex = ComposerUtils.findBlockForVertical(this.lines, rect.top);
        ParagraphLine startLine = (ParagraphLine) this.lines.get(startIndex);
        // A rect whose bottom falls inside its first paragraph, or that starts in the last
        // paragraph, needs only that paragraph's answer.
        if (startLine.bottom >= rect.bottom || startIndex == CollectionsUtil.lastIndex(this.lines)) {
            Rect2 rangeRect = startLine.localize(rect);
            Object result = startLine.info.getRangeForRect(rangeRect, granularity, wordControl);
            return startLine.unlocalize(result, true);
        }
        int endIndex = ComposerUtils.findBlockForVertical(this.lines, rect.bottom);
        long resultStart = Sentinels.unspecified;
        long resultEnd = Sentinels.unspecified;
        int l = startIndex;
        // Forward scan from the top paragraph until one returns a range; l ends one past the
        // paragraph that produced it.
        while (Sentinels.isEqual(resultStart, Sentinels.unspecified) && l <= endIndex) {
            ParagraphLine startLine2 = (ParagraphLine) this.lines.get(l);
            Rect2 rangeRect = startLine2.localize(rect);
            Object result = startLine2.info.getRangeForRect(rangeRect, granularity, wordControl);
            resultStart = startLine2.unlocalize(result, true);
            l++;
        }
        if (Sentinels.isEqual(resultStart, Sentinels.unspecified)) {
            return Sentinels.unspecified;
        }
        int s = endIndex;
        // Backward scan from the bottom paragraph, stopping before the paragraph that produced the
        // start. If the start came from the bottom paragraph itself, this loop does not run and
        // the start range alone is returned.
        while (Sentinels.isEqual(resultEnd, Sentinels.unspecified) && l <= s) {
            ParagraphLine endLine2 = (ParagraphLine) this.lines.get(s);
            Rect2 rangeRect = endLine2.localize(rect);
            Object result = endLine2.info.getRangeForRect(rangeRect, granularity, wordControl);
            resultEnd = endLine2.unlocalize(result, true);
            s--;
        }
        if (Sentinels.isEqual(resultEnd, Sentinels.unspecified)) {
            return resultStart;
        } else {
            // The merged range takes its start from the high 32 bits of the first range and its
            // end from the low 32 bits of the last; e.g. ranges 12 to 20 and 85 to 97 merge to 12
            // to 97.
            int start = (int) (resultStart >> 32);
            int end = (int) (0xffffffffL & resultEnd);
            return ComposerUtils.makeRange(start, end);
        }
    }

    /**
     * Accepts offsets in [0, length), the positions of existing characters; an empty text rejects
     * every offset.
     */
    public final void requireOffsetInRange(int offset) {
        if (offset < 0 || offset >= ((TextBuffer) this.text.content).text.length()) {
            ErrorsKt.throwIllegalArgument(
                    HashUtils.boundsMessage(offset,
                            "offset(",
                            ") is out of bounds [0, ")
                            .append(((TextBuffer) this.text.content).text.length())
                            .append(')')
                            .toString()
            );
        }
    }

    /**
     * Same check as requireOffsetInRange but also accepts the text length itself, as an exclusive
     * range end needs.
     */
    public final void requireOffsetInBounds(int offset) {
        if (offset < 0 || offset > ((TextBuffer) this.text.content).text.length()) {
            ErrorsKt.throwIllegalArgument(
                    HashUtils.boundsMessage(offset,
                            "offset(",
                            ") is out of bounds [0, ")
                            .append(((TextBuffer) this.text.content).text.length())
                            .append(']')
                            .toString()
            );
        }
    }

    /**
     * Line indices count across all laid-out paragraphs, so valid values are [0, lineCount); lines
     * of paragraphs cut off by maxLines cannot be addressed.
     */
    public final void requireLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= this.lineCount) {
            ErrorsKt.throwIllegalArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.lineCount + ")");
        }
    }
}
