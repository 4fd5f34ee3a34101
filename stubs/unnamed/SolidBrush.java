// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-colour brush) under the readable name SolidBrush.
package unnamed;

/** Another name of {@link FillBrush}. */
public class SolidBrush extends FillBrush {
    public SolidBrush(long color) {
        super(color);
    }
}
