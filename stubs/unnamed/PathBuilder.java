// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its readable name.
package unnamed;

import java.util.ArrayList;

/**
 * Collects the commands of one vector path, the first-commit command classes where there are
 * some. The screen tree draws no paths; the list is handed to the vector builder and kept.
 */
public class PathBuilder {
    /** The commands so far. */
    public final ArrayList nodes = new ArrayList();
    /** The renamed field name of {@link #nodes}. */
    public final ArrayList l = nodes;

    /** {@code defaults} and {@code marker} are the compiled default-constructor arguments; no option is read. */
    public PathBuilder(int defaults, boolean marker) {
    }

    public final void close() {
        nodes.add(new PathCommand('z'));
    }

    public final void moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
    }

    public final void lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
    }

    public final void lineToRelative(float dx, float dy) {
        nodes.add(new PathCommand('l', dx, dy));
    }

    public final void horizontalLineTo(float x) {
        nodes.add(new PathCommand('H', x));
    }

    public final void horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
    }

    public final void horizontalLineBy(float dx) {
        horizontalLineToRelative(dx);
    }

    public final void verticalLineTo(float y) {
        nodes.add(new VerticalToSegment(y));
    }

    public final void verticalLineToRelative(float dy) {
        nodes.add(new PathCommand('v', dy));
    }

    public final void verticalLineBy(float dy) {
        verticalLineToRelative(dy);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new CurveToReflective(x1, y1, x2, y2));
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeCurveTo2(dx1, dy1, dx2, dy2));
    }
}
