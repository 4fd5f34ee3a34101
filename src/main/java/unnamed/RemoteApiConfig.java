/*
 * Pairs the HTTP client with the JSON decoder so both travel as one value, alongside a single
 * statically created Companion.
 */
package unnamed;

/**
 * Holds the HTTP client and the JSON instance.
 */
public final class RemoteApiConfig {

    public static final RemoteApiConfigCompanion Companion = new RemoteApiConfigCompanion();

    public final HttpClient httpClient;

    public final ElementDecoder json;

    public RemoteApiConfig(HttpClient httpClient, ElementDecoder json) {
        Intrinsics.A(httpClient, "client");
        Intrinsics.A(json, "json");
        this.httpClient = httpClient;
        this.json = json;
    }


}
