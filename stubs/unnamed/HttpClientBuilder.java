// Stand-in for okhttp3.OkHttpClient.Builder under its renamed name (fields as callers set them); HttpClient hands it on to okhttp.
package unnamed;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The settings of an HTTP client. Callers set the fields directly; new HttpClient(builder) turns
 * them into a served OkHttpClient.
 */
public final class HttpClientBuilder {
    /** Application interceptors: okhttp3.Interceptor, HttpInterceptor or md0, run in order. */
    public final List<Object> interceptors = new ArrayList<>();
    /** Network interceptors, run for every request actually sent (each redirect hop too). */
    public final List<Object> networkInterceptors = new ArrayList<>();
    /** An okhttp3.Dispatcher, or null for okhttp's own. */
    public Object dispatcher;
    public HttpCache cache;
    public Proxy proxy;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;
    /** Timeouts in milliseconds; 0 means none (call) or okhttp's defaults of 10 s (the others). */
    public int callTimeout;
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;

    public HttpClientBuilder() {}

    /** A copy of another builder's settings. */
    public HttpClientBuilder(HttpClientBuilder other) {
        interceptors.addAll(other.interceptors);
        networkInterceptors.addAll(other.networkInterceptors);
        dispatcher = other.dispatcher;
        cache = other.cache;
        proxy = other.proxy;
        followRedirects = other.followRedirects;
        followSslRedirects = other.followSslRedirects;
        retryOnConnectionFailure = other.retryOnConnectionFailure;
        callTimeout = other.callTimeout;
        connectTimeoutMillis = other.connectTimeoutMillis;
        readTimeoutMillis = other.readTimeoutMillis;
        writeTimeoutMillis = other.writeTimeoutMillis;
    }

    public HttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        callTimeout = TimeoutMath.checkDuration(timeout, unit);
        return this;
    }

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMillis = TimeoutMath.checkDuration(timeout, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        readTimeoutMillis = TimeoutMath.checkDuration(timeout, unit);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        writeTimeoutMillis = TimeoutMath.checkDuration(timeout, unit);
        return this;
    }

    public HttpClientBuilder addInterceptor(Object interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpClientBuilder addNetworkInterceptor(Object interceptor) {
        networkInterceptors.add(interceptor);
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }

    /** The served okhttp builder with these settings. */
    okhttp3.OkHttpClient.Builder toOkHttpBuilder() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        for (Object interceptor : interceptors) {
            builder.addInterceptor(toOkHttp(interceptor));
        }
        for (Object interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(toOkHttp(interceptor));
        }
        if (dispatcher instanceof okhttp3.Dispatcher) {
            builder.dispatcher((okhttp3.Dispatcher) dispatcher);
        } else if (dispatcher instanceof TrackSelectorResult && ((TrackSelectorResult) dispatcher).okHttpDispatcher != null) {
            builder.dispatcher(((TrackSelectorResult) dispatcher).okHttpDispatcher);
        }
        if (cache != null) {
            builder.cache(cache.cache);
        }
        builder.proxy(proxy);
        builder.followRedirects(followRedirects);
        builder.followSslRedirects(followSslRedirects);
        builder.retryOnConnectionFailure(retryOnConnectionFailure);
        builder.callTimeout(callTimeout, TimeUnit.MILLISECONDS);
        builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return builder;
    }

    private static okhttp3.Interceptor toOkHttp(Object interceptor) {
        if (interceptor instanceof okhttp3.Interceptor) {
            return (okhttp3.Interceptor) interceptor;
        }
        if (interceptor instanceof HttpInterceptor) {
            return InterceptorChain.adapt((HttpInterceptor) interceptor);
        }
        if (interceptor instanceof md0) {
            return Xh0.adapt((md0) interceptor);
        }
        throw new IllegalArgumentException("Not an HTTP interceptor: " + interceptor.getClass().getName());
    }
}
