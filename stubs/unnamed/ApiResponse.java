// Stand-in for retrofit2.Response under its renamed name (fields as the app reads them); made from served Retrofit's response.
package unnamed;

/**
 * One HTTP answer to an API call: the raw okhttp response, the decoded body for a 2xx answer
 * (null otherwise or when empty), and the unread error body for any other answer.
 */
public class ApiResponse<T> {
    /** Status line and headers; raw and a are other names of meta. */
    public final ResponseMeta raw;
    public final ResponseMeta meta;
    public final ResponseMeta a;
    public final T body;
    /** The same as body, under its minified name. */
    public final T b;
    public final okhttp3.ResponseBody errorBody;
    /** The same as errorBody, under its minified name. */
    public final okhttp3.ResponseBody c;

    public ApiResponse(retrofit2.Response<T> response) {
        this.meta = new ResponseMeta(response.raw());
        this.raw = meta;
        this.a = meta;
        this.body = response.body();
        this.b = body;
        this.errorBody = response.errorBody();
        this.c = errorBody;
        this.response = response;
    }

    /** The served Retrofit response this one was made from (for the callers written against retrofit2.Response). */
    public final retrofit2.Response<T> response;

    public boolean isSuccessful() {
        return meta.isSuccessful();
    }

    public int code() {
        return meta.code;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + meta.code + ", message=" + meta.message + "}";
    }

    /** errorBody, under the name ArtFetcher reads it by (response.rawBody). */
    public okhttp3.ResponseBody getRawBody() {
        return errorBody;
    }
}
