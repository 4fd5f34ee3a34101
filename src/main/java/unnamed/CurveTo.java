/*
 * Value type for a path segment that stores three x/y coordinate pairs as six floats, with
 * equality, hashing and a text form over all of them.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurveTo)) return false;
        CurveTo that = (CurveTo) other;
        // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        if (Float.compare(this.y2, that.y2) != 0) return false;
        if (Float.compare(this.x3, that.x3) != 0) return false;
        return Float.compare(this.y3, that.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, feeds it through nested combineHash calls for y1, x2, y2
        // and x3 with factor 31, then adds y3's hash, so field order affects the result.
        return Float.hashCode(this.y3) + StringBuilders.combineHash(this.x3, StringBuilders.combineHash(this.y2, StringBuilders.combineHash(this.x2, StringBuilders.combineHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return StringUtils.appendLast(sb, this.y3, ')');
    }
}
