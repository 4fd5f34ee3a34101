/*
 * Converts values between two scales using paired lookup tables of equal, nonzero length. map and
 * unmap both call Interpolation.lookup and differ only in which array is the source and which the
 * target. Equality and hash compare array contents, not references.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Rejects mismatched or empty tables up front, so every entry has a partner and every
        // lookup has at least one point.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float map(float f) {
        // map passes toDpValues before fromSpValues; unmap reverses the order. Swapping the
        // arguments swaps the direction.
        return Interpolation.lookup(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float unmap(float f) {
        return Interpolation.lookup(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FontScaleConverter.class != obj.getClass()) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // The hash is the content hash of fromSpValues times 31 plus the hash of toDpValues,
        // matching the Arrays.equals checks in equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
