/*
 * Measures the single-line intrinsic width of styled text and caches the result. Width first comes
 * from BoringLayout metrics when the text qualifies. Otherwise it is the ceiling of
 * Layout.getDesiredWidth over a copy of the text without the non-metric character spans. Half a
 * pixel is added when any letter spacing applies. Each step is computed at most once and then
 * reused.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {
    public BoringLayout.Metrics boringMetrics;
    /**
     * A separate flag is needed because null is a valid cached result, meaning the text is not
     * boring.
     */
    public boolean boringMetricsComputed;
    public CharSequence styleStrippedText;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * NaN means the width has not been computed yet.
     */
    public float cachedIntrinsicWidth;
    public float cachedWidth;

    public TextWidthMeasurer(CharSequence text, TextPaint paint, int n) {
        this.text = text;
        this.paint = paint;
        this.textDirection = n;
        this.cachedIntrinsicWidth = Float.NaN;
        this.cachedWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (this.boringMetricsComputed) {
            return this.boringMetrics;
        }

        BoringLayout.Metrics result;
        // Maps the int direction to a heuristic, which is used below to decide on boring layout.
        TextDirectionHeuristic textDirectionHeuristic = TextDirections.heuristicFor(this.textDirection);
        int sDKInt = Build.VERSION.SDK_INT;
        // From API 33 a compat helper that takes the direction heuristic is used.
        if (sDKInt >= 33) {
            result = BoringLayoutCompat.isBoring(this.text, this.paint, textDirectionHeuristic);
        } else {
            boolean isRtl = textDirectionHeuristic.isRtl(this.text, 0, this.text.length());
            // Before API 33, right-to-left text is treated as not boring and gets null; other text
            // goes to BoringLayout.isBoring.
            result = !isRtl ? BoringLayout.isBoring(this.text, this.paint, null) : null;
        }

        this.boringMetrics = result;
        this.boringMetricsComputed = true;
        return result;
    }

    public final CharSequence getStyleStrippedText() {
        CharSequence charSequence = this.styleStrippedText;
        if (charSequence != null) {
            Intrinsics.checkNotNull(charSequence);
        } else {
            charSequence = this.text;
            // Only spanned text with at least one CharacterStyle needs stripping; plain text is
            // cached as it is.
            if (charSequence instanceof Spanned && Processor.hasSpan((Spanned) charSequence, CharacterStyle.class)) {
                Spanned spanned = (Spanned) charSequence;
                CharacterStyle[] spans = spanned.getSpans(0, charSequence.length(), CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    int length = spans.length;
                    SpannableString spannableString = null;
                    for (int i = 0; i < length; i++) {
                        CharacterStyle span = spans[i];
                        // Spans that affect metrics are kept, because they change the width; all
                        // other spans are removed.
                        if (!(span instanceof MetricAffectingSpan)) {
                            // The copy is made only when the first span is removed, so the
                            // original text is never changed.
                            if (spannableString == null) {
                                spannableString = new SpannableString(charSequence);
                            }
                            spannableString.removeSpan(span);
                        }
                    }
                    // When every span affects metrics, no copy is made and the original text is
                    // cached.
                    if (spannableString != null) {
                        charSequence = spannableString;
                    }
                }
            }
            this.styleStrippedText = charSequence;
        }
        return charSequence;
    }

    public final float getWidth() {
        float width;
        // NaN means not cached, so any computed width, including 0, is returned directly next
        // time.
        if (!Float.isNaN(this.cachedIntrinsicWidth)) {
            width = this.cachedIntrinsicWidth;
        } else {
            BoringLayout.Metrics boringMetrics = this.getBoringMetrics();
            // A value of -1 marks text that is not boring and needs full measurement.
            width = boringMetrics != null ? (float) boringMetrics.width : -1.0f;
            if (width < 0.0F) {
                int length = this.getStyleStrippedText().length();
                // Rounds up to whole pixels; a desired width of 42.3 becomes 43.
                width = (float) Math.ceil( Layout
                        .getDesiredWidth(
                            (CharSequence)this.getStyleStrippedText(),
                                0,
                                    length,
                                            this.paint));
            }

            // Letter spacing can push glyphs past the measured width, so leave half a pixel of slack
            if (width != 0.0F) {
                CharSequence charSequence = this.text;
                // Letter spacing from a span or from the paint each add 0.5 once, so 43 becomes
                // 43.5.
                if (charSequence instanceof Spanned
                        && (Processor.hasSpan((Spanned) charSequence, ExtraLetterSpacingSpan.class)
                            || Processor.hasSpan((Spanned) charSequence, LetterSpacingSpan.class))) {
                    width += 0.5F;
                } else if (this.paint.getLetterSpacing() != 0.0F) {
                    width += 0.5F;
                }
            }
            this.cachedIntrinsicWidth = width;
            width = this.cachedIntrinsicWidth;
        }
        return width;
    }
}
