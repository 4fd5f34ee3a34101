package unnamed;

/**
 * Settings of the Trakt connection: the API client id sent as {@code trakt-api-key}, the API
 * version sent as {@code trakt-api-version} and the user agent of the calls. This build ships no client
 * id, so {@link #hasClientId()} is false until one is given; the connection manager then skips
 * Trakt calls instead of failing them.
 */
public final class TraktConfig {
    public final String clientId;
    public final String apiVersion;
    public final String userAgent;

    public TraktConfig() {
        this("");
    }

    public TraktConfig(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
        this.apiVersion = "2";
        // The same agent ComponentFactory2 gives the MDBList write calls.
        this.userAgent = "Example-TV/".concat("0.9.17");
    }

    public boolean hasClientId() {
        return !clientId.trim().isEmpty();
    }
}
