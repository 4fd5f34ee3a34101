// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the readable name IconPathBuilder.
package unnamed;

/** Another name of {@link PathBuilder}. */
public class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(int defaults, boolean marker) {
        super(defaults, marker);
    }
}
