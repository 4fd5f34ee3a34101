package unnamed;

/**
 * A network interceptor of the image client: adds the credential its sources give for each
 * request actually sent (each redirect hop is asked about again), unless the request already
 * carries one.
 */
public final class ImageCredentialInterceptor implements HttpInterceptor {
    public static final String PLEX_TOKEN_HEADER = "X-Plex-Token";

    public final ImageCredentialSources sources;

    public ImageCredentialInterceptor(ImageCredentialSources sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.sources = sources;
    }

    @Override
    public HttpMeta intercept(InterceptorChain chain) {
        HttpRequest request = (HttpRequest) chain.request;
        ImageCredential credential = sources.credentialFor(request.url);
        if (credential == null || credential.kind != ImageCredential.PLEX_TOKEN || request.header(PLEX_TOKEN_HEADER) != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(PLEX_TOKEN_HEADER, credential.token).build());
    }
}
