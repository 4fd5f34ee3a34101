// Stand-in for media3's ParsableByteArray under its renamed name BitReader: a read cursor over a byte array.
package unnamed;

/** Reads big-endian values from a byte array, moving a cursor; {@link #limit} is the readable length. */
public class BitReader {
    public byte[] data;
    public int position;
    public int limit;

    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void seek(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    /** An unsigned 32-bit count; one that does not fit an int is malformed data. */
    public int readCount() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    // --- layers: PacketDecoder (the splice information decoder) ---

    /** An empty reader; {@link #reset} gives it bytes. */
    public BitReader() {
        this(new byte[0]);
    }

    /** Reads {@code data} from the start, up to {@code limit} bytes. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skipBytes(int count) {
        seek(position + count);
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }
}
