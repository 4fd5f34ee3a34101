// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the renamed name ja0.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a vector icon ({@link ka0}) from its paths. The screen tree draws nothing, so sizes,
 * tint and fills are taken and not used; the name and the paths' commands are kept.
 */
public class ja0 {
    private final String name;
    private final List<List<?>> paths = new ArrayList<>();
    private boolean built;

    protected ja0() {
        this("", 0f, 0f, 0f, 0f, 0L, 0, false, 0);
    }

    /**
     * The compiled default-argument constructor: {@code defaults} bit 0 blanks the name; the other
     * bits pick defaults of values the tree does not use.
     */
    public ja0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = (defaults & 1) != 0 ? "" : name;
    }

    /** {@code addPath(pathData, fillType, name = "", fill)} with the other path attributes left as defaults. */
    public static void a(ja0 builder, List<?> pathData, int fillType, FillBrush fill) {
        builder.checkNotBuilt();
        builder.paths.add(pathData);
    }

    /** {@code build()}: the icon, once. */
    public final ka0 b() {
        checkNotBuilt();
        built = true;
        return new ka0(name, Collections.unmodifiableList(paths));
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
