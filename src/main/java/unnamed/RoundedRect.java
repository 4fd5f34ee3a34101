/*
 * An immutable rectangle given by its edges, with four corner radii each packed into a long. The x
 * radius is the float in the high 32 bits and the y radius is the float in the low 32 bits. Width
 * and height are differences of the edges, with no check that right is at least left or bottom at
 * least top. equals, hashCode and toString cover all eight values. toString collapses to one
 * radius, or one x/y pair, when all four corners have the same bits.
 */
package unnamed;

public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        PopupHandles.warmUp(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundedRect(float left, float top, float right, float bottom, long j, long j2, long j3, long j4) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = j;
        this.topRightRadius = j2;
        this.bottomRightRadius = j3;
        this.bottomLeftRadius = j4;
    }

    /**
     * This is negative if bottom is above top, since no ordering is enforced.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedRect)) {
            return false;
        }
        RoundedRect roundRect = (RoundedRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.left, roundRect.left) != 0 || Float.compare(this.top, roundRect.top) != 0 || Float.compare(this.right, roundRect.right) != 0 || Float.compare(this.bottom, roundRect.bottom) != 0) {
            return false;
        }
        if (!ModifierBuilder.sameBits(this.topLeftRadius, roundRect.topLeftRadius) || !ModifierBuilder.sameBits(this.topRightRadius, roundRect.topRightRadius) || !ModifierBuilder.sameBits(this.bottomRightRadius, roundRect.bottomRightRadius) || !ModifierBuilder.sameBits(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over left, top, right, bottom, then the top-left,
        // top-right, bottom-right and bottom-left radii in that order. Each long is folded to an
        // int as (v ^ (v >>> 32)), the same way Long.hashCode does.
        int i = Float.floatToIntBits(this.left) * 31;
        int i1 = HashSteps.addFloat(this.top, i, 31);
        int i2 = HashSteps.addFloat(this.right, i1, 31);
        int i3 = HashSteps.addFloat(this.bottom, i2, 31);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        return ((int) (j4 ^ (j4 >>> 32)))
                + (((int) (j3 ^ (j3 >>> 32))) + (((int) (j2 ^ (j2 >>> 32))) + (((int) (j ^ (j >>> 32))) + i3) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String rect = PlayerUiUtils.formatFloat(this.left) + ", " + PlayerUiUtils.formatFloat(this.top) + ", "
                + PlayerUiUtils.formatFloat(this.right) + ", " + PlayerUiUtils.formatFloat(this.bottom);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        boolean sameTop = ModifierBuilder.sameBits(j, j2);
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // all corners equal: print a single radius, or x/y when the radius is elliptical
        if (sameTop && ModifierBuilder.sameBits(j2, j3) && ModifierBuilder.sameBits(j3, j4)) {
            int xBits = (int) (j >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 4294967295L);
            // For a corner with x 4 and y 4, this prints radius= followed by the formatted 4. For
            // x 4 and y 2, it prints x= and y= separately.
            if (x == Float.intBitsToFloat(yBits)) {
                return HashUtils.joinBuilder("RoundRect(rect=", rect, ", radius=").append(PlayerUiUtils.formatFloat(Float.intBitsToFloat(xBits))).append(')')
                        .toString();
            }
            return HashUtils.joinBuilder("RoundRect(rect=", rect, ", x=").append(PlayerUiUtils.formatFloat(Float.intBitsToFloat(xBits))).append(", y=")
                    .append(PlayerUiUtils.formatFloat(Float.intBitsToFloat(yBits))).append(')').toString();
        }
        // When the corners differ, each one is written through ModifierBuilder.radiusToString.
        return HashUtils.joinBuilder("RoundRect(rect=", rect, ", topLeft=").append((Object) ModifierBuilder.radiusToString(j)).append(", topRight=")
                .append((Object) ModifierBuilder.radiusToString(j2)).append(", bottomRight=").append((Object) ModifierBuilder.radiusToString(j3)).append(", bottomLeft=")
                .append((Object) ModifierBuilder.radiusToString(j4)).append(')').toString();
    }
}
