// Stand-in for androidx.compose.ui.graphics.SolidColor under its own name.
package unnamed;

/** Another name of {@link SolidFill}: a one-colour brush. */
public class SolidColor extends SolidFill {
    public SolidColor(long color) {
        super(color);
    }
}
