// Stand-in for androidx.compose.ui.graphics.vector's defaults (the default path fill type) merged under the renamed name IconDefaults.
package unnamed;

/** Defaults of vector icon paths. */
public class IconDefaults {
    /** {@code DefaultFillType}: PathFillType.NonZero, 0. */
    public static final int FILL_TYPE = 0;

    protected IconDefaults() {
    }

    // Added for the settings screen.
    /** {@code PathFillType.NonZero}. */
    public static final int NonZero = FILL_TYPE;
}
