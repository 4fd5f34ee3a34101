// Stand-in for media3's ParsableBitArray under the renamed name AuxBitReader: a bit cursor over a byte array.
package unnamed;

/** Reads big-endian bit fields of any width from a byte array, moving a bit cursor. */
public final class AuxBitReader {
    private byte[] data = new byte[0];
    private int limit;
    private int bitPosition;

    /** Reads {@code data} from the start, up to {@code limit} bytes. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = 0;
    }

    public void skipBits(int count) {
        bitPosition += count;
        if (bitPosition > limit * 8) {
            throw new IllegalStateException("Skipped past the end: bit " + bitPosition + " of " + limit * 8);
        }
    }

    /** The next {@code count} bits (at most 32) as an int. */
    public int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        if (bitPosition + count > limit * 8) {
            throw new IllegalStateException("Read past the end: bit " + (bitPosition + count) + " of " + limit * 8);
        }
        long value = 0;
        for (int index = 0; index < count; index++) {
            int bit = (data[(bitPosition >> 3)] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return (int) value;
    }
}
