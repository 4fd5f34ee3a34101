// Stand-in for androidx.compose.animation.core.AnimationVector1D under a renamed name.
package unnamed;

/** A one-value animation vector. */
public final class FloatVector {
    /** The value. */
    public float component;

    public FloatVector(float component) {
        this.component = component;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatVector && ((FloatVector) other).component == component;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(component);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: " + component;
    }
}
