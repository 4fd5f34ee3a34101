/*
 * Immutable text span style holding a color source plus font, spacing, locale, background,
 * decoration, shadow and draw-style attributes. Equality is split between a() and b(), and equals
 * needs both, so callers can also compare either half alone. c() lays another style over this one
 * through TextStyles.merge. hashCode and toString read the color source through its b(), e() and
 * a() accessors. The two secondary constructors both funnel into the primary one: one from a color
 * long, the other from a color long plus a bitmask that selects defaults.
 */
package unnamed;

/**
 * The style to be applied to a range of text.
 */
public final class SpanStyle implements Qc {

    /**
     * background is a packed long, compared with ColorValue.c and hashed with XV1.a.
     */
    public final long background;

    // color, brush and alpha of the text
    public final SpanColorSource a;
    public final String fontFeatureSettings;
    public final FontChangeMask fontSynthesis;
    public final LocaleList2 localeList;
    /**
     * letterSpacing and fontSize are packed longs, compared with Zw1.a and hashed with Zw1.d.
     */
    public final long letterSpacing;
    public final TextDecorationHolder shadow;
    public final long fontSize;
    public final FontStyle2 fontStyle;
    public final wh baselineShift;
    public final FontFeatureHolder textDecoration;
    public final U10 fontWeight;
    public final ComposableLambdas drawStyle;
    public final pw1 textGeometricTransform;
    public final FontFamilies fontFamily;

