// Stand-in for protobuf-lite's CodedInputStream (its array decoder) under the renamed name ByteReader.
package unnamed;

/**
 * Reads a protocol buffer from a byte array. Only what the first commit's callers use: making one
 * over part of an array, and {@link #validate} (pushLimit), which checks that a limit lies inside
 * the bytes left.
 */
public final class ByteReader {
    private final int limit;

    public ByteReader(byte[] buffer, int offset, int length, boolean immutable) {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IllegalArgumentException("Bad range: offset " + offset + ", length " + length);
        }
        this.limit = length;
    }

    /** Checks that {@code byteLimit} more bytes can be read; a negative or too large limit throws. */
    public int validate(int byteLimit) throws ByteFormatException {
        if (byteLimit < 0) {
            throw new ByteFormatException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (byteLimit > limit) {
            throw new ByteFormatException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return limit;
    }
}
