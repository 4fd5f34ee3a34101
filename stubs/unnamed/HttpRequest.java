// Stand-in for okhttp3.Request under its renamed name, as interceptors read it; hands on to okhttp.
package unnamed;

/** An HTTP request on its way through the interceptors. */
public final class HttpRequest {
    public final okhttp3.Request request;
    public final HttpUrl url;
    public final String method;

    public HttpRequest(okhttp3.Request request) {
        this.request = request;
        this.url = new HttpUrl(request.url());
        this.method = request.method();
    }

    /** A builder that starts from this request. */
    public HttpRequestBuilder newBuilder() {
        return new HttpRequestBuilder(this);
    }

    public String header(String name) {
        return request.header(name);
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
