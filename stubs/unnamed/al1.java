// Stand-in for androidx.compose.ui.text.SpanStyle under its minified name al1.
package unnamed;

/** {@link SpanStyleSpec} under its minified name (the same default-argument constructor). */
public class al1 extends SpanStyleSpec {
    public al1(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaultsMask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaultsMask);
    }
}
