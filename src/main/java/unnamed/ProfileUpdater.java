/*
 * Merges overriding paragraph settings into an existing ParagraphSpec. Each argument in its unset
 * form (0, null, or a packed length without unit bits) keeps the style's value. When every
 * argument is unset or equal to the style's own value, the same style object is returned and
 * nothing new is built. Otherwise a new ParagraphSpec combines the set arguments with the rest of
 * the style.
 */
package unnamed;

public abstract class ProfileUpdater {
    public static final int DEFAULT_MODE = 0;
    /**
     * Default packed value for lengths that are left unspecified.
     */
    public static final long DEFAULT_FLAGS = PackedUnits.unspecified;

    public static final ParagraphSpec copy(ParagraphSpec style, int alignment, int direction, long lineHeight, IndentSpec indent, PlatformSpec platform, LineHeightSpec lineHeightSpec, int lineBreak, int hyphens, MotionSpec motion) {
        long newLineHeight;
        IndentSpec newIndent;
        int newAlignment;
        int newDirection;
        PlatformSpec newPlatform;
        LineHeightSpec newLineHeightSpec;
        int newLineBreak;
        int newHyphens;
        MotionSpec newMotion;
        UnitType[] units = PackedUnits.units;
        // A packed value without unit bits counts as unspecified.
        if ((AlignValues.isEqual(alignment, 0) || AlignValues.isEqual(alignment, style.alignment)) && ((lineHeight & 1095216660480L) == 0 || PackedUnits.packedEquals(lineHeight, style.lineHeight)) && ((indent == null || indent.equals(style.indent)) && ((DirectionValues.isEqual(direction, 0) || DirectionValues.isEqual(direction, style.direction)) && ((platform == null || platform.equals(style.platform)) && ((lineHeightSpec == null || lineHeightSpec.equals(style.lineHeightSpec)) && ((lineBreak == 0 || lineBreak == style.lineBreak) && ((HyphenValues.isEqualTo(hyphens, 0) || HyphenValues.isEqualTo(hyphens, style.hyphens)) && (motion == null || motion.equals(style.motion))))))))) {
            return style;
        }
        // The unit bits are those under mask 0xFF00000000, bits 32 to 39.
        if ((lineHeight & 1095216660480L) != 0) {
            newLineHeight = lineHeight;
        } else {
            newLineHeight = style.lineHeight;
        }
        if (indent == null) {
            newIndent = style.indent;
        } else {
            newIndent = indent;
        }
        if (AlignValues.isEqual(alignment, 0)) {
            newAlignment = style.alignment;
        } else {
            newAlignment = alignment;
        }
        if (DirectionValues.isEqual(direction, 0)) {
            newDirection = style.direction;
        } else {
            newDirection = direction;
        }
        // Both branches give platform when it is non-null and style.platform otherwise.
        PlatformSpec currentPlatform = style.platform;
        if (currentPlatform != null) {
            newPlatform = platform;
            if (newPlatform == null) {
                newPlatform = currentPlatform;
            }
        } else {
            newPlatform = platform;
        }
        if (lineHeightSpec != null) {
            newLineHeightSpec = lineHeightSpec;
        } else {
            newLineHeightSpec = style.lineHeightSpec;
        }
        // lineBreak is a plain int, so 0 is tested directly rather than through a helper as the
        // other int settings are.
        if (lineBreak == 0) {
            newLineBreak = style.lineBreak;
        } else {
            newLineBreak = lineBreak;
        }
        if (HyphenValues.isEqualTo(hyphens, 0)) {
            newHyphens = style.hyphens;
        } else {
            newHyphens = hyphens;
        }
        if (motion != null) {
            newMotion = motion;
        } else {
            newMotion = style.motion;
        }
        return new ParagraphSpec(newAlignment, newDirection, newLineHeight, newIndent, newPlatform, newLineHeightSpec, newLineBreak, newHyphens, newMotion);
    }
}
