// Stand-in for the R8-outlined data-class hashCode step under the renamed name Hashing; only the members callers use.
package unnamed;

/** Outlined steps of generated hashCode methods that the minifier gathered under the name Hashing. */
public final class Hashing {
    private Hashing() {
    }

    /** {@code (hash + value.hashCode()) * multiplier}: one property's step in a data class's hashCode. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return HashUtils.hashStep(value, hash, multiplier);
    }

    // --- layers: TaggedStrategy's boundary function ---

    /** Two ints packed into one Long as a Compose TextRange is: start in the high half, end in the low. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