    /**
     * Compares every attribute except the color source, text decoration, shadow and draw style.
     */
    public final boolean a(SpanStyle other) {
        if (this == other) {
            return true;
        }
        // Each check returns false at the first mismatch, so the order only affects how early a
        // difference is found.
        if (!Zw1.a(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!Cd0.u(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!Cd0.u(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!Cd0.u(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!Cd0.u(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Cd0.u(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!Zw1.a(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!Cd0.u(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!Cd0.u(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!Cd0.u(this.localeList, other.localeList)) {
            return false;
        }
        if (!ColorValue.c(this.background, other.background)) {
            return false;
        }
        if (!Cd0.u(null, null)) {
            return false;
        }
        return true;
    }

    /**
     * Compares the color source, text decoration, shadow and draw style.
     */
    public final boolean b(SpanStyle other) {
        // The color source is compared as a whole through Cd0.u, while hashCode hashes its color,
        // brush and alpha separately.
        if (!Cd0.u(this.a, other.a)) {
            return false;
        }
        if (!Cd0.u(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Cd0.u(this.shadow, other.shadow)) {
            return false;
        }
        if (!Cd0.u(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Merges {@code other} onto this style; returns this style when {@code other} is null.
     */
    public final SpanStyle c(SpanStyle other) {
        // A null other returns this same instance, not a copy.
        if (other == null) {
            return this;
        }
        // Reads the color, brush and alpha of other from its color source, so other.a must be
        // non-null.
        SpanColorSource source = other.a;
        // The merge receives this style as the base and every attribute of other. How each
        // attribute is combined is decided inside TextStyles.merge.
        return TextStyles.merge(this, source.b(), source.e(), source.a(),
                other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily,
                other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform,
                other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) other;
        // The styles are equal only when both halves match, and a() runs first so a mismatch there
        // skips b().
        if (!a(spanStyle) || !b(spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // this.a is dereferenced without a null check, so a style holding a null color source
        // throws here, as it does in toString and c().
        SpanColorSource sourceImpl = this.a;
        long l = sourceImpl.b();
        int i = ColorValue.h;
        // Uses the usual 31-multiplier chain: each step adds one attribute's hash and multiplies
        // by 31, and a null attribute adds 0.
        int hash = XV1.a(l) * 31;
        Sj brush = sourceImpl.e();
        int result = (hash + (brush != null ? brush.hashCode() : 0)) * 31;
        int colorFloatBits = (Float.floatToIntBits(sourceImpl.a()) + result) * 31;
        int fontSizeBits = (Zw1.d(this.fontSize) + colorFloatBits) * 31;
        // fontWeight, fontStyle and fontSynthesis contribute their int fields l, a and value
        // rather than hashCode().
        int fontWeightBits = (fontSizeBits + (this.fontWeight != null ? this.fontWeight.l : 0)) * 31;
        int fontStyleBits = (fontWeightBits + (this.fontStyle != null ? this.fontStyle.a : 0)) * 31;
        int fontSynthesisBits = (fontStyleBits + (this.fontSynthesis != null ? this.fontSynthesis.value : 0)) * 31;
        int fontFamilyBits = (fontSynthesisBits + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
        int fontFeatureSettingsBits = (fontFamilyBits + (this.fontFeatureSettings != null ?
           this.fontFeatureSettings.hashCode() : 0)) * 31;
        int letterSpacingBits = (Zw1.d(this.letterSpacing) + fontFeatureSettingsBits) * 31;
        wh shift = this.baselineShift;
        // baselineShift contributes the raw float bits of its a field.
        int baselineShiftFloat = (letterSpacingBits + (shift != null ? Float.floatToIntBits
           (shift.a) : 0)) * 31;
        int transform = (baselineShiftFloat + (this.textGeometricTransform != null ?
           this.textGeometricTransform.hashCode() : 0)) * 31;
        int localeFactor = (transform + (this.localeList != null ? 
           this.localeList.localeList.hashCode() : 0)) * 31;
        int backgroundFactor = (localeFactor + XV1.a(this.background)) * 31;
        int decorationFactor = (backgroundFactor + (this.textDecoration != null ? this.textDecoration.a : 0)) * 31;
        // Multiplying by 961 (31 * 31) advances two slots at once, leaving one zero-contributing
        // position between shadow and drawStyle.
        int shadowHash = (decorationFactor + (this.shadow != null ? this.shadow.hashCode() : 0)) * 961;
        ComposableLambdas drawStyle = this.drawStyle;
        return shadowHash + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        SpanColorSource sourceImpl = this.a;
        // The color, font size and letter spacing are formatted through ColorValue.i and Zw1.e
        // instead of being printed as raw longs.
        sb.append((Object) ColorValue.i(sourceImpl.b()));
        sb.append(", brush=");
        sb.append(sourceImpl.e());
        sb.append(", alpha=");
        sb.append(sourceImpl.a());
        sb.append(", fontSize=");
        sb.append((Object) Zw1.e(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) Zw1.e(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // The ", textDecoration=" label is handed to HashUtils.appendColor along with the
        // background, so the next append prints only the decoration.
        HashUtils.appendColor(this.background, ", textDecoration=", sb);
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        // platformStyle has no field and is always printed as null.
        sb.append(", platformStyle=null");
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Primary constructor, which stores every argument as given without checks.
     */
    public SpanStyle(SpanColorSource a, long fontSize, U10 fontWeight, FontStyle2 fontStyle,
                     FontChangeMask fontSynthesis, FontFamilies fontFamily,
                     String fontFeatureSettings, long letterSpacing, wh baselineShift,
                     pw1 textGeometricTransform, LocaleList2 localeList,
                     long background, FontFeatureHolder textDecoration,
                     TextDecorationHolder shadow, ComposableLambdas drawStyle) {
        this.a = a;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * Wraps a concrete color in a new ColorStyle, or uses the shared nw1.a source for the unset
     * marker. All other arguments pass through unchanged.
     */
    public SpanStyle(long color, long fontSize, U10 fontWeight,
                     FontStyle2 fontStyle, FontChangeMask fontSynthesis, FontFamilies fontFamily,
                     String fontFeatureSettings, long letterSpacing,
                     wh baselineShift, pw1 textGeometricTransform,
                     LocaleList2 localeList, long background,
                     FontFeatureHolder textDecoration, TextDecorationHolder shadow,
                     ComposableLambdas drawStyle) {
       // 16 marks an unset color
       this(
            color != 16L ? new ColorStyle(color) : nw1.a, fontSize, fontWeight, fontStyle, fontSynthesis,
            fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
            textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle
        );
    }

    /**
     * Bitmask constructor: each bit from 1 through 8192 replaces one parameter, in declaration
     * order, with its default (ColorValue.g, Zw1.c or null). For example, i = 3 resets only color
     * and fontSize, to ColorValue.g and Zw1.c, and keeps the rest. drawStyle is always null here.
     */
    public SpanStyle(long color, long fontSize, U10 fontWeight, FontStyle2 fontStyle, FontChangeMask fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, wh baselineShift, pw1 textGeometricTransform, LocaleList2 localeList, long background, FontFeatureHolder textDecoration, TextDecorationHolder shadow, int i) {
        // Bit 2048 resets background to ColorValue.g and bit 128 resets letterSpacing to Zw1.c.
        // The call lands in the color-long constructor, which then builds the color source.
        this((i & 1) != 0 ? ColorValue.g : color, (i & 2) != 0 ? Zw1.c : fontSize, (i & 4) != 0 ? null : fontWeight, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : fontFeatureSettings, (i & 128) != 0 ? Zw1.c : letterSpacing, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? ColorValue.g : background, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow, (ComposableLambdas) null);
    }
}
