// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the name the Java code uses.
package unnamed;

/** A line command relative to the current point; the screen tree keeps it and draws nothing. */
public class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
