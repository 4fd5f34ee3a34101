// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-colour brush) under the readable name FillBrush.
package unnamed;

/**
 * A brush of one colour, as a vector path's fill. The screen tree paints nothing; the colour is
 * only kept. {@link SolidBrush}, {@link SolidFill} and {@link li1} are its other names.
 */
public class FillBrush extends PaintBrush {
    /** The packed colour. */
    public final long color;

    public FillBrush(long color) {
        this.color = color;
    }
}
