/*
 * Lazy holder that runs the initializer once, without locking, on the first getValue, and then
 * drops the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public Clock2 initializer;
    public Object value;

    @Override
    public final Object getValue() {
        // the sentinel marks a value that has not been computed yet
        if (this.value == ArrangementPolicy.absoluteBottom) {
            Clock2 init = this.initializer;
            Intrinsics.checkNotNull(init);
            this.value = init.invoke();
            // Clearing the initializer lets whatever it captured be released once the value is
            // stored.
            this.initializer = null;
        }
        return this.value;
    }

    public final String toString() {
        // Reports a value that has not been computed without triggering the initializer.
        return this.value != ArrangementPolicy.absoluteBottom ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
