/*
 * A path segment holding one y coordinate, passed to PathSegment with 3 and two false flags.
 */
package unnamed;

public final class VerticalToSegment extends PathSegment {
    public final float y;

    public VerticalToSegment(float f) {
        super(3, false, false);
        this.y = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalToSegment) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches floatToIntBits in hashCode.
            return Float.compare(this.y, ((VerticalToSegment) obj).y) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    public final String toString() {
        return StringUtils.finishFloat(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
