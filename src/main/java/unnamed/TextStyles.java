/*
 * Provides default text style values and merge, which lays optional overrides over an al1 span
 * style. merge first checks whether any given override differs from the current style, and returns
 * the same instance when none does. Otherwise it builds the foreground from the brush or the
 * color, lets the style's own foreground merge it, and takes every other field from the override
 * when given or from the style.
 */
package unnamed;

public abstract class TextStyles
{
    public static final long defaultFontSize;
    public static final long defaultLetterSpacing;
    public static final long defaultColor;
    public static final SpanColorSource defaultBrush;

    static
    {
        defaultFontSize = CoroutineUtilsKt.toTextUnit(14);
        defaultLetterSpacing = CoroutineUtilsKt.toTextUnit(0);
        defaultColor = ColorValue.textDefault;

        final long brushColor = ColorValue.brushDefault;
        // A brush default equal to 16 leaves the default brush as UnspecifiedSize.INSTANCE instead
        // of a ColorStyle.
        defaultBrush = brushColor != 16L ? new ColorStyle(brushColor) : UnspecifiedSize.INSTANCE;
    }

    public static al1 merge(final al1 spanStyle, final long color, final Sj brush, final float alpha, final long fontSize, final U10 fontWeight, final FontStyle2 fontStyle2, final FontChangeMask fontSynthesis, final FontFamilies fontFamily, final String featureSettings, final long letterSpacing, final wh shadow, final pw1 textGeometricTransform, final LocaleList2 localeList, final long backgroundColor, final FontFeatureHolder fontFeatureHolder, final TextDecorationHolder textDecorationHolder, final ComposableLambdas composableLambdas) {
        final ax1[] unitTypes = Zw1.b;
        // Only the bits under this mask are tested: a font size or letter spacing with zero there
        // counts as not given and keeps the style's value.
        final long fontSizeType = fontSize & 0xff00000000L;
        // A color counts only when no brush is given and the color is not 16. When a brush is
        // given, a changed alpha alone is enough to rebuild the style.
        final boolean changed = fontSizeType != 0L && !Zw1.a(fontSize, spanStyle.b)
                || brush == null && color != 16L && !ColorValue.same(color, spanStyle.a.getColor())
                || fontStyle2 != null && !fontStyle2.equals(spanStyle.d)
                || fontWeight != null && !fontWeight.equals(spanStyle.c)
                || fontFamily != null && fontFamily != spanStyle.f
                || (letterSpacing & 0xff00000000L) != 0L && !Zw1.a(letterSpacing, spanStyle.h)
                || fontFeatureHolder != null && !fontFeatureHolder.equals(spanStyle.m)
                || !Cd0.u(brush, spanStyle.a.getBrush())
                || brush != null && alpha != spanStyle.a.getAlpha()
                || fontSynthesis != null && !fontSynthesis.equals(spanStyle.e)
                || featureSettings != null && !featureSettings.equals(spanStyle.g)
                || shadow != null && !shadow.equals(spanStyle.i)
                || textGeometricTransform != null && !textGeometricTransform.equals(spanStyle.j)
                || localeList != null && !localeList.equals(spanStyle.k)
                || backgroundColor != 16L && !ColorValue.same(backgroundColor, spanStyle.l);
        // nothing differs from the given style, so it is returned unchanged
        if (!changed && (textDecorationHolder == null || textDecorationHolder.equals(spanStyle.n))
                && (composableLambdas == null || composableLambdas.equals(spanStyle.o))) {
            return spanStyle;
        }

        SpanColorSource foreground = UnspecifiedSize.INSTANCE;
        // A brush wins over a color. A SolidBrush has its color scaled by alpha and becomes a
        // ColorStyle unless the scaled value is 16. An of1 becomes a ScaledBrush with alpha, and
        // any other brush type throws IllegalEnumException.
        if (brush != null) {
            if (brush instanceof SolidBrush) {
                final long scaleAlpha = StreamUtils.scaleAlpha(alpha, ((SolidBrush)brush).color);
                if (scaleAlpha != 16L) {
                    foreground = new ColorStyle(scaleAlpha);
                }
            }
            else {
                if (!(brush instanceof of1)) {
                    throw new IllegalEnumException(0);
                }
                foreground = new ScaledBrush((of1)brush, alpha);
            }
        }
        else if (color != 16L) {
            foreground = new ColorStyle(color);
        }
        // The style's own foreground decides how the new one combines with it, so an unspecified
        // foreground also goes through this call.
        final SpanColorSource mergedForeground = spanStyle.a.merge(foreground);

        final FontFamilies mergedFamily = fontFamily == null ? spanStyle.f : fontFamily;
        // Each field below falls back to the style's value when its override is null, is 16, or
        // has zero unit bits; for example, letterSpacing with zero under the mask keeps
        // spanStyle.h.
        final long mergedFontSize = fontSizeType == 0L ? spanStyle.b : fontSize;
        final U10 mergedWeight = fontWeight == null ? spanStyle.c : fontWeight;
        final FontStyle2 mergedStyle = fontStyle2 == null ? spanStyle.d : fontStyle2;
        final FontChangeMask mergedSynthesis = fontSynthesis == null ? spanStyle.e : fontSynthesis;
        final String mergedSettings = featureSettings == null ? spanStyle.g : featureSettings;
        final long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? spanStyle.h : letterSpacing;
        final wh mergedShadow = shadow == null ? spanStyle.i : shadow;
        final pw1 mergedTransform = textGeometricTransform == null ? spanStyle.j : textGeometricTransform;
        final LocaleList2 mergedLocaleList = localeList == null ? spanStyle.k : localeList;
        final long mergedBackground = backgroundColor == 16L ? spanStyle.l : backgroundColor;
        final FontFeatureHolder mergedFeatureHolder = fontFeatureHolder == null ? spanStyle.m : fontFeatureHolder;
        final TextDecorationHolder mergedDecoration = textDecorationHolder == null ? spanStyle.n : textDecorationHolder;
        final ComposableLambdas mergedDrawStyle = composableLambdas == null ? spanStyle.o : composableLambdas;
        return new al1(mergedForeground, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily, mergedSettings, mergedLetterSpacing, mergedShadow, mergedTransform, mergedLocaleList, mergedBackground, mergedFeatureHolder, mergedDecoration, mergedDrawStyle);
    }
}
