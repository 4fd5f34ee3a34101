// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under the renamed name ArcTo.
package unnamed;

/** A relative elliptic arc command; the screen tree keeps it and draws nothing. */
public class ArcTo extends PathSegment {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public ArcTo(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(3, false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }
}
