/*
 * Immutable description of a text style: font family and font list, weight, two optional brushes,
 * sizes, spacing and offsets. equals requires exactly the same class and matches every field.
 * hashCode folds the same fields in a fixed order through StringBuilders.hashFloat, so a new field
 * must be added to both methods.
 */
package unnamed;

import java.util.List;

public final class TextStyleSpec
        extends StyleNode {

    public final float fontSize;
    public final int textDirection;
    public final float underlineOffset;
    public final float shadowRadius;
    public final float lineHeight;
    /**
     * Declared as Object, although the constructor accepts only a List; it is hashed without a
     * null check, so it must be non-null.
     */
    public final Object fonts;
    public final float strikeOffset;
    public final int fontStyle;
    public final PaintBrush shadowOffsetA;
    public final float letterSpacing;
    public final int weight;
    public final String fontFamily;
    public final PaintBrush shadowOffsetB;
    public final float shadowAlpha;

    /**
     * The argument order differs from the field order: offsetA fills shadowOffsetA and offsetB
     * fills shadowOffsetB, with fontSize between them.
     */
    public TextStyleSpec(
            String fontFamily,
            List fonts,
            int weight,
            PaintBrush offsetA,
            float fontSize,
            PaintBrush offsetB,
            float lineHeight,
            float letterSpacing,
            int fontStyle,
            int textDirection,
            float shadowRadius,
            float shadowAlpha,
            float underlineOffset,
            float strikeOffset
    ) {
        this.fontFamily = fontFamily;
        this.fonts = fonts;
        this.weight = weight;
        this.shadowOffsetA = offsetA;
        this.fontSize = fontSize;
        this.shadowOffsetB = offsetB;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.fontStyle = fontStyle;
        this.textDirection = textDirection;
        this.shadowRadius = shadowRadius;
        this.shadowAlpha = shadowAlpha;
        this.underlineOffset = underlineOffset;
        this.strikeOffset = strikeOffset;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if( this == obj ) {
            return true;
        } else {
            // A getClass comparison, not instanceof, so only another TextStyleSpec can be equal.
            if( obj != null && TextStyleSpec.class == obj.getClass() ) {
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
                // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0. fontStyle and textDirection go through their own helper comparisons.
                if( !Intrinsics.areEqual(
                        this.fontFamily,
                        textStyleSpec.fontFamily
                ) || !Intrinsics.areEqual(
                        this.shadowOffsetA,
                        textStyleSpec.shadowOffsetA
                ) || Float.compare(this.fontSize, textStyleSpec.fontSize) != 0 || !Intrinsics.areEqual(
                        this.shadowOffsetB,
                        textStyleSpec.shadowOffsetB
                ) || Float.compare(this.lineHeight, textStyleSpec.lineHeight) != 0 || Float.compare(this.letterSpacing, textStyleSpec.letterSpacing) != 0 || !ComposeHelpers.areEqual(
                        this.fontStyle,
                        textStyleSpec.fontStyle
                ) || !ProviderUtilsKt.intEquals(
                        this.textDirection,
                        textStyleSpec.textDirection
                ) || Float.compare(this.shadowRadius, textStyleSpec.shadowRadius) != 0 || Float.compare(this.shadowAlpha, textStyleSpec.shadowAlpha) != 0 || Float.compare(this.underlineOffset, textStyleSpec.underlineOffset) != 0 || Float.compare(this.strikeOffset, textStyleSpec.strikeOffset) != 0 || this.weight != textStyleSpec.weight || !Intrinsics.areEqual(
                        this.fonts,
                        textStyleSpec.fonts
                ) ) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // fontFamily and fonts are dereferenced with no null check, while each of the two brushes
        // adds 0 when null.
        int baseHash = (this.fonts.hashCode() + (this.fontFamily.hashCode() * 31)) * 31;
        PaintBrush brush = this.shadowOffsetA;
        // Folding order: shadowOffsetA, fontSize, shadowOffsetB, lineHeight, letterSpacing, then
        // fontStyle added directly before a multiply by 31.
        int styleHash = (StringBuilders.hashFloat(
                this.letterSpacing,
                StringBuilders.hashFloat(
                        this.lineHeight,
                        (StringBuilders.hashFloat(
                                this.fontSize,
                                (baseHash + (brush != null ? brush.hashCode() : 0)) * 31,
                                31
                        ) + (this.shadowOffsetB != null ? this.shadowOffsetB.hashCode() : 0)) * 31,
                        31
                ),
                31
        ) + this.fontStyle) * 31;
        // The chain continues with textDirection, shadowRadius, shadowAlpha, underlineOffset and
        // strikeOffset; weight is added last, with no further multiply.
        return StringBuilders.hashFloat(
                this.strikeOffset,
                StringBuilders.hashFloat(
                        this.underlineOffset,
                        StringBuilders.hashFloat(
                                this.shadowAlpha,
                                StringBuilders.hashFloat(
                                        this.shadowRadius,
                                        (styleHash + this.textDirection) * 31,
                                        31
                                ),
                                31
                        ),
                        31
                ),
                31
        ) + this.weight;
    }
}
