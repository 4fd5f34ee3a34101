/*
 * Wraps one long that holds a width and a height, each stored as float bits. Equality and hashing
 * use the raw long, and toString prints "width x height" with each value formatted by PN.c.
 */
package unnamed;

public final class PackedDpSize {

    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof PackedDpSize && this.packedValue == ((PackedDpSize)o).packedValue;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits with XOR, the same mix Long.hashCode uses.
        return (int)(this.packedValue ^ this.packedValue >>> 32);
    }

    @Override
    public String toString() {
        // This one packed value prints as DpSize.Unspecified instead of being split into two
        // floats.
        if (this.packedValue == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        final StringBuilder builder = new StringBuilder();
        final long packedValue = this.packedValue;
        // width in the high 32 bits, height in the low 32 bits, both as float bits
        builder.append(PN.c(Float.intBitsToFloat((int) (packedValue >> 32))));
        builder.append(" x ");
        builder.append(PN.c(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))));
        return builder.toString();
    }
}
