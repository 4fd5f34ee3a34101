package unnamed;

/**
 * Where the app's updates are fetched from, for one trust scope. The update code names its files
 * under {@link #PUBLISHED_BASE_URL}; the system property {@link #BASE_URL_PROPERTY} (a setting, so
 * that a try or a test points the updater at a server on this machine) replaces that base. Only
 * URLs under the base in force are allowed: the downloader and the installer refuse any other.
 */
public class SourceEndpoint {
    /** The setting that replaces the update base URL. */
    public static final String BASE_URL_PROPERTY = "dordavan.update.baseUrl";

    /** The base under which the update code builds its URLs (keysets, listings). */
    public static final String PUBLISHED_BASE_URL = "https://dl.updates.example/";

    public final TrustScope scope;

    public SourceEndpoint(TrustScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    /** The base URL in force, with a trailing "/": the setting when it is set, else the published base. */
    public final String baseUrl() {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        if (configured == null || configured.trim().isEmpty()) {
            return PUBLISHED_BASE_URL;
        }
        configured = configured.trim();
        return configured.endsWith("/") ? configured : configured + "/";
    }

    /**
     * The URL to fetch for one the update code built: a URL under the published base moves under
     * the base in force; any other URL stays as it is.
     */
    public final String resolve(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.startsWith(PUBLISHED_BASE_URL)) {
            return baseUrl() + url.substring(PUBLISHED_BASE_URL.length());
        }
        return url;
    }

    /** Whether the URL, once resolved, lies under the base in force. */
    public final boolean isAllowed(String url) {
        if (url == null) {
            return false;
        }
        return resolve(url).startsWith(baseUrl());
    }
}
