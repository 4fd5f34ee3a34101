// Stand-in for okhttp3.Interceptor under its renamed name; HttpClient hands these on to okhttp.
package unnamed;

/** Observes or changes a request and its response on the way through the HTTP client. */
public interface HttpInterceptor {
    HttpMeta intercept(InterceptorChain chain);
}
