/*
 * Request body that either wraps a fixed ByteString or forwards to another MediaSource. The
 * constructor decides: the ByteString one sets mode 0 and the MediaSource one sets mode 1. Length
 * and writing then use the bytes directly or delegate, while the content type is always the stored
 * MediaType.
 */
package unnamed;

public final class SwitchingSource extends MediaSource {
    public final Object delegate;
    public final MediaType owner;
    public final int mode;

    public SwitchingSource(MediaType owner, ByteString byteString) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.delegate = byteString;
    }

    @Override
    public final long contentLength() {
        switch (this.mode) {
            case 0:
                return ((ByteString) this.delegate).size();
            default:
                // Mode 1 returns whatever length the wrapped source reports.
                return ((MediaSource) this.delegate).contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.mode) {
            case 0:
                return this.owner;
            default:
                return this.owner;
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        switch (this.mode) {
            case 0:
                bufferedSink.write((ByteString) this.delegate);
                break;
            default:
                ((MediaSource) this.delegate).writeTo(bufferedSink);
                break;
        }
    }

    public SwitchingSource(MediaSource mediaSource, MediaType mediaType) {
        super();
        this.mode = 1;
        this.delegate = mediaSource;
        this.owner = mediaType;
    }
}
