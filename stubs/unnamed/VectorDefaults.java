// Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults (DefaultFillType) under a readable holder name.
package unnamed;

/** Defaults of a vector path. */
public class VectorDefaults {
    /** The non-zero fill rule, a path's default. */
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;

    protected VectorDefaults() {
    }
}
