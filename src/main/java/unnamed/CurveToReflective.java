/*
 * Immutable path segment that stores two coordinate pairs, (x1, y1) and (x2, y2). It provides
 * value equality, a matching hash and a readable text form, all built from those four floats.
 */
package unnamed;

public final class CurveToReflective extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public CurveToReflective(float f, float f2, float f3, float f4) {
        super(2, true, false);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToReflective)) {
            return false;
        }
        CurveToReflective other = (CurveToReflective) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // Because of that, objects that compare equal here also have equal floatToIntBits patterns
        // and so equal hashes.
        return Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0;
    }

    public final int hashCode() {
        // Folds the fields in the order x1, y1, x2 through hashFloat, starting from x1's bits
        // times 31, then adds y2's raw bits. Only the bit patterns that equals compares are used.
        return Float.floatToIntBits(this.y2) + StringBuilders.hashFloat(this.x2, StringBuilders.hashFloat(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        // Produces text of the form ReflectiveCurveTo(x1=…, y1=…, x2=…, y2=…), with the closing
        // parenthesis appended after y2.
        return StringUtils.appendFloatAndChar(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=")
                .append(this.x2).append(", y2="), this.y2, ')');
    }
}
