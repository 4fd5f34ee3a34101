/*
 * Value key over a byte array, tagged with an integer type and an offset/length pair, for use in
 * hash-based collections; equals and hashCode both read every field.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(int type, int offset, int length, byte[] data) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class can match, and the data arrays are compared by whole content, so
        // bytes outside offset..offset+length also count and two distinct arrays holding the same
        // bytes match.
        if (obj != null && ByteArrayKey.class == obj.getClass()) {
            ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
            if (this.type == byteArrayKey.type && this.offset == byteArrayKey.offset && this.length == byteArrayKey.length) {
                return Arrays.equals(this.data, byteArrayKey.data);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((Arrays.hashCode(this.data) + (this.type * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
