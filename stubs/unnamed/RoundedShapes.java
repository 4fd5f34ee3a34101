// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape(size)) under the readable holder name RoundedShapes.
package unnamed;

/** Shapes with every corner rounded by the same radius, as {@link CornerShapes#allCorners}. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return CornerShapes.allCorners(radius);
    }

    public static RoundedShape withRadius(float radius) {
        return CornerShapes.allCorners(radius);
    }
}
