/*
 * Immutable HTTP request holding a URL, a method, headers, a body and a tag map. newBuilder moves
 * these into a fresh mutable builder, and toString renders the method, URL, headers and tags on
 * one line.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public RequestBuilderImpl builder;
    public final HttpUrl url;
    public final String method;
    public final ImageSource headers;
    public final MediaSource body;
    public final Map tags;

    /**
     * Only url and method are checked with Intrinsics.checkNotNullParameter; headers, body and
     * tags are stored as given.
     */
    public Request(HttpUrl url, String method, ImageSource headers, MediaSource body, Map tags) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public final String header(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.headers.get(name);
    }

    public final ViewModelLazy newBuilder() {
        ViewModelLazy builder = new ViewModelLazy();
        builder.builderField = new LinkedHashMap<>();
        builder.url = this.url;
        builder.header = this.method;
        builder.body = this.body;
        // When there are no tags, the builder gets a fresh LinkedHashMap; otherwise
        // MapUtils.toMutableMap builds the builder's map from them.
        builder.builderField = this.tags.isEmpty() ? new LinkedHashMap<>() : MapUtils.toMutableMap(this.tags);
        // The builder receives the headers through headers.newBuilder(), and the method is kept in
        // the builder field named header.
        builder.customDomain = this.headers.newBuilder();
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        if (this.headers.size() != 0) {
            sb.append(", headers=[");
            int index = 0;
            // Each header item is a pair whose key is the name and whose value is the text. Items
            // print as name:value, with a comma before every one after the first; headers a=1 and
            // b=2 give headers=[a:1, b:2].
            for (Object item : this.headers) {
                int index2 = index + 1;
                // index goes negative only after the count passes Integer.MAX_VALUE, and
                // CollectionsUtil.throwIndexOverflow is then called.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                EntityEntry pair = (EntityEntry) item;
                String name = (String) pair.key;
                String value = (String) pair.value;
                if (index > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                sb.append(value);
                index = index2;
            }
            sb.append(']');
        }
        if (!this.tags.isEmpty()) {
            sb.append(", tags=");
            sb.append(this.tags);
        }
        // A request with no headers or tags prints as Request{method=GET, url=...}, with the
        // closing brace added here.
        String sb2 = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }
}
