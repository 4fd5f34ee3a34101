/*
 * HTTP interceptor that rewrites matching requests before passing them down the chain; all other
 * requests continue untouched.
 */
package unnamed;

public final class FanartHostInterceptor implements HttpInterceptor {
    public final String host = "assets.fanart.tv";
    public final int port = 80;

    // Upgrades plain-http requests to this host and port to https.
    @Override
    public final HttpMeta intercept(InterceptorChain chain) {
        HttpRequest request = (HttpRequest) chain.request;
        HttpUrl httpUrl = request.url;
        // A request is rebuilt only if its scheme is http, its host equals host and its port
        // equals port. Only the url's scheme is replaced; the rest of the request is carried over
        // through its builder.
        if (Intrinsics.areEqual(httpUrl.scheme, "http")) {
            String expectedHost = this.host;
            if (Intrinsics.areEqual(httpUrl.host, expectedHost) && httpUrl.port == this.port) {
                HttpRequestBuilder newBuilder = request.newBuilder();
                HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
                urlBuilder.scheme("https");
                newBuilder.url = urlBuilder.build();
                return chain.proceed(newBuilder.build());
            }
        }
        return chain.proceed(request);
    }
}
