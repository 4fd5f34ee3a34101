// Stand-in for the web hosts that a guide source's XMLTV URL or a playlist URL points at, on 127.0.0.1; it serves the documents a try or test hands it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain file host for tests and tries: GET of a path answers 200 with the document last handed
 * to {@link #put} for it, or the status {@link #fail} set for it, else 404. The app reaches it
 * through the URL the user types (a guide source's XMLTV URL, a playlist URL), built with
 * {@link #url}.
 */
public final class FileHostStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private FileHostStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a host on a free port of 127.0.0.1. */
    public static FileHostStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        FileHostStandIn host = new FileHostStandIn(server);
        server.createContext("/", host::answer);
        server.start();
        return host;
    }

    /** Serves {@code body} (UTF-8) at {@code path} from now on, in place of any failure set for it. */
    public void put(String path, String body) {
        failures.remove(path);
        documents.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers requests for {@code path} with {@code status} and no document from now on. */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    /** The full URL of {@code path} (which starts with "/") on this host. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The paths asked for so far, in order. */
    public List<String> requests() {
        return requests;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Integer status = failures.get(path);
        byte[] document = documents.get(path);
        if (status == null && document == null) {
            status = 404;
        }
        if (status != null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, document.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(document);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
