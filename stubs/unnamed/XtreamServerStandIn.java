// Stand-in for an Xtream Codes server (player_api.php) on 127.0.0.1, answering from data a test or try hands it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Xtream server for one account: {@code player_api.php} answers an action with the JSON handed
 * to {@link #answer}, keyed by the action and, for the details actions, the id asked for
 * ({@code get_series_info:77}, {@code get_vod_info:42}); a wrong username or password gets
 * {@code {"user_info":{"auth":0}}}, an action nobody answered {@code []}. Stream URLs are not
 * served: the player stand-in plays what is described to it.
 */
public final class XtreamServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final String username;
    private final String password;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private XtreamServerStandIn(HttpServer server, String username, String password) {
        this.server = server;
        this.username = username;
        this.password = password;
    }

    /** Starts a stand-in for the account on a free port of 127.0.0.1. */
    public static XtreamServerStandIn start(String username, String password) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        XtreamServerStandIn standIn = new XtreamServerStandIn(server, username, password);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /** The server address to save in a source's settings. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers {@code key} (an action, or action:id) with {@code json} from now on. */
    public XtreamServerStandIn answer(String key, String json) {
        answers.put(key, json);
        return this;
    }

    /** The actions asked for so far, each as its answer key. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith("/player_api.php")) {
            send(exchange, 404, "");
            return;
        }
        if (!username.equals(query.get("username")) || !password.equals(query.get("password"))) {
            send(exchange, 200, "{\"user_info\":{\"auth\":0}}");
            return;
        }
        String action = query.get("action");
        String key = action == null ? "account" : action;
        String id = query.containsKey("series_id") ? query.get("series_id") : query.get("vod_id");
        if (id != null) {
            key = key + ":" + id;
        }
        requests.add(key);
        String answer = answers.get(key);
        send(exchange, 200, answer != null ? answer : "[]");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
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
