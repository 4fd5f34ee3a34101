/*
 * Wraps an upstream source and keeps a running total of the bytes that successfully pass through
 * read. close and timeout are handed straight to the upstream source.
 */
package unnamed;

import java.io.IOException;

public final class CountingSource implements Source {
    public final UpstreamSource upstream;
    /**
     * Cumulative count over every read call on this object.
     */
    public long bytesRead;

    public CountingSource(UpstreamSource upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        this.upstream = upstream;
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Timeout2 timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = this.upstream.read(sink, byteCount);
        // Only positive results are added, so a return of -1 or 0 leaves the total unchanged. For
        // example, reads returning 8192 and then -1 leave bytesRead at 8192.
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }
}
