/*
 * Immutable path segment carrying two relative control offsets, (dx1, dy1) and (dx2, dy2), with
 * value equality over all four floats; its text form is labelled RelativeReflectiveCurveTo.
 */
package unnamed;

public final class RelativeCurveTo2 extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeCurveTo2(float f, float f2, float f3, float f4) {
        super(2, true, false);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo2)) {
            return false;
        }
        RelativeCurveTo2 relativeCurveTo2 = (RelativeCurveTo2) obj;
        // Float.compare, unlike ==, counts NaN equal to NaN and 0.0 unequal to -0.0.
        return Float.compare(this.dx1, relativeCurveTo2.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo2.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo2.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo2.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1's bits times 31 seed the chain, DrawHelper.hashFloat folds in dy1 and then dx2, and
        // dy2's bits are added last with no further multiply.
        int i = Float.floatToIntBits(this.dx1) * 31;
        int i1 = DrawHelper.hashFloat(this.dy1, i, 31);
        int i2 = DrawHelper.hashFloat(this.dx2, i1, 31);
        return Float.floatToIntBits(this.dy2) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // appendFloatAndClose receives dy2 and ')' to finish the text.
        return StringUtils.appendFloatAndClose(sb, this.dy2, ')');
    }
}
