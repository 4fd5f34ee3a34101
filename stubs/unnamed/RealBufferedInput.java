// Stand-in for okio.RealBufferedSource under its renamed name.
package unnamed;

import java.io.IOException;

/**
 * Reads an upstream {@link Source} through {@link #buffer}, 8 KiB at a time. Callers read the
 * fields directly (SourceInputStream fills the buffer from {@link #source} itself).
 */
public final class RealBufferedInput implements BufferedInput {
    private static final long SEGMENT = 8192L;

    public final Source source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public RealBufferedInput(Source source) {
        this.source = source;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size == 0 && source.read(buffer, SEGMENT) == -1) {
            return -1;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    /** Whether at least byteCount bytes are buffered, reading from upstream as needed. */
    public boolean request(long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (buffer.size < byteCount) {
            if (source.read(buffer, SEGMENT) == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public BufferedInput peek() {
        return new RealBufferedInput(new PeekSource(this));
    }

    @Override
    public Timeout2 timeout() {
        return source.timeout();
    }

    /** Closes the upstream; its IOException passes on undeclared, as okio's does. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            source.close();
        } catch (IOException e) {
            throw RealBufferedInput.<RuntimeException>rethrow(e);
        } finally {
            buffer.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }

    /** Reads the upstream's bytes from a position onwards by copying them out of its buffer. */
    private static final class PeekSource implements Source {
        private final RealBufferedInput upstream;
        private long position;
        private boolean closed;

        PeekSource(RealBufferedInput upstream) {
            this.upstream = upstream;
        }

        @Override
        public long read(Buffer2 sink, long byteCount) throws IOException {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (!upstream.request(position + 1)) {
                return -1;
            }
            long count = Math.min(byteCount, upstream.buffer.size - position);
            upstream.buffer.buffer.copyTo(sink.buffer, position, count);
            sink.size = sink.buffer.size();
            position += count;
            return count;
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
