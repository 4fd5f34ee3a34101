// Stand-in for the metadata service (v1/trakt/...: trending, related titles) on 127.0.0.1, answering from data a test or try hands it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The metadata service: a GET of a path answers the JSON handed to {@link #answer} for it (for
 * example {@code v1/trakt/movies/tt0042/related}), any other path 404. Point the app at it with
 * {@code System.setProperty(MetadataServerStandIn.BASE_URL_PROPERTY, server.baseUrl())}.
 */
public final class MetadataServerStandIn implements AutoCloseable {
    /** The system property the app reads the metadata service's base URL from. */
    public static final String BASE_URL_PROPERTY = "dordavan.metadata.baseUrl";

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    private MetadataServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static MetadataServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MetadataServerStandIn standIn = new MetadataServerStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers GET {@code path} (no leading slash) with {@code json} from now on. */
    public MetadataServerStandIn answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer = answers.get(exchange.getRequestURI().getPath().substring(1));
        byte[] bytes = (answer != null ? answer : "{\"error\":\"not_found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
