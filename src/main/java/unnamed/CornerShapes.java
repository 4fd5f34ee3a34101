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
}
