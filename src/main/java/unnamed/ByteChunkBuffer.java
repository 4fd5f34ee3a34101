/*
 * Appends byte ranges to a growable array, but only while enabled is true; a disabled buffer drops
 * writes silently.
 */
package unnamed;

import java.util.Arrays;

public final class ByteChunkBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean enabled;
    public int mark;
    public int size;
    public int pending;
    public byte[] buffer;

    public final void write(byte[] src, int offset, int limit) {
        if (!this.enabled) {
            return;
        }
        // limit is an exclusive end index, so src[offset..limit) is copied. For example, offset 4
        // and limit 10 copy 6 bytes.
        int length = limit - offset;
        // grow to twice the needed size so repeated appends stay cheap
        if (this.buffer.length < this.size + length) {
            this.buffer = Arrays.copyOf(this.buffer, (this.size + length) * 2);
        }
        System.arraycopy(src, offset, this.buffer, this.size, length);
        this.size += length;
    }

}
