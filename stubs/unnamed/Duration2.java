// Stand-in for Compose UI's Offset arithmetic under the renamed name Duration2 (the Offset value class's box).
package unnamed;

/** A packed offset (x in the high, y in the low 32 bits as float bits) and the sum the velocity tracker takes. */
public final class Duration2 {
    public final long packed;

    public Duration2(long packed) {
        this.packed = packed;
    }

    /** Offset.plus: {@code position} moved by {@code offset}, both packed. */
    public static long adjust(long position, long offset) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) offset);
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
