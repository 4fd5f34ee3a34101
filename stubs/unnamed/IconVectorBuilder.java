// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under another renamed name.
package unnamed;

import java.util.List;

/** Another name of {@link ja0}, with the builder's members under the names AppHelpers2 calls. */
public class IconVectorBuilder extends ja0 {
    public IconVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** {@code addPath(pathData, fillType, fill)}. */
    public static void addPath(IconVectorBuilder builder, List<?> pathData, int fillType, FillBrush fill) {
        ja0.a(builder, pathData, fillType, fill);
    }

    /** {@code build()}. */
    public final ImageVector build() {
        return b();
    }
}
