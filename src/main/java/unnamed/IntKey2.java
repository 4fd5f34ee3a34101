/*
 * Key wrapping an int; equal values mean equal keys, and the hash is the value times 31, so 3
 * hashes to 93.
 */
package unnamed;

public final class IntKey2 extends DelayHelper2 {
    public final int value;

    public IntKey2(int value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof IntKey2 && ((IntKey2) object).value == this.value;
    }
}
