/*
 * Wraps the given byte array; the constructor stores the reference without copying it.
 */
package unnamed;

public final class RawBytes {

    public final byte[] bytes;

    public RawBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
