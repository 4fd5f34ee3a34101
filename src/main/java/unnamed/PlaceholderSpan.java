/*
 * ReplacementSpan that draws nothing and reserves space for a placeholder. getSize marks the span
 * as laid out, reads the paint's font metrics, sets widthPx and heightPx, and adjusts the caller's
 * FontMetricsInt if one is given. getFontMetrics and getLaidOutHeight fail if they are called
 * before getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int widthPx;
    public int heightPx;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached only when getSize has not yet stored metrics, and the throw after it ensures the
        // method never returns null.
        Intrinsics.U("fontMetrics");
        throw null;
    }

    public boolean laidOut;

    public final int getLaidOutHeight() {
        if (!this.laidOut) {
            ErrorsKt.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.heightPx;
    }

    /**
     * The body is empty, so the span only takes up the width returned by getSize.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Set first so that getLaidOutHeight can be called later in this same call.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Metrics whose descent does not exceed ascent are rejected before any size is computed.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            ErrorsKt.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.widthPx = (int) (float) Math.ceil(0.0F);
        this.heightPx = (int) (float) Math.ceil(0.0F);
        if (fontMetricsInt != null) {
            // The line keeps the paint's ascent, descent and leading unless the placeholder needs
            // more room.
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Make room above the baseline for the placeholder height.
            if (fontMetricsInt.ascent > -getLaidOutHeight()) {
                // Ascent is negative above the baseline, so a height of 40 with ascent -30 becomes
                // -40. An ascent that is already larger is kept.
                fontMetricsInt.ascent = -getLaidOutHeight();
            }
            // top and bottom are widened so they still enclose the adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            ErrorsKt.throwIllegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.widthPx;
    }
}
