// Stand-in for a stream add-on (manifest.json, stream/{type}/{id}.json) on 127.0.0.1, answering from data a test or try hands it.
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
 * An add-on: its manifest, and the JSON handed to {@link #answer} for each resource path (for
 * example {@code stream/movie/tt0042876.json}); any other path 404, as an add-on answers what it
 * does not have.
 */
public final class AddonServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    private AddonServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts an add-on with the manifest on a free port of 127.0.0.1. */
    public static AddonServerStandIn start(String manifestJson) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AddonServerStandIn standIn = new AddonServerStandIn(server);
        standIn.answer("manifest.json", manifestJson);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** The manifest URL to save in an add-on source's settings. */
    public String manifestUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/manifest.json";
    }

    /** Answers GET {@code path} (no leading slash) with {@code json} from now on. */
    public AddonServerStandIn answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer = answers.get(exchange.getRequestURI().getPath().substring(1));
        byte[] bytes = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
