/*
 * Scale rule that ignores both sizes and always returns 1.0 for each axis, packed into one long.
 * Any FixedScale equals any other, and all of them share one hash code.
 */
package unnamed;

public final class FixedScale implements gD {
    @Override
    public final long a(long sourceSize, long targetSize) {
        // Packs the same scale factor for both axes into one long.
        long scale = (long) Float.floatToRawIntBits(1.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(1.0F);
        int scaleMarker = fa1.a;
        // 1.0F has raw bits 0x3F800000, so the packed result is 0x3F8000003F800000 whatever
        // sourceSize and targetSize are.
        return scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        ((FixedScale) obj).getClass();
        return Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(1.0F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
