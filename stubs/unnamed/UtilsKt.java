// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name.
package unnamed;

/**
 * Another name of {@link Intrinsics}: the null checks and equality of compiled Kotlin code. Intrinsics'
 * members and Compose's two shape factories are here; members of other libraries that R8 merged
 * under this name are not.
 */
public class UtilsKt extends Intrinsics {
    protected UtilsKt() {
    }

    // Compose's shape factories, which R8 merged under this name.

    /** {@code RoundedCornerShape(radius)}, as {@link RoundedShapes#rounded}. */
    public static RoundedShape roundedCornerShape(float radius) {
        return RoundedShapes.rounded(radius);
    }

    /** {@code CircleShape}. */
    public static P81 circleShape() {
        return Q81.a();
    }
}
