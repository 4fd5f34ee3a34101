// Stand-in for androidx.compose.ui.text.font.DefaultFontFamily under its minified name.
package unnamed;

/** The platform's default font family (FontFamily.Default); the screen tree draws no text, so it loads no font. */
public final class oJ {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
