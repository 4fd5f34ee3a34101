/*
 * InputStream wrapper that forwards reads, skip and close to the delegate. It reports a fixed
 * available count until the delegate signals end of stream, after which available returns 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    // Reported as available until the wrapped stream hits its end.
    public int availableBytes;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
        // Starts at 1073741824 (2^30) and only ever changes to 0.
        this.availableBytes = 1073741824;
    }

    @Override
    public final int available() {
        return this.availableBytes;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.delegate.read();
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    /**
     * skip leaves availableBytes untouched, even when the delegate is at its end.
     */
    @Override
    public final long skip(long count) throws IOException {
        return this.delegate.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.delegate.read(buffer);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // All three read variants make the same end check, so the first -1 from any of them drops
        // available to 0.
        int read = this.delegate.read(buffer, offset, length);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }
}
