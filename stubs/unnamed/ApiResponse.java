// Stand-in for retrofit2.Response under its renamed name (fields as the app reads them); made from served Retrofit's response.
package unnamed;

/**
 * One HTTP answer to an API call: the raw okhttp response, the decoded body for a 2xx answer
 * (null otherwise or when empty), and the unread error body for any other answer.
 */
public class ApiResponse<T> {
    public final okhttp3.Response raw;
    public final ResponseMeta meta;
    public final T body;
    public final okhttp3.ResponseBody errorBody;

    public ApiResponse(retrofit2.Response<T> response) {
        this.raw = response.raw();
        this.meta = new ResponseMeta(response.raw());
        this.body = response.body();
        this.errorBody = response.errorBody();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public int code() {
        return raw.code();
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
