// Stand-in for Compose members merged under the renamed name Shapes: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Shapes; members of other libraries merged under this name are not here. */
public class Shapes {
    public static final Shape rectangle = InertValues.of(Shape.class);
    public static b80 pill() {
        return new b80();
    }
    public static b80 rounded(Object a0) {
        return new b80();
    }

    protected Shapes() {
    }

    // Added for the screens with node-constructor sites.
    /** A circle: every corner rounded by half. */
    public static final RoundedShape CIRCLE = CornerShapes.CircleCorners;
    public static final Shape RectangleShape = rectangle;

    // The fully rounded shape of AppHelpers2's dot.
    public static final RoundedShape FULL_ROUND = CIRCLE;
}
