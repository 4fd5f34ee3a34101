// Stand-in for okhttp3.Response under its renamed name (fields as the app reads them); hands on to okhttp.
package unnamed;

import java.io.Closeable;

/** An HTTP response: status, headers and the open body. Close it when done. */
public final class HttpMeta implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    /** The same as code; callers use both names. */
    public final int statusCode;
    public final String message;
    public final okhttp3.Headers headers;
    public final okhttp3.ResponseBody responseBody;

    public HttpMeta(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.statusCode = response.code();
        this.message = response.message();
        this.headers = response.headers();
        this.responseBody = response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String header(String name) {
        return response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
