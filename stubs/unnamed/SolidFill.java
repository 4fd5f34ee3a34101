// Stand-in for androidx.compose.ui.graphics.SolidColor under the readable name SolidFill that icon builders use.
package unnamed;

/** Another name of {@link SolidBrush}. */
public class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
