package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking Plex on the first-run gate's first-source step (over the started application, its graph
 * and the main activity) runs the code loop against a local stand-in of the Plex account service:
 * a code is requested and shown, polled until the account links it, the account's servers are
 * listed, and Add selected saves the chosen server as a Plex source.
 */
@RunWith(RobolectricTestRunner.class)
public class PlexCodeSignInTest {
    /** The step's leave action (the gate's onExitApp), which these tries do not take. */
    private static final Clock2 LEAVE = new Clock2() {
        @Override
        public Object invoke() {
            throw new AssertionError("the screen was left");
        }
    };

    private HttpServer accountService;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final AtomicInteger checks = new AtomicInteger();

    @Before
    public void start() throws Exception {
        accountService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        accountService.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Plex-Token"));
            String reply;
            if (path.equals("/api/v2/pins")) {
                reply = "{\"id\":7,\"code\":\"K4PX\",\"trusted\":false,\"expiresIn\":900,\"authToken\":null}";
            } else if (path.equals("/api/v2/pins/7")) {
                // The first check finds the code waiting; the next one finds it linked.
                reply = checks.incrementAndGet() == 1
                        ? "{\"id\":7,\"code\":\"K4PX\",\"expiresIn\":898,\"authToken\":null}"
                        : "{\"id\":7,\"code\":\"K4PX\",\"expiresIn\":896,\"authToken\":\"account-secret\"}";
            } else {
                reply = "[{\"name\":\"Den\",\"clientIdentifier\":\"machine-1\",\"provides\":\"server\","
                        + "\"accessToken\":\"server-token\",\"owned\":true,\"connections\":[{\"protocol\":\"http\","
                        + "\"address\":\"10.0.0.5\",\"port\":32400,\"uri\":\"http://10.0.0.5:32400\",\"local\":true,"
                        + "\"relay\":false}]},{\"name\":\"Phone\",\"clientIdentifier\":\"phone-1\",\"provides\":\"player\"}]";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        accountService.start();
        System.setProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY, "http://127.0.0.1:" + accountService.getAddress().getPort());
    }

    @After
    public void stop() {
        System.clearProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY);
        accountService.stop(0);
    }

    @Test
    public void pickingPlexShowsACodeAndAddsTheLinkedAccountsServer() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        ScreenHost host = new ScreenHost(Robolectric.buildActivity(TvMainActivity.class, launch).setup().get());
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PlexLinkContent.ExitAppHandler(LEAVE, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        waitFor(host, "Plex");
        host.click("Plex");
        waitFor(host, "K4PX");
        // The view model runs on the main looper, whose clock moves only when the test idles it:
        // the loop's 2 s wait goes by in passes of a quarter second.
        waitFor(host, "Den");
        host.click("Add selected");
        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        List<SourceInstance> saved = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10_000L;
        while (saved.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            saved = M3uSourceTest.run((scope, c) -> sources.getAllSavedSources(c));
        }
        assertEquals(1, saved.size());
        SourceInstance den = saved.get(0);
        assertEquals("plex", den.providerId);
        assertEquals("Den", den.displayName);
        assertTrue(den.configJson, den.configJson.contains("\"authToken\":\"server-token\"")
                && den.configJson.contains("http://10.0.0.5:32400"));
        assertEquals(List.of("POST /api/v2/pins?strong=false null", "GET /api/v2/pins/7?code=K4PX null",
                "GET /api/v2/pins/7?code=K4PX null", "GET /api/v2/resources?includeHttps=1&includeRelay=1 account-secret"),
                requests);
    }

    /** Idles the main looper a quarter second at a time until the screen shows [text], for up to ten seconds. */
    private static void waitFor(ScreenHost host, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!host.texts().contains(text)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no \"" + text + "\"\n" + host.describe());
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(20L);
        }
    }
}
