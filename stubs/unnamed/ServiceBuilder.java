// Stand-in for retrofit2.Retrofit.Builder under its renamed name (fields as callers set them); build() hands on to served Retrofit.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The settings of a Retrofit service: base URL, HTTP client and converter factories. build() makes
 * a served Retrofit that sends through the client, converts with the factories in order and hands
 * suspend methods that ask for an ApiResponse the whole answer.
 */
public final class ServiceBuilder {
    /** The platform kind of the compiled builder; the JVM has one platform, so it is only kept. */
    public final int platformKind;
    public String baseUrl;
    /** The HTTP client requests go through; null for a plain served okhttp client. */
    public HttpClient client;
    /** Converter factories (retrofit2.Converter.Factory), asked in order. */
    public final List<Object> converterFactories = new ArrayList<>();

    public ServiceBuilder(int platformKind) {
        this.platformKind = platformKind;
    }

    public ServiceBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ServiceBuilder client(HttpClient client) {
        this.client = client;
        return this;
    }

    public HttpClient getHttpClient() {
        return client;
    }

    public void setHttpClient(HttpClient client) {
        this.client = client;
    }

    public Retrofit build() {
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (client != null) {
            builder.callFactory(client);
        }
        builder.addCallAdapterFactory(ApiResponseCallAdapterFactory.INSTANCE);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        return builder.build();
    }
}
