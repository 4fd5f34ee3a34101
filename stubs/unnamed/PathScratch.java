// Stand-in for androidx.compose.ui.graphics.AndroidPath (a Compose path over android.graphics.Path) under a renamed name; ra is its minified name.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path kept for reuse: the platform path, and a rectangle made once for adding rectangles to it. */
public class PathScratch {
    public final Path path;
    public RectF bounds;

    public PathScratch(Path path) {
        this.path = path;
    }

    /**
     * Sets this path to the combination of the two by operation: 0 difference, 1 intersect,
     * 2 union, 3 xor, 4 reverse difference (Compose's PathOperation values).
     */
    public boolean intersect(PathScratch first, PathScratch second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        return path.op(first.path, second.path, op);
    }

    public void reset() {
        path.reset();
    }
}
