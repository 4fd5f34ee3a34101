// Stand-in for okhttp3.Interceptor.Chain under its renamed name; hands on to okhttp's chain.
package unnamed;

import java.io.IOException;

/** The rest of the interceptor chain, as an HttpInterceptor sees it. */
public final class InterceptorChain {
    public final okhttp3.Interceptor.Chain chain;
    /** The request so far, an HttpRequest. */
    public final Object request;

    public InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
    }

    /**
     * Sends the request on. An IOException from the network passes through undeclared, as the
     * compiled Kotlin interceptors expect.
     */
    public HttpMeta proceed(HttpRequest request) {
        try {
            return new HttpMeta(chain.proceed(request.request));
        } catch (IOException e) {
            throw InterceptorChain.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Lets an HttpInterceptor run as an okhttp interceptor. */
    public static okhttp3.Interceptor adapt(HttpInterceptor interceptor) {
        return chain -> interceptor.intercept(new InterceptorChain(chain)).response;
    }
}
