// Stand-in for the holder whose value is Compose UI's VelocityTracker, under the renamed name VectorizedFlingHolder.
package unnamed;

/** A box around the {@link VelocityHistory} that pointer changes are added to. */
public final class VectorizedFlingHolder {
    public Object value = new VelocityHistory();

    public VectorizedFlingHolder() {
    }

    /** The merged holder's other kinds box another value (kind 0: the update installer's controller). */
    public VectorizedFlingHolder(int kind, Object value) {
        this.value = value;
    }
}
