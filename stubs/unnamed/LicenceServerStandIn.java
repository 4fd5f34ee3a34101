// Stand-in for the licence server (POST v1/activate, v1/refresh) on 127.0.0.1; it refuses every request.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A licence server for tests and tries that never grants a licence: every activation is answered
 * 403 {"error":"invalid_key"}, every refresh 401 {"error":"revoked"}, anything else 404. It issues
 * no tokens and holds no keys. Point the app at it with
 * {@code System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, server.baseUrl())}.
 */
public final class LicenceServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private LicenceServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static LicenceServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LicenceServerStandIn standIn = new LicenceServerStandIn(server);
        server.createContext("/", standIn::answer);
        server.start();
        return standIn;
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests the stand-in has answered. */
    public int requestCount() {
        return requests.get();
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post && path.endsWith("/v1/activate")) {
            send(exchange, 403, "{\"error\":\"invalid_key\"}");
        } else if (post && path.endsWith("/v1/refresh")) {
            send(exchange, 401, "{\"error\":\"revoked\"}");
        } else {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
