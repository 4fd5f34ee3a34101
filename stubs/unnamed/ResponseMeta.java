// Stand-in for okhttp3.Response as ApiResponse.meta under its renamed name; reads the served response.
package unnamed;

/** Status line and headers of an HTTP response. */
public final class ResponseMeta {
    public final int code;
    /** The same as code; callers use both names. */
    public final int status;
    /** The same as code, under its minified name. */
    public final int o;
    public final String message;
    public final okhttp3.Headers headers;

    public ResponseMeta(okhttp3.Response response) {
        this.code = response.code();
        this.status = response.code();
        this.o = response.code();
        this.message = response.message();
        this.headers = response.headers();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /** isSuccessful, under its minified name. */
    public boolean n() {
        return isSuccessful();
    }
}
