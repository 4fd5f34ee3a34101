// Stand-in for Long.hashCode of compiled Kotlin code under a renamed name.
package unnamed;

/** Kotlin's Long.hashCode. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
