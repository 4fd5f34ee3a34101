// Stand-in for androidx.compose.material3.Shapes under the name SwitchStyle declares the theme's shapes by.
package unnamed;

/**
 * The theme's corner shapes (material3 Shapes). The screen tree draws no shapes, so it keeps
 * none; {@link #DEFAULT} is the default set a theme takes when its caller gives none.
 */
public final class FontFamilyHolder {
    public static final FontFamilyHolder DEFAULT = new FontFamilyHolder();

    private FontFamilyHolder() {
    }
}
