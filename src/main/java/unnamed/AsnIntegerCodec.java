/*
 * Converts a 32-byte big-endian value into a DER INTEGER: tag 2, a single length byte, then the
 * content bytes.
 */
package unnamed;

public abstract class AsnIntegerCodec {
    public static final String ENCODED_STRING = GeneralUtilsKt.decodeIntArray(new int[]{9, 18, 27, 104, 111, 108, 45, 51, 46, 50, 31, 25, 30, 9, 27});

    // Encodes the 32 bytes at offset as a DER INTEGER: leading zeros dropped, a zero byte added before a set sign bit.
    public static byte[] toDerInteger(byte[] source, int offset) {
        int end = offset + 32;
        int start = offset;
        int last;
        // Stops at the first non-zero byte but never past offset + 31, so at least one content
        // byte always remains.
        while (true) {
            last = offset + 31;
            if (start >= last || source[start] != 0) {
                break;
            }
            start++;
        }
        // Only an all-zero value reaches this point with a zero byte, so zero gives null rather
        // than an encoding.
        if (source[start] == 0 && start == last) {
            return null;
        }
        // Example: a first kept byte of 0x80 gives padding 1 and length 33, so the result is 02 21
        // 00 followed by the 32 bytes; a lone 0x05 gives 02 01 05.
        int padding = source[start] < 0 ? 1 : 0;
        int length = (end - start) + padding;
        int total = length + 2;
        byte[] encoded = new byte[total];
        int writeOffset = 2;
        encoded[0] = 2;
        encoded[1] = (byte) length;
        if (padding != 0) {
            encoded[2] = 0;
            writeOffset = 3;
        }
        ListUtils.copyRange(writeOffset, start, end, source, encoded);
        return encoded;
    }
}
