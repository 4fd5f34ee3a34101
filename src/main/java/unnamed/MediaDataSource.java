/*
 * Contract for a ChunkReader that is opened with an lH spec returning a long, exposes its Uri and
 * response headers, accepts transfer listeners and is closed.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface MediaDataSource extends ChunkReader {
    void addTransferListener(WE1 transferListener);

    void close();

    Uri getUri();

    Map getResponseHeaders2();

    long open(lH dataSpec) throws UnsupportedEncodingException, SourceException, ErrorCodeException;
}
