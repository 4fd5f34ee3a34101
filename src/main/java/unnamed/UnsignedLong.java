/*
 * Wraps a long read as an unsigned 64-bit number. compareTo gives unsigned ordering and toString
 * gives unsigned decimal text, while equals and hashCode use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static int hashLong(long value) {
        // Same mix as Long.hashCode: the high 32 bits XORed into the low 32.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final int compareTo(Object o) {
        long other = ((UnsignedLong) o).value;
        // Flipping the sign bit turns unsigned order into signed order
        return Intrinsics.compare(this.value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object o) {
        boolean isUnsignedLong = o instanceof UnsignedLong;
        boolean result = false;
        if (isUnsignedLong) {
            long other = ((UnsignedLong) o).value;
            if (this.value == other) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return hashLong(this.value);
    }

    @Override
    public final String toString() {
        String high;
        long value = this.value;
        // Non-negative values print as ordinary signed decimals.
        if (value >= 0) {
            CharChecks.checkRadix(10);
            high = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(high, "toString(...)");
        } else {
            long divisor = 10;
            // Halving first keeps the dividend positive so that signed division can be used; the
            // remainder then falls in 0..19 and is corrected below.
            long quotient = value >>> 1; // shift right by 1 (.ushr(1))
            long quotientDecade = (quotient / divisor) << 1; // divide by 10, then shift left by 1
            long remainder = value - (quotientDecade * divisor);
            // Example: for -1, the quotient is 1844674407370955160 with remainder 15, which
            // becomes 1844674407370955161 remainder 5, printing 18446744073709551615.
            if (remainder >= divisor) {
                remainder -= divisor;
                quotientDecade++;
            }
            CharChecks.checkRadix(10);
            String highStr = Long.toString(quotientDecade, 10);
            Intrinsics.checkNotNullExpressionValue(highStr, "toString(...)");
            CharChecks.checkRadix(10);
            String lowStr = Long.toString(remainder, 10);
            Intrinsics.checkNotNullExpressionValue(lowStr, "toString(...)");
            high = highStr.concat(lowStr);
        }
        return high;
    }
}
