// Stand-in for androidx.compose.ui.graphics.SolidColor under the renamed name ColorBrush.
package unnamed;

/** Another name of {@link SolidColor}: a one-colour brush. */
public class ColorBrush extends SolidColor {
    public ColorBrush(long color) {
        super(color);
    }
}
