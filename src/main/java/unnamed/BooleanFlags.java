/*
 * Holds three immutable boolean flags copied from a builder, plus a shared DEFAULT taken from a
 * fresh builder. Equality and hashing both use exactly those three flags.
 */
package unnamed;

public final class BooleanFlags {
    public static final BooleanFlags DEFAULT;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;

    public BooleanFlags(BooleanFlagsBuilder booleanFlagsBuilder) {
        this.enabledA = booleanFlagsBuilder.enabledA;
        this.enabledB = booleanFlagsBuilder.enabledB;
        this.enabledC = booleanFlagsBuilder.enabledC;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> clazz = other.getClass();
            // Requires the exact class rather than an instanceof test, so only another
            // BooleanFlags with the same three flags is equal.
            if (BooleanFlags.class == clazz) {
                BooleanFlags flags = (BooleanFlags) other;
                return this.enabledA == flags.enabledA &&
                       this.enabledB == flags.enabledB &&
                       this.enabledC == flags.enabledC;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags as bits A=4, B=2, C=1, so each of the eight combinations gets its own
        // hash; for example true, false, true gives 5.
        return ((this.enabledA ? 1 : 0) << 2) +
               ((this.enabledB ? 1 : 0) << 1) +
               (this.enabledC ? 1 : 0);
    }

    static {
        // DEFAULT carries whatever values a new builder starts with.
        DEFAULT = new BooleanFlagsBuilder().build();
    }
}
