/*
 * Immutable scale factor with a mode and flags; DEFAULT is scale 1 with mode and flags 0.
 */
package unnamed;

public final class ScaleSpec {
    public static final ScaleSpec DEFAULT = new ScaleSpec(1.0f, 0, 0 );

    static {
        BundleKeys.keyFor(0);
        BundleKeys.keyFor(1);
        BundleKeys.keyFor(3);
    }
    
    public final int mode;
    public final int flags;
    public final float scale;

    /**
     * Arguments come as scale, mode, flags, while the fields are declared as mode, flags, scale.
     */
    public ScaleSpec(float scale, int mode, int flags ) {
        this.mode = mode;
        this.flags = flags;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other)
            return true;

        if ( other instanceof ScaleSpec ) {
            ScaleSpec scaleSpec = (ScaleSpec) other;
            return this.mode == scaleSpec.mode
                && this.flags == scaleSpec.flags
                && this.scale == scaleSpec.scale;
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with 7 and mixed by 31 over mode, flags and the scale's raw float bits. For
        // DEFAULT: 7 → 217 → 6727 → 31 × 6727 + 1065353216 = 1065561753.
        int result = 7;
        result = 31 * result + this.mode;
        result = 31 * result + this.flags;
        result = 31 * result + Float.floatToRawIntBits(this.scale);
        return result;
    }

}
