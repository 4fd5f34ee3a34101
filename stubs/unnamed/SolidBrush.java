// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-colour brush) under its readable name.
package unnamed;

/** A brush of one colour. The screen tree paints nothing; the colour is only kept. */
public class SolidBrush {
    /** The packed colour. */
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
