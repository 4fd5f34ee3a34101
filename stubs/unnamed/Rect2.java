// Stand-in for androidx.compose.ui.geometry.Rect under a renamed name.
package unnamed;

/**
 * A rectangle in pixels: left, top, right and bottom edges. The screen tree lays nothing out, so
 * the rectangles the screens compute are whatever their inputs give.
 */
public final class Rect2 {
    /** The empty rectangle at the origin. */
    public static final Rect2 ZERO = new Rect2(0f, 0f, 0f, 0f);
    /** {@link #ZERO} under the name some callers read. */
    public static final Rect2 EMPTY = ZERO;
    /** {@link #ZERO} under its minified name. */
    public static final Rect2 e = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public float width() {
        return getWidth();
    }

    public float height() {
        return getHeight();
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** The top-left corner as a packed offset (x bits high, y bits low). */
    public long packedTopLeft() {
        return pack(left, top);
    }

    /** The minified name of {@link #packedTopLeft()}. */
    public long d() {
        return packedTopLeft();
    }

    /** The size as a packed size (width bits high, height bits low). */
    public long c() {
        return pack(getWidth(), getHeight());
    }

    /** This rectangle moved by a packed offset. */
    public Rect2 translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect2(left + x, top + y, right + x, bottom + y);
    }

    private static long pack(float high, float low) {
        return ((long) Float.floatToRawIntBits(high) << 32) | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
