// Stand-in support: the HTTP server on 127.0.0.1 that the connection, metadata and logo stand-ins answer from.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

/**
 * A server on a free port of 127.0.0.1 (or over TLS on its port 443) that hands each request to
 * {@link #answer}. It keeps the requests it got ("METHOD /path?query" and the body) so that a test
 * can tell what the app sent, and can be taken down ({@link #setAvailable}: every request is
 * answered 503) and up again.
 */
public abstract class StandInServer implements AutoCloseable {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean available = true;

    /** Binds a free port of 127.0.0.1 and starts answering. */
    protected final void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1 on port 443 (root only) over TLS with the key and certificate of [ssl] and starts answering. */
    protected final void listenHttps(SSLContext ssl) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server = https;
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app, ending in "/". */
    public final String baseUrl() {
        return server instanceof HttpsServer ? "https://127.0.0.1/" : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Each request so far, as "METHOD /path?query". */
    public final List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The body of each request so far, in the order of {@link #requests()} ("" when there was none). */
    public final List<String> bodies() {
        return new ArrayList<>(bodies);
    }

    /** The bodies of the requests to [path] (without the query). */
    public final List<String> bodiesOf(String method, String path) {
        List<String> found = new ArrayList<>();
        List<String> seen = requests();
        List<String> sent = bodies();
        for (int i = 0; i < Math.min(seen.size(), sent.size()); i++) {
            String line = seen.get(i);
            int query = line.indexOf('?');
            if ((query < 0 ? line : line.substring(0, query)).equals(method + " /" + path)) {
                found.add(sent.get(i));
            }
        }
        return found;
    }

    /** False takes the server down: every request is answered 503 until it is set true again. */
    public final void setAvailable(boolean available) {
        this.available = available;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        bodies.add(body);
        Reply reply;
        if (!available) {
            reply = new Reply(503, "{\"error\":\"unavailable\"}");
        } else {
            try {
                reply = answer(new Call(exchange, path.substring(1), parse(query), body));
            } catch (RuntimeException e) {
                reply = new Reply(500, "{\"error\":\"internal\"}");
            }
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request. */
    protected abstract Reply answer(Call call);

    /** A form or query string as a map (the last value of a repeated name wins). */
    protected static Map<String, String> parse(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** One request: its method, path (without the leading "/"), query, body and headers. */
    protected static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, String path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }
    }

    /** An answer: a status, a JSON body (null for none) or the bytes of another body, and extra headers. */
    protected static final class Reply {
        public final int status;
        public final String body;
        public final byte[] bytes;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
        }

        /** An answer with a body of bytes of the content type. */
        public Reply(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.body = null;
            this.bytes = bytes;
            headers.put("Content-Type", contentType);
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
