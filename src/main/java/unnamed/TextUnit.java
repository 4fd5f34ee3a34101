/*
 * Wraps a packed long whose low 32 bits hold a float's bits and whose bits 32 to 39 pick one of
 * three units; static helpers decode the long and the instance methods delegate to them.
 */
package unnamed;

public final class TextUnit {

    public static final ax1[] units = {
            new ax1(0L),
            new ax1(4294967296L),
            new ax1(8589934592L)
    };
    public static final long unspecifiedValue = Wj0.B(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long a, long b) {
        // Compares raw bits, so 0.0 and -0.0 with the same unit are unequal.
        return a == b;
    }

    public static final long unitOf(long packed) {
        // Only indices 0 to 2 exist, so a value above 2 in bits 32 to 39 throws
        // ArrayIndexOutOfBoundsException; for example, 0x141800000 gives index 1.
        int index = (int) ((packed & 0xFF00000000L) >>> 32);
        return units[index].a;
    }

    public static final float floatValue(long packed) {
        // For 0x141800000 the low bits 0x41800000 decode to 16.0f.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static int hashCodeOf(long packed) {
        // Folds the two halves the same way Long.hashCode does.
        return (int) (packed ^ (packed >>> 32));
    }

    public static String format(long packed) {
        long unit = unitOf(packed);
        if (ax1.a(unit, 0L)) {
            return "Unspecified";
        }
        if (ax1.a(unit, 4294967296L)) {
            return floatValue(packed) + ".sp";
        }
        if (ax1.a(unit, 8589934592L)) {
            return floatValue(packed) + ".em";
        }
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextUnit)) {
            return false;
        }
        return this.packedValue == ((TextUnit) other).packedValue;
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
