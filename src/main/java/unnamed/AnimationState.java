/*
 * Gathers the timing, spec, value and completion flag of one animation run in mutable public
 * fields, all of which toString prints.
 */
package unnamed;

public final class AnimationState {
    public long progressNanos;
    /**
     * start is final and created as a one-float vector of 0.0; initialVelocity and animationSpec
     * stay null until assigned.
     */
    public final FloatVector start = new FloatVector(0.0F);
    public FloatVector initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    public VectorAnimationSpec animationSpec;
    public float value;
    public boolean isComplete;

    public AnimationState() {
    }

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
