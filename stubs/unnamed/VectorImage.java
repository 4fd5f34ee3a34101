// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (as its builder makes it) under the readable name VectorImage.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An {@link ImageVector} made from a finished root group; the paths are its groups' paths in order. */
public final class VectorImage extends ImageVector {
    /** How many icons have been made; the library numbers icons by it, the tree does not. */
    public static int instanceCount;

    public final GroupData root;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            GroupData root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, pathsOf(root));
        this.root = root;
        instanceCount++;
    }

    private static List<List<?>> pathsOf(GroupData root) {
        List<List<?>> paths = new ArrayList<>();
        collect(root, paths);
        return Collections.unmodifiableList(paths);
    }

    private static void collect(GroupData group, List<List<?>> paths) {
        for (Object child : group.children) {
            if (child instanceof VectorPath) {
                paths.add(((VectorPath) child).pathData);
            } else if (child instanceof GroupData) {
                collect((GroupData) child, paths);
            }
        }
    }
}
