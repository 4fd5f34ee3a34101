/*
 * Value type of five dp measurements, four sides plus an elevation. It compares each field with
 * DpValue.isEqualDp and hashes the fields' float bit patterns.
 */
package unnamed;

public final class DpSpacing {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float elevation;

    public DpSpacing(float left, float top, float right, float bottom, float elevation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof DpSpacing)) {
            return false;
        }
        DpSpacing spacing = (DpSpacing) other;
        if (!DpValue.isEqualDp(this.left, spacing.left)) {
            return false;
        }
        if (!DpValue.isEqualDp(this.top, spacing.top)) {
            return false;
        }
        // Equal only when all five fields match under isEqualDp.
        return DpValue.isEqualDp(this.right, spacing.right) && DpValue.isEqualDp(this.bottom, spacing.bottom) && DpValue.isEqualDp(this.elevation, spacing.elevation);
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with left's bits times 31, then mixes in top, right and bottom in
        // that order, and finally adds elevation's bits, so swapping two side values changes the
        // hash.
        return StringBuilders.mixFloatHash(this.bottom, StringBuilders.mixFloatHash(this.right, StringBuilders.mixFloatHash(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31) + Float.floatToIntBits(this.elevation);
    }
}
