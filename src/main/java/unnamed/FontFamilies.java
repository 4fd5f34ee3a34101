/*
 * Three font-family constants built once at class load: a default oJ plus sans-serif and monospace
 * A30 entries.
 */
package unnamed;

public abstract class FontFamilies {
    public static final oJ DEFAULT_FONT;
    public static final A30 SANS_SERIF;
    public static final A30 MONOSPACE;

    static {
        DEFAULT_FONT = new oJ();
        SANS_SERIF = new A30("sans-serif", "FontFamily.SansSerif");
        MONOSPACE = new A30("monospace", "FontFamily.Monospace");
    }
}
