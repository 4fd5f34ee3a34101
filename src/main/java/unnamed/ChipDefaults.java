/*
 * Holds chip padding and minimum size constants and builds chip colors from the composition's
 * theme. The theme-derived colors are computed on the first call for a ThemeColors object and
 * cached on it, so later calls with the same theme skip the style lookups.
 */
package unnamed;

public abstract class ChipDefaults {
    public static final PaddingValues2 defaultPadding;
    public static final PaddingValues2 compactPadding;
    public static final float minHeight;
    public static final float minWidth;

    static {
        float f = 24;
        float f2 = 8;
        defaultPadding = new PaddingValues2(f, f2, f, f2);
        // The result is discarded; only the 24/8 and 12/8 PaddingValues2 values are kept in
        // fields.
        PaddingModifier.padding(16, f2, f, f2);
        float f3 = 12;
        compactPadding = new PaddingValues2(f3, f2, f3, f2);
        PaddingModifier.padding(f3, f2, 16, f2);
        minHeight = 58;
        minWidth = 40;
        float f4 = ChipTokens.containerHeight;
    }

    public static ChipColors resolveColors(long j, long j2, Composer composer) {
        long unspecified = ColorValue.UNSPECIFIED;
        ThemeColors themeColors = (ThemeColors) composer.consume(StyleDefaults.defaultLight);
        ChipColors chipColors = themeColors.cachedColors;
        // On first use per theme, the disabled container and label colors take 12% and 38% alpha.
        if (chipColors == null) {
            float f = ChipTokens.containerHeight;
            long styleValue = StyleDefaults.getStyleValue(themeColors, 26);
            long styleValue2 = StyleDefaults.getStyleValue(themeColors, ChipTokens.labelColor);
            long withAlpha = ColorValue.withAlpha(0.12f, StyleDefaults.getStyleValue(themeColors, ChipTokens.disabledContainerColor));
            chipColors = new ChipColors(styleValue, styleValue2, withAlpha, ColorValue.withAlpha(0.38f, StyleDefaults.getStyleValue(themeColors, ChipTokens.disabledLabelColor)));
            themeColors.cachedColors = chipColors;
        }
        // A j or j2 of 16 means take the cached default for that slot; any other value is used as
        // given.
        if (j == 16) {
            j = chipColors.container;
        }
        if (j2 == 16) {
            j2 = chipColors.label;
        }
        // Leading and trailing take ColorValue.UNSPECIFIED unless that constant itself equals 16,
        // in which case the cached values are used.
        long leading = unspecified != 16 ? unspecified : chipColors.leading;
        long trailing = unspecified == 16 ? chipColors.trailing : unspecified;
        return new ChipColors(j, j2, leading, trailing);
    }
}
