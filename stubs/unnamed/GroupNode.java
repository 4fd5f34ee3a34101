// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder's GroupParams (a group still being built) under the readable name GroupNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A vector group while the builder fills it: its attributes and its children so far. */
public final class GroupNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children = new ArrayList();

    /**
     * The compiled default-argument constructor: bit {@code 1 << i} of {@code defaults} leaves the
     * i-th argument at its default (empty name, no rotation or translation, scale one, no clip).
     */
    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, int defaults) {
        this.name = (defaults & 1) != 0 || name == null ? "" : name;
        this.rotation = (defaults & 2) != 0 ? 0f : rotation;
        this.pivotX = (defaults & 4) != 0 ? 0f : pivotX;
        this.pivotY = (defaults & 8) != 0 ? 0f : pivotY;
        this.scaleX = (defaults & 16) != 0 ? 1f : scaleX;
        this.scaleY = (defaults & 32) != 0 ? 1f : scaleY;
        this.translationX = (defaults & 64) != 0 ? 0f : translationX;
        this.translationY = (defaults & 128) != 0 ? 0f : translationY;
        this.clipPathData = (defaults & 256) != 0 || clipPathData == null ? new ArrayList() : clipPathData;
    }
}
