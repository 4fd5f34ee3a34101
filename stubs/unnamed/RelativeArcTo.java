// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its readable name.
package unnamed;

/** Another name of {@link ArcTo}. */
public class RelativeArcTo extends ArcTo {
    public RelativeArcTo(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(horizontalRadius, verticalRadius, rotation, largeArc, sweep, dx, dy);
    }
}
