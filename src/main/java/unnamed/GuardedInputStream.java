/*
 * Wraps an input stream so that each single-byte read and each array read first passes the limiter
 * to MediaUtils.ensureActive and then delegates to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that checks the given job is still active before every read.
 */
public final class GuardedInputStream extends FilterInputStream {

    public final ge0 limiter;

    public GuardedInputStream(InputStream input, ge0 entry) {
        super(input);
        this.limiter = entry;
    }

    @Override
    public int read() throws IOException {
        // The check runs before any byte is taken, so if ensureActive throws, nothing has been
        // read.
        MediaUtils.ensureActive(this.limiter);
        return super.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Cd0.A(b, "b");
        MediaUtils.ensureActive(this.limiter);
        return super.read(b, off, len);
    }
}
