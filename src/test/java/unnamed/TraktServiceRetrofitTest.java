/*
 * Starts the JDK's built-in HTTP server on a free loopback port before each test and stops it
 * after. It answers every path with the same trending JSON and records each request's method, URI
 * and User-Agent. The test builds the app's Retrofit client for that address, calls fetchTrending
 * for movies inside a blocking coroutine, and then checks both the request it produced and the
 * decoded body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dordavan.core.metadata.api.dto.TrendingDto;
import com.dordavan.core.metadata.api.dto.TrendingEntryDto;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's TraktService interface, proxied by Retrofit, asks a local server and decodes its JSON. */
public class TraktServiceRetrofitTest {
    /**
     * A single trending entry with rank 1, "Night Train" and year 2021, the three fields the test
     * reads back.
     */
    private static final String TRENDING_JSON = "{\"trending\":[{\"rank\":1,\"title\":\"Night Train\",\"year\":2021,"
            + "\"ids\":{\"trakt\":42,\"slug\":\"night-train\",\"imdb\":\"tt0000042\",\"tmdb\":4242}}]}";

    private HttpServer server;
    /**
     * The server's handler thread appends here while the test thread reads, hence a thread-safe
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] body = TRENDING_JSON.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fetchTrendingDecodesTheServersJson() throws Exception {
        // Retrofit requires a base URL ending in "/", which is why the trailing slash is there.
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        TraktService service = RetrofitFactory.forBaseUrl(baseUrl, new HttpClient()).create(TraktService.class);

        ApiResponse<TrendingDto> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.fetchTrending("movies", "DordavanTest/1", "application/json", continuation));

        // The path shows that "movies" is placed inside /v1/trakt/…/trending and that the
        // User-Agent argument went out as a header.
        assertEquals(List.of("GET /v1/trakt/movies/trending DordavanTest/1"), requests);
        assertEquals(200, response.code());
        TrendingEntryDto entry = (TrendingEntryDto) response.body.trending.get(0);
        assertEquals(1, entry.rank);
        assertEquals("Night Train", entry.title);
        assertEquals(Integer.valueOf(2021), entry.year);
    }
}
