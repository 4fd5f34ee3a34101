/*
 * MediaDataSource decorator that forwards each call to an upstream source while totalling bytes
 * read and remembering the URI last opened. After open it prefers the upstream's own URI over the
 * one requested.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements MediaDataSource {
    public long bytesRead;
    public final MediaDataSource upstream;
    public Uri uri;

    public CountingDataSource(final MediaDataSource mediaDataSource) {
        // getClass() works as a null check, so a null upstream fails construction here.
        mediaDataSource.getClass();
        this.upstream = mediaDataSource;
        this.uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws StreamReadException, SourceReadException, ChannelReadException, InputReadException, ResourceReadException, ConnectionReadException {
        final int read = this.upstream.read(array, n, n2);
        // -1 marks end of input and must not be added to the running total.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders2() {
        return this.upstream.getResponseHeaders2();
    }

    @Override
    public final long open(final DataSpec dataSpec) throws UnsupportedEncodingException, SpecOpenException, SourceOpenException {
        final MediaDataSource upstream = this.upstream;
        final Uri a = dataSpec.a;
        // The requested URI is recorded first so uri is set even if upstream.open throws.
        this.uri = a;
        Collections.emptyMap();
        try {
            return upstream.open(dataSpec);
        }
        finally {
            final Uri uri = upstream.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            upstream.getResponseHeaders2();
        }
    }

    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }
}
