/*
 * Immutable spec holding a scale, a maximum duration and an optional payload. createRenderer
 * converts the payload through the seek map's converter into a vector and wraps all three in a
 * VectorizedFlingHolder. equals and hashCode cover the same three fields, so specs built from
 * equal values match.
 */
package unnamed;

public final class AnimationSpec2 implements MotionSpec {
    public final float scale;
    public final float maxDuration;
    public final Object payload;

    public AnimationSpec2(float scale, float maxDuration, Object payload) {
        this.scale = scale;
        this.maxDuration = maxDuration;
        this.payload = payload;
    }

    /**
     * Defaults to scale 1.0 and a maximum duration of 1500.
     */
    public AnimationSpec2(Object payload) {
        this(1.0F, 1500.0F, payload);
    }

    @Override
    public final MotionRenderer createRenderer(SeekMap2 seekMap) {
        Object payload = this.payload;
        MotionVector threshold;
        // A null payload gives a null threshold and never reaches the converter.
        if (payload == null) {
            threshold = null;
        } else {
            threshold = (MotionVector)((V20)seekMap.converter).invoke(payload);
        }

        return new VectorizedFlingHolder(this.scale, this.maxDuration, threshold);
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches = false;
        if (other instanceof AnimationSpec2) {
            AnimationSpec2 spec = (AnimationSpec2)other;
            if (spec.scale == this.scale
                && spec.maxDuration == this.maxDuration
                && Cd0.u(spec.payload, this.payload)) {
                matches = true;
            }

            return matches;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object payload = this.payload;
        // A null payload contributes 0 before the scale and maxDuration bits are folded in.
        int hash = (payload != null ? payload.hashCode() : 0) * 31;
        int mixed = FloatHashSteps.mix(this.scale, hash, 31);
        return Float.floatToIntBits(this.maxDuration) + mixed;
    }
}
