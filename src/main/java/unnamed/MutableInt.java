/*
 * Serializable holder of one mutable int field; toString prints the value in decimal.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    public MutableInt() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public MutableInt(int i) {
    }
}
