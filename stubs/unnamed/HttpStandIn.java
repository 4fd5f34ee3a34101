// Base of the stand-in servers (M3U, Xtream, Stalker, Plex, add-ons): an HTTP server on 127.0.0.1 that answers from the data a test or try hands it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binds a free port of 127.0.0.1 when started; each request is logged ("METHOD /path?query") and
 * handed to {@link #answer}. The app reaches it through the base URL saved in a source's settings.
 */
public abstract class HttpStandIn implements AutoCloseable {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** One reply: status, content type and body. */
    protected static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Starts serving on a free port of 127.0.0.1; returns this server. */
    @SuppressWarnings("unchecked")
    public <T extends HttpStandIn> T start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return (T) this;
    }

    /** The server's root, "http://127.0.0.1:port" (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests answered so far, in order. */
    public List<String> requests() {
        return requests;
    }

    /** The reply to a request for [path] with its decoded query [parameters] and request [headers]. */
    protected abstract Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers);

    protected static Reply json(String body) {
        return new Reply(200, "application/json", body);
    }

    protected static Reply notFound() {
        return new Reply(404, "text/plain", "not found");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String query = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : ""));
        Map<String, String> parameters = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                parameters.put(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        Reply reply;
        try {
            reply = answer(path, parameters, exchange.getRequestHeaders());
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }
}
