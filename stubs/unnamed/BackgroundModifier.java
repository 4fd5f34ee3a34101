// Stand-in for Compose members merged under the renamed name BackgroundModifier: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of BackgroundModifier; members of other libraries merged under this name are not here. */
public class BackgroundModifier {
    public static UiModifier background(Object a0, Object a1, Object a2) {
        return InertModifier.of("BackgroundModifier.background", a0, a1, a2);
    }
    public static OG0 collectAsState(Object a0, Object a1, Object a2) {
        return FlowStates.collect(a0, a1);
    }
    public static UiModifier n(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("BackgroundModifier.n", a0, a1, a2, a3);
    }
    public static OG0 rememberState(Object a0, Object a1, Object a2) {
        return FlowStates.collect(a0, a1);
    }

    protected BackgroundModifier() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    public static UiModifier graphicsLayer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        return InertModifier.of("BackgroundModifier.graphicsLayer", a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    // --- image credentials: the URL keys of the Plex image-token table ---

    /**
     * The key of a server URL in the image-token table: scheme, host and port, lower case. Null
     * for a null or blank text, or one that is no http or https URL.
     */
    public static String normalizeUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url.trim());
        return parsed == null ? null : parsed.scheme() + "://" + parsed.host() + ":" + parsed.port();
    }

    /** The key of a local connection's plain-http address and port; null for a port of 0 or less. */
    public static String connectionUrl(Integer port, String address) {
        if (port == null || port <= 0 || address == null) {
            return null;
        }
        String host = address.indexOf(':') >= 0 && !address.startsWith("[") ? "[" + address + "]" : address;
        return normalizeUrl("http://" + host + ":" + port);
    }

    /** The key of a request URL, made as {@link #normalizeUrl} makes a server's. */
    public static String keyOf(HttpUrl url) {
        return url.scheme + "://" + url.host + ":" + url.port;
    }

    // --- screens: collectAsState with an initial value, as the main screen calls it ---

    /** {@code flow.collectAsState(initial)}: the flow's latest value, {@code initial} until it emits. */
    public static OG0 collectAsState(Object flow, Object initial, Object composer, int changed) {
        return FlowStates.collect(flow, initial, composer);
    }
}
