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
}
