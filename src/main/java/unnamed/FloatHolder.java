/*
 * Mutable, serializable float box that starts at 0 and prints as its bare value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public FloatHolder() {
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
