// Stand-in for androidx.compose.material3.MaterialThemeKt (MaterialTheme) under a renamed name.
package unnamed;

/** {@code MaterialTheme(colorScheme, shapes, typography, content)} as the compiled app theme calls it. */
public final class TextRenderer {
    private TextRenderer() {
    }

    /**
     * Composes {@code content} with {@code typography} as the current typography (the local the
     * screens read their text styles from). The tree keeps no colours or shapes, so the scheme
     * and the shapes are not provided; a screen reading the colour-scheme local gets its default.
     */
    public static void render(StyleValue colorScheme, FontFamilyHolder shapes, TypographyStyles typography,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x6d61);
        g01.I(new iZ0[] {LocalAppTheme.local.a(typography)}, content, composer, (changed >> 6) & 0x70);
        composer.endGroup(false);
    }
}
