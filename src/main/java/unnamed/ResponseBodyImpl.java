/*
 * Response body that reads from a cached snapshot. The body stream is the snapshot's second
 * source, and it is wrapped and buffered once when the object is built. Content length and media
 * type are parsed from header strings when asked for. Missing or bad values give -1 or null
 * instead of an exception.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ResponseBodyImpl extends StreamSource {

    public final CacheSnapshot response;
    public final String contentTypeString;
    public final String contentLengthString;
    public final RealBufferedInput bodySource;

    public ResponseBodyImpl(CacheSnapshot response, String contentTypeString, String contentLengthString) {
        this.response = response;
        this.contentTypeString = contentTypeString;
        this.contentLengthString = contentLengthString;
        // Index 1 of the snapshot's sources holds the body stream.
        StreamInput body = (StreamInput) this.response.sources.get(1);
        // The forwarding wrapper gets this object, and the buffered result is stored so every
        // source() call returns the same stream.
        this.bodySource = PopupHandles.buffer(new ForwardingBodySource(body, this));
    }

    @Override
    public final long contentLength() {
        long contentLength;
        // A missing header or a non-numeric one gives -1; "1024" gives 1024, and "abc" gives -1.
        if (this.contentLengthString != null) {
            byte[] bArr = ByteArrays.EMPTY;
            try {
                contentLength = Long.parseLong(this.contentLengthString);
            } catch (NumberFormatException unused) {
                contentLength = -1L;
            }
        } else {
            contentLength = -1;
        }
        return contentLength;
    }

    @Override
    public final ContentMediaType contentType() {
        String str = this.contentTypeString;
        ContentMediaType mediaType = null;
        // A missing or malformed type string gives null, because parse errors are swallowed.
        if (str != null) {
            Pattern pattern = ContentMediaType.PATTERN;
            try {
                mediaType = GeneralUtilsKt.parseMediaType(str);
            } catch (IllegalArgumentException unused) {}
        }
        return mediaType;
    }

    @Override
    public final BufferedInput source() {
        return this.bodySource;
    }
}
