// Stand-in for Compose members merged under the renamed name CircularLoaderFactory: material3's CircularProgressIndicator, as the add-source form's connect row calls it.
package unnamed;

/** Compose members of CircularLoaderFactory; members of other libraries merged under this name are not here. */
public class CircularLoaderFactory {
    protected CircularLoaderFactory() {
    }

    /** {@code CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)}: a progress node. */
    public static void indicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        UiNodes.leaf((Composer) composer, Modifiers.of("progress", modifier));
    }
}
