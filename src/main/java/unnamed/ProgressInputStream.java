/*
 * Counts the bytes pulled through a GZIP stream and reports each increase to a listener, together
 * with the owner's contentLength read at that moment.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/* Wraps an InputStream to track bytes read and notify a progress callback. */

public final class ProgressInputStream extends FilterInputStream {
    public long bytesRead;
    public final TransferState owner;
    public final ProgressListener progressListener;

    public ProgressInputStream(GZIPInputStream stream, TransferState owner, ProgressListener listener) {
        super(stream);
        this.owner = owner;
        this.progressListener = listener;
    }

    @Override
    public final int read() throws IOException {
        // -1 marks end of stream, so only a returned byte is counted.
        int read = super.read();
        if (read >= 0) {
            this.bytesRead += 1L;
            this.progressListener.onProgress(this.owner.contentLength, this.bytesRead);
        }
        return read;
    }

    /**
     * Skips by reading into a buffer so that skipped bytes are counted and reported too.
     * skip(10000) reads 8192 and then 1808, and it stops early at end of stream, returning the
     * count actually consumed.
     */
    @Override
    public final long skip(long count) throws IOException {
        long remaining = count;
        byte[] buffer = new byte[8192];
        while (remaining > 0L) {
            int read = this.read(buffer, 0, (int)Math.min(remaining, buffer.length));
            if (read < 0) break;
            remaining -= (long)read;
        }
        return count - remaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "b");
        // FilterInputStream hands this call straight to the wrapped stream, so bytes are not
        // counted twice through read().
        int read = super.read(buffer, offset, length);
        // A return of 0 or -1 triggers no report.
        if (read > 0) {
            this.bytesRead += (long)read;
            this.progressListener.onProgress(this.owner.contentLength, this.bytesRead);
        }
        return read;
    }
}
