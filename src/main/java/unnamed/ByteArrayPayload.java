/*
 * Payload that holds a byte array as given, without copying it.
 */
package unnamed;

public final class ByteArrayPayload implements Payload {
    public final byte[] data;

    public ByteArrayPayload(byte[] data) {
        this.data = data;
    }
}
