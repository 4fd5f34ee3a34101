// Stand-in for androidx.compose.ui.text.TextMeasurer under a renamed name.
package unnamed;

/**
 * Measures text for drawing (rememberTextMeasurer's result): the font resolver, density and layout
 * direction it measures with, and how many layouts it caches. The screen tree draws no text, so it
 * only keeps these.
 */
public final class TextMeasureKey {
    public final FontFamily2 fontFamilyResolver;
    public final ScreenDensity density;
    public final LayoutDirectionMode layoutDirection;
    public final int cacheSize;

    public TextMeasureKey(FontFamily2 fontFamilyResolver, ScreenDensity density, LayoutDirectionMode layoutDirection, int cacheSize) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.cacheSize = cacheSize;
    }
}
