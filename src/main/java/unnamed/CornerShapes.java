package unnamed;

public abstract class CornerShapes {

    public static final RoundedShape CircleCorners = createCircleCorners();

    /**
     * 50% on every corner turns a square into a circle and a wider box into a pill.
     */
    public static final RoundedShape createCircleCorners() {
        PercentCorner corner = new PercentCorner(50);
        return new RoundedShape(corner, corner, corner, corner);
    }

    public static final RoundedShape allCorners(float value) {
        FixedCorner corner = new FixedCorner(value);
        return new RoundedShape(corner, corner, corner, corner);
    }

    /**
     * Rounds only the top-start and bottom-end corners; the other two stay square.
     */
    public static RoundedShape diagonalCorners(float topLeft, float bottomRight) {
        FixedCorner topStart    = new FixedCorner(topLeft);
        FixedCorner topEnd      = new FixedCorner(0);
        FixedCorner bottomStart = new FixedCorner(0);
        FixedCorner bottomEnd   = new FixedCorner(bottomRight);
        return new RoundedShape(topStart, topEnd, bottomStart, bottomEnd);
    }

    // Names the screens call for the shapes above.

    /** Every corner rounded by the same radius; see {@link #allCorners}. */
    public static final RoundedShape rounded(float radius) {
        return allCorners(radius);
    }

    /** {@link #rounded} under its minified name. */
    public static final RoundedShape b(float radius) {
        return allCorners(radius);
    }

    /** A circle or pill; see {@link #createCircleCorners}. */
    public static final RoundedShape circle() {
        return CircleCorners;
    }

    /** {@link #circle} under the name the guide calls. */
    public static final RoundedShape fullyRounded() {
        return CircleCorners;
    }

    /** {@link #circle} under the name the guide calls. */
    public static final RoundedShape roundedFull() {
        return CircleCorners;
    }

    /** {@link #circle} under the name the chips call. */
    public static final RoundedShape pill() {
        return CircleCorners;
    }
}
