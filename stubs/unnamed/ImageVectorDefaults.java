// Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults under the readable holder name ImageVectorDefaults.
package unnamed;

/** Another name of {@link VectorDefaults}. */
public class ImageVectorDefaults extends VectorDefaults {
    /** The default fill type of a path. */
    public static final int flag = defaultFillType;

    protected ImageVectorDefaults() {
    }
}
