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

    /** parse, under the name AvatarLoader calls it by. */
    public HttpUrlBuilder set(HttpUrl base, String input) {
        return parse(base, input);
    }

    /**
     * Resolves input[start, end), an encoded path, against the URL's path (HttpUrl.Builder's
     * resolvePath): a path starting with "/" replaces the whole path, another one replaces the
     * last segment.
     */
    public HttpUrlBuilder appendPath(String input, int start, int end) {
        String path = input.substring(start, end);
        if (path.startsWith("/")) {
            builder.encodedPath(path);
        } else {
            okhttp3.HttpUrl current = builder.build();
            okhttp3.HttpUrl resolved = current.resolve(path);
            if (resolved == null) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
            builder.encodedPath(resolved.encodedPath());
        }
        return this;
    }
}
