/*
 * Wraps a long holding a width and a height as two 32-bit ints. Equality and hashing use the raw
 * long, and the text form is "W x H".
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    // width is stored in the high 32 bits, height in the low 32 bits
    public static String toDisplayString(long packed) {
        // The arithmetic shift and the int casts keep the sign. 0x0000000A00000014 prints as 10 x
        // 20, and a low half of 0xFFFFFFFF prints as -1.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    public final boolean equals(Object obj) {
        boolean isPackedSize = obj instanceof PackedSize;
        boolean result = false;
        if (isPackedSize) {
            long otherPacked = ((PackedSize) obj).packed;
            if (this.packed == otherPacked) {
                result = true;
            }
        }
        return result;
    }

    public final int hashCode() {
        long packed = this.packed;
        return (int) (packed ^ (packed >>> 32));
    }

    public final String toString() {
        return toDisplayString(this.packed);
    }

    // equalsPacked under the name OverscrollController calls.
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
