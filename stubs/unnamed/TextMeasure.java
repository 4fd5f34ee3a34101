// Stand-in for androidx.compose.ui.text.TextMeasurer under the renamed name TextMeasure.
package unnamed;

/**
 * Measures text: nothing is laid out, so a text is as wide as its characters times the style's
 * font size (one sp is one pixel) and one line high.
 */
public final class TextMeasure {
    /** A measured text: its size packed as Compose packs an IntSize (width high, height low). */
    public static final class Result {
        public final long size;

        Result(long size) {
            this.size = size;
        }
    }

    /** {@code measure(text, style, overflow, softWrap, maxLines, ...)} with its default mask. */
    public static Result measure(TextMeasure measurer, String text, Object style, int overflow, long constraints, int defaults) {
        float fontSize = 14f;
        if (style instanceof TextStyle) {
            float value = (float) ((TextStyle) style).b;
            if (value > 0f) {
                fontSize = value;
            }
        }
        int width = Math.round(text.length() * fontSize * 0.6f);
        int height = Math.round(fontSize * 1.25f);
        return new Result(((long) width << 32) | (height & 0xFFFFFFFFL));
    }
}
