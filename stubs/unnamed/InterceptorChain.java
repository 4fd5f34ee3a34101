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

    public HttpMeta proceed(HttpRequest request) throws IOException {
        return new HttpMeta(chain.proceed(request.request));
    }

    /** Lets an HttpInterceptor run as an okhttp interceptor. */
    public static okhttp3.Interceptor adapt(HttpInterceptor interceptor) {
        return chain -> interceptor.intercept(new InterceptorChain(chain)).response;
    }
}
