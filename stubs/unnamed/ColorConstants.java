// Stand-in for androidx.compose.ui.graphics.Color's constants under the readable holder name ColorConstants.
package unnamed;

/** Packed colour constants. */
public final class ColorConstants {
    /** {@code Color.Unspecified}, as the packed value 16. */
    public static final long UNSPECIFIED = 16L;

    private ColorConstants() {
    }
}
