// Stand-in for okhttp3.OkHttpClient under its renamed name; hands every call on to a served OkHttpClient.
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * An HTTP client made from an HttpClientBuilder. It is a call factory, so served Retrofit and any
 * okhttp user can send through it; newBuilder() starts a client with the same settings.
 */
public final class HttpClient implements Call.Factory {
    private final HttpClientBuilder settings;
    public final OkHttpClient okHttpClient;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        this.settings = new HttpClientBuilder(builder);
        this.okHttpClient = settings.toOkHttpBuilder().build();
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(settings);
    }

    @Override
    public Call newCall(Request request) {
        return okHttpClient.newCall(request);
    }
}
