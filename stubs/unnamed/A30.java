// Stand-in for androidx.compose.ui.text.font.GenericFontFamily under its minified name.
package unnamed;

/** A font family the platform names (sans-serif, monospace ...); the screen tree draws no text, so it loads no font. */
public final class A30 {
    /** The platform's name of the family. */
    public final String name;
    private final String fontFamilyName;

    public A30(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
