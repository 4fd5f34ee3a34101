// Stand-in for androidx.compose.ui.graphics.SolidColor under the renamed name li1.
package unnamed;

/** Another name of {@link SolidBrush}. */
public class li1 extends SolidBrush {
    public li1(long color) {
        super(color);
    }
}
