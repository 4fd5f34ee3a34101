// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under the renamed name YP0.
package unnamed;

/** A relative move command; the screen tree keeps it and draws nothing. */
public final class YP0 extends PathSegment {
    public final float dx;
    public final float dy;

    public YP0(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }
}
