package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The updater's HTTP client: plain GETs of update files (keysets, listings, APKs) under the
 * update endpoint. A URL the endpoint does not allow is not fetched (null), and a URL under the
 * published base goes to the base in force (see {@link SourceEndpoint}).
 */
public class DownloadTransport {
    public final SourceEndpoint endpoint;
    /** The same endpoint, under the name the keyset and listing fetches read. */
    public final SourceEndpoint settings;
    public final OkHttpClient client;

    public DownloadTransport(SourceEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.endpoint = endpoint;
        this.settings = endpoint;
        this.client = new OkHttpClient();
    }

    /**
     * GETs the URL; the response is open and the caller closes it. timeoutSeconds bounds the whole
     * call; 0 leaves it unbounded (an APK download). Null when the URL is not allowed.
     */
    public final HttpMeta get(long timeoutSeconds, String url) throws IOException {
        if (!endpoint.isAllowed(url)) {
            return null;
        }
        OkHttpClient callClient = client.newBuilder().callTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(endpoint.resolve(url)).get().build();
        return new HttpMeta(callClient.newCall(request).execute());
    }

    /** Another name of {@link #get}, used by the keyset and listing fetches. */
    public final HttpMeta open(long timeoutSeconds, String url) throws IOException {
        return get(timeoutSeconds, url);
    }

    /**
     * The response's body, read whole, or null when there is none or it is longer than maxBytes.
     * The response stays open.
     */
    public static byte[] readBody(HttpMeta response, int maxBytes) throws IOException {
        ResponseBody body = response.responseBody;
        if (body == null) {
            return null;
        }
        long declared = body.contentLength();
        if (declared > maxBytes) {
            return null;
        }
        InputStream in = body.byteStream();
        byte[] buffer = new byte[maxBytes + 1];
        int length = 0;
        int read;
        while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) != -1) {
            length += read;
        }
        if (length > maxBytes) {
            return null;
        }
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }
}
