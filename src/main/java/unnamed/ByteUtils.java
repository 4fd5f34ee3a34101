package unnamed;

public final class ByteUtils {

    /**
     * Reads 4 unsigned bytes (big-endian) as a single long.
     */
    public static long readUInt32BigEndian(byte[] buf, int off) {
        // Each byte is masked with 0xFF to stop sign extension. Bytes FF 00 00 01 give 4278190081.
        // The method needs off+3 to fall within buf.
        return ((long)buf[off] & 0xFFL) << 24
                | ((long)buf[off + 1] & 0xFFL) << 16
                | ((long)buf[off + 2] & 0xFFL) << 8
                | ((long)buf[off + 3] & 0xFFL);
    }
}
