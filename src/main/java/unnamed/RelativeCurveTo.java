/*
 * Path segment made of three relative offset pairs, stored exactly as given, which it passes to
 * PathSegment along with 2, true and false. Equality, hashing and text all cover the six floats in
 * declaration order.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {

    public final float dx1;

    public final float dy1;
    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2, true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f.
        // This agrees with the floatToIntBits-based hashCode.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0 && Float.compare(this.dx3, other.dx3) == 0 && Float.compare(this.dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's bits times 31 and chains dy1, dx2, dy2 and dx3 through
        // StringBuilders.hashFloat with 31, then adds dy3's bits last.
        return Float.floatToIntBits(this.dy3) + StringBuilders.hashFloat(this.dx3, StringBuilders.hashFloat(this.dy2, StringBuilders.hashFloat(this.dx2, StringBuilders.hashFloat(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        return StringBuilderSupport.appendAndClose(sb, this.dy3, ')');
    }
}
