/*
 * Builds typed StalkerChannel2 service proxies for a portal address. The constructor copies the
 * given client's builder, puts a RequestInterceptor first in its interceptor chain and keeps both
 * that client and a lazily built second client. create2 turns the portal URL into a base URL,
 * picks one of the two clients and attaches a JSON converter made from the shared ElementDecoder
 * for "application/json".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class ApiClientFactory {
    public final HttpClient client;
    public final ElementDecoder json;
    public final LazyValue lazyClient;

    public ApiClientFactory(HttpClient httpClient, ElementDecoder elementDecoder) {
        Intrinsics.checkNotNullParameter(httpClient, "client");
        Intrinsics.checkNotNullParameter(elementDecoder, "json");
        this.json = elementDecoder;
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        HttpClientBuilder builder = httpClient.newBuilder();
        // Index 0 places the RequestInterceptor before every interceptor the incoming client
        // already had, so it sees each request first.
        builder.interceptors.add(0, requestInterceptor);
        this.client = new HttpClient(builder);
        // The second client is built only when create2 first asks for it with useLazyClient set to
        // true, and is then reused.
        this.lazyClient = ComposeHelpers.newLazyInitializer(new LambdaDispatcher2(8, this));
    }

    public final StalkerChannel2 create2(String portalUrl, boolean useLazyClient) {
        Intrinsics.checkNotNullParameter(portalUrl, "portalUrl");
        List paths = PortalPaths.portalPaths;
        String baseUrl = StringsKt.trim(portalUrl).toString();
        // A blank URL skips normalisation, so the base URL ends up as just "/".
        if (baseUrl.length() != 0) {
            if (!NumberParser.startsWith(baseUrl, "http://", true) && !NumberParser.startsWith(baseUrl, "https://", true)) {
                baseUrl = "http://".concat(baseUrl);
            }
            String trimmed = StringsKt.trimEnd(StringsKt.substringBefore(StringsKt.substringBefore(baseUrl, '?'), '#'), '/');
            Iterator it = paths.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                String path = (String) next;
                if (NumberParser.endsWith(trimmed, path, true)) {
                    trimmed = StringsKt.dropLast(path.length(), trimmed);
                    break;
                }
            }
            baseUrl = StringsKt.trimEnd(trimmed, '/');
        }
        Pattern pattern = MediaType.TYPE_SUBTYPE;
        MediaType mediaType = GeneralUtilsKt.parseMediaType("application/json");
        ServiceBuilder retrofitBuilder = new ServiceBuilder(10);
        // Exactly one trailing slash is added because the base was trimmed of slashes just before.
        retrofitBuilder.baseUrl(baseUrl + "/");
        retrofitBuilder.client(useLazyClient ? (HttpClient) this.lazyClient.getValue() : this.client);
        JsonConverterFactory converterFactory = new JsonConverterFactory(MediaUtils.createFormatter(this.json, mediaType));
        ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
        Object service = retrofitBuilder.build().create(StalkerChannel2.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (StalkerChannel2) service;
    }
}
