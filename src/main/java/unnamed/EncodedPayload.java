/*
 * Holds a name and a byte array, keeping the array reference as given.
 */
package unnamed;

public final class EncodedPayload {
    public final String name;
    public final byte[] data;

    public EncodedPayload(String str, byte[] bArr) {
        this.name = str;
        this.data = bArr;
    }
}
