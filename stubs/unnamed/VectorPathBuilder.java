// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the readable name VectorPathBuilder.
package unnamed;

/** Another name of {@link PathBuilder}. */
public class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(int defaults, boolean marker) {
        super(defaults, marker);
    }
}
