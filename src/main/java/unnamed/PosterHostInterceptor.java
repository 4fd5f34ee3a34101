package unnamed;

/**
 * An application interceptor of the image client for the metadata service's host (null when the
 * service URL was not accepted): plain-http requests to that host go to https instead, as
 * FanartHostInterceptor does for the art host. The service is only accepted on https, so a plain
 * link to it is an old or rewritten one. Every other request passes unchanged.
 */
public final class PosterHostInterceptor implements HttpInterceptor {
    public final String host;

    public PosterHostInterceptor(String host) {
        this.host = host;
    }

    @Override
    public HttpMeta intercept(InterceptorChain chain) {
        HttpRequest request = (HttpRequest) chain.request;
        HttpUrl url = request.url;
        if (host == null || !"http".equals(url.scheme) || !host.equalsIgnoreCase(url.host)) {
            return chain.proceed(request);
        }
        HttpUrlBuilder urlBuilder = url.newBuilder();
        urlBuilder.scheme("https");
        HttpRequestBuilder builder = request.newBuilder();
        builder.url = urlBuilder.build();
        return chain.proceed(builder.build());
    }
}
