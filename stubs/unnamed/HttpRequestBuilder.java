// Stand-in for okhttp3.Request.Builder under its renamed name, as interceptors use it; hands on to okhttp.
package unnamed;

/** Changes a request on its way through the interceptors: callers set url, then build(). */
public final class HttpRequestBuilder {
    private final okhttp3.Request.Builder builder;
    /** The URL the built request goes to; starts as the original request's. */
    public HttpUrl url;

    public HttpRequestBuilder(HttpRequest request) {
        this.builder = request.request.newBuilder();
        this.url = request.url;
    }

    public HttpRequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.url(url.url).build());
    }
}
