// Stand-in for androidx.compose.ui.text.SpanStyle under a renamed name.
package unnamed;

/** The style of a run of text; the screen tree keeps only its colour. */
public class SpanStyleSpec {
    public final long color;

    /**
     * Compiled Kotlin's default-argument constructor: colour, font size, weight, style, synthesis,
     * family, feature settings, letter spacing, baseline shift, geometric transform, locales,
     * background, decoration, shadow, and the mask of arguments left at their defaults.
     */
    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaultsMask) {
        this.color = color;
    }
}
