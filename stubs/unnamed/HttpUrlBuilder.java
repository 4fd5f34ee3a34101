// Stand-in for okhttp3.HttpUrl.Builder under its renamed name; hands on to okhttp.
package unnamed;

/** Builds an HttpUrl by parsing text or by changing parts of another URL. */
public final class HttpUrlBuilder {
    private okhttp3.HttpUrl.Builder builder;

    public HttpUrlBuilder() {
        this.builder = new okhttp3.HttpUrl.Builder();
    }

    HttpUrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Parses input, relative to base when base is given; throws IllegalArgumentException when it can't. */
    public HttpUrlBuilder parse(HttpUrl base, String input) {
        okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.parse(input) : base.url.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.builder = parsed.newBuilder();
        return this;
    }

    public HttpUrlBuilder scheme(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    public HttpUrlBuilder host(String host) {
        builder.host(host);
        return this;
    }

    public HttpUrlBuilder port(int port) {
        builder.port(port);
        return this;
    }

    public HttpUrl build() {
        return new HttpUrl(builder.build());
    }
}
