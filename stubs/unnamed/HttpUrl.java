// Stand-in for okhttp3.HttpUrl under its renamed name (fields as the app reads them); hands on to okhttp.
package unnamed;

import java.util.ArrayList;

/** A parsed http or https URL. */
public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final boolean isHttps;
    /** Names and values in turn, a null value for a name without "="; null when there is no query. */
    public final ArrayList queryNamesAndValues;
    public final String fragment;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.scheme = url.scheme();
        this.username = url.username();
        this.password = url.password();
        this.host = url.host();
        this.port = url.port();
        this.isHttps = url.isHttps();
        if (url.query() == null) {
            this.queryNamesAndValues = null;
        } else {
            ArrayList<String> namesAndValues = new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                namesAndValues.add(url.queryParameterName(i));
                namesAndValues.add(url.queryParameterValue(i));
            }
            this.queryNamesAndValues = namesAndValues;
        }
        this.fragment = url.fragment();
    }

    /** Parses the text; throws IllegalArgumentException when it is no http(s) URL. */
    public static HttpUrl get(String text) {
        return new HttpUrl(okhttp3.HttpUrl.get(text));
    }

    public String encodedPath() {
        return url.encodedPath();
    }

    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(url.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && url.equals(((HttpUrl) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
