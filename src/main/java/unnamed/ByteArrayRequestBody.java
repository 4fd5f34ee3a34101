/*
 * Exposes a slice of a byte array through S41's three overrides: a returns contentLength widened
 * to long, b returns the stored PB0, and d hands content, offset and contentLength to sink.i.
 */
package unnamed;

public final class ByteArrayRequestBody extends S41 {
    public final PB0 contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(int contentLength, int offset, PB0 mediaType, byte[] content) {
        this.contentType = mediaType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long a() {
        return (long) this.contentLength;
    }

    @Override
    public final PB0 b() {
        return this.contentType;
    }

    @Override
    public final void d(ok sink) {
        sink.i(this.content, this.offset, this.contentLength);
    }
}
