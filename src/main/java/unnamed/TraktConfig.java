package unnamed;

/**
 * Settings of the Trakt connection: the API client id sent as {@code trakt-api-key}, the API
 * version sent as {@code trakt-api-version} and the user agent of the calls. This build ships no client
 * id: it is the setting (system property) {@link #CLIENT_ID_PROPERTY}, and without it
 * {@link #hasClientId()} is false and the connection manager skips Trakt calls instead of failing them.
 */
public final class TraktConfig {
    public final String clientId;
    public final String apiVersion;
    public final String userAgent;

    /** The setting that gives the API client id. */
    public static final String CLIENT_ID_PROPERTY = "dordavan.trakt.clientId";

    public TraktConfig() {
        this(System.getProperty(CLIENT_ID_PROPERTY, ""));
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
