/*
 * Mutable serializable box around a long; its text form is the number alone.
 */
package unnamed;

import java.io.Serializable;

public final class LongValueHolder implements Serializable {
    public long value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
