// Stand-in for okhttp3.HttpUrl under its minified name c90 (fields as interceptors read them); hands on to okhttp.
package unnamed;

/** A parsed http or https URL. */
public class c90 {
    public final okhttp3.HttpUrl url;
    /** The host. */
    public final String d;
    /** Whether the scheme is https. */
    public final boolean j;

    public c90(okhttp3.HttpUrl url) {
        this.url = url;
        this.d = url.host();
        this.j = url.isHttps();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
