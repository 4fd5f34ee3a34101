/*
 * InputStream over one of two kinds of source, chosen by sourceType. Type 0 reads straight from an
 * in-memory buffer and never closes. Any other type reads from a buffered source that refills from
 * its upstream and throws IOException once closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int sourceType;
    public final BufferedInput source;

    public SourceInputStream(BufferedInput source, int sourceType) {
        this.sourceType = sourceType;
        this.source = source;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.sourceType) {
            case 0:
                // The buffered size is a long, so it is capped at Integer.MAX_VALUE to fit the int
                // result.
                return (int) Math.min(((Buffer2) this.source).size, Integer.MAX_VALUE);
            default:
                RealBufferedInput source = (RealBufferedInput) this.source;
                if (!source.closed) {
                    return (int) Math.min(source.buffer.size, Integer.MAX_VALUE);
                }
                // Reporting availability on a closed source is an error, not zero.
                throw new IOException("closed");
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.sourceType) {
            case 0:
                // Closing the in-memory buffer does nothing, so it can still be read afterwards.
                return;
            default:
                ((RealBufferedInput) this.source).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.sourceType) {
            case 0:
                Buffer2 buffer2 = (Buffer2) this.source;
                if (buffer2.size > 0) {
                    // Masking with 255 turns a signed byte into 0 to 255, so a 0xFF byte returns
                    // 255 and -1 only means end of data.
                    return buffer2.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedInput source = (RealBufferedInput) this.source;
                if (!source.closed) {
                    Buffer2 buffer = source.buffer;
                    // Refills up to 8192 bytes only when the buffer is empty; -1 from upstream
                    // means end of stream.
                    if (buffer.size == 0 && source.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.sourceType) {
            case 0:
                return ((Buffer2) this.source) + ".inputStream()";
            default:
                return ((RealBufferedInput) this.source) + ".inputStream()";
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] data, int offset, int byteCount) throws IOException {
        switch (this.sourceType) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "sink");
                return ((Buffer2) this.source).read(data, offset, byteCount);
            default:
                Intrinsics.checkNotNullParameter(data, "data");
                RealBufferedInput source = (RealBufferedInput) this.source;
                if (source.closed) {
                    throw new IOException("closed");
                }
                // Checks offset and byteCount against the array length before any reading.
                PaddingModifier.checkOffsetAndCount(data.length, offset, byteCount);
                Buffer2 buffer2 = source.buffer;
                // An empty buffer gets one refill attempt, and the read then returns at most what
                // is buffered, which can be fewer than byteCount bytes.
                if (buffer2.size == 0 && source.source.read(buffer2, 8192L) == -1) {
                    return -1;
                }
                return buffer2.read(data, offset, byteCount);
        }
    }
}
