// Stand-in for okhttp3.Interceptor under its minified name md0; HttpClientBuilder hands these on to okhttp.
package unnamed;

/** Observes or changes a request and its response on the way through the HTTP client. */
public interface md0 {
    /** intercept(chain). */
    p51 a(Xh0 chain);
}
