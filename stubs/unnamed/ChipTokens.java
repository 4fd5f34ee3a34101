// Stand-in for androidx.compose.material3.tokens.FilledButtonTokens under the renamed name ChipTokens.
package unnamed;

/** The filled button's height and its colours as colour-scheme keys (read with StyleDefaults.getStyleValue). */
public final class ChipTokens {
    public static final float containerHeight = 40;
    /** onPrimary. */
    public static final int labelColor = 10;
    /** onSurface. */
    public static final int disabledContainerColor = 18;
    /** onSurface. */
    public static final int disabledLabelColor = 18;

    private ChipTokens() {
    }
}
