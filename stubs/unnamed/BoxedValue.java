// Stand-in for the holder whose value is Compose UI's VelocityTracker, under the name BoxedValue (the first commit's VectorizedFlingHolder.java, which merges it with animation-core's spring specs, stays out).
package unnamed;

/** A box around the {@link VelocityHistory} that pointer changes are added to. */
public final class BoxedValue {
    public Object value = new VelocityHistory();

    public BoxedValue() {
    }

    /** The merged holder's other kinds box another value (kind 0: the update installer's controller). */
    public BoxedValue(int kind, Object value) {
        this.value = value;
    }
}
