// Stand-in for Compose UI's ParagraphIntrinsics (AndroidParagraphIntrinsics) under its minified name qa.
package unnamed;

/** A paragraph's text and style before it is laid out to a width. */
public final class qa {
    public final String text;
    public final Ww1 style;
    public final mQ spanStyles;
    public final mQ placeholders;
    public final q10 fontFamilyResolver;
    public final eL density;

    public qa(String text, Ww1 style, mQ spanStyles, mQ placeholders, q10 fontFamilyResolver, eL density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
    }
}
