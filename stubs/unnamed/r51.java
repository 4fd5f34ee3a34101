// Stand-in for okhttp3.ResponseBody under its minified name r51; hands on to okhttp.
package unnamed;

/** The body of a response: its type, length and bytes. Closing the response closes it. */
public class r51 {
    public final okhttp3.ResponseBody responseBody;

    public r51(okhttp3.ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /** The bytes (source). */
    public pk o0() {
        return new pk(responseBody.source());
    }

    /** The content type, or null (contentType). */
    public PB0 n() {
        okhttp3.MediaType type = responseBody.contentType();
        return type == null ? null : new PB0(type);
    }

    /** The length in bytes, or -1 when unknown (contentLength). */
    public long h() {
        return responseBody.contentLength();
    }
}
