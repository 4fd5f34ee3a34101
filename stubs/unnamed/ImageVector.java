// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its readable name.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A vector icon as the screen tree keeps it: its name and its paths' command lists. Nothing is
 * drawn from it. {@link ka0} and {@link VectorImage} are its other names as subtypes; it extends
 * {@link TextStyle3} and {@link IconImage}, the placeholder names the screens also type icons as,
 * so that a built icon passes under every name.
 */
public class ImageVector extends TextStyle3 {
    /** The icon's name, such as {@code Filled.Lock}; empty for a placeholder. */
    public final String name;
    /** The command lists of the icon's paths, in drawing order. */
    public final List<List<?>> paths;

    public ImageVector() {
        this("", Collections.emptyList());
    }

    public ImageVector(String name, List<List<?>> paths) {
        this.name = name;
        this.paths = paths;
    }
}
