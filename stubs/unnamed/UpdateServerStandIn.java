// Stand-in for the update server (keysets, signed listings, APKs under updates/<app>/<profile>/) on 127.0.0.1, serving the files a try or test hands it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An update server for tests and tries: GET of a path that {@link #put} was given answers 200 with
 * those bytes, any other path 404. It makes no keys, listings or APKs of its own. Point the app at
 * it with {@code System.setProperty(SourceEndpoint.BASE_URL_PROPERTY, server.baseUrl())}.
 */
public final class UpdateServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> requested = new CopyOnWriteArrayList<>();

    private UpdateServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on a free port of 127.0.0.1. */
    public static UpdateServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        UpdateServerStandIn standIn = new UpdateServerStandIn(server);
        server.createContext("/", standIn::answer);
        server.start();
        return standIn;
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves bytes at path (relative to the base URL, e.g. "updates/tv/prod/listing-1.jws"); null removes it. */
    public void put(String path, byte[] bytes) {
        if (bytes == null) {
            files.remove(path);
        } else {
            files.put(path, bytes);
        }
    }

    /** The paths asked for so far, in order. */
    public List<String> requested() {
        return requested;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        requested.add(path);
        byte[] bytes = "GET".equals(exchange.getRequestMethod()) ? files.get(path) : null;
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
