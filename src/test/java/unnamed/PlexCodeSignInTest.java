package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import androidx.room.Room;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.plex.PlexAuthRepository;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking Plex on the add-source screen runs the code loop against a local stand-in of the Plex
 * account service: a code is requested and shown, polled until the account links it, and the
 * account's servers are listed for the user to pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlexCodeSignInTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer accountService;
    private DordavanDatabase database;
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
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DordavanDatabase.class, "dordavan.db").build();
    }

    @After
    public void stop() {
        System.clearProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY);
        accountService.stop(0);
        database.close();
    }

    @Test
    public void pickingPlexShowsACodeAndListsTheLinkedAccountsServers() throws Exception {
        SourceDao sourceDao = database.sourceDao();
        PlexClient client = new PlexClient(new HttpClient(), RetrofitFactory.json);
        PlexAuthRepository plex = new PlexAuthRepository(new SourceRepository2(sourceDao), client,
                new PlexUrlResolver(new OkHttpClient(), false), new PlexStreamResolver(client, null, null, null,
                        new PlexPinService(System::currentTimeMillis), new ExpiringCache(new Clock3(19))));
        SavedSourceRepository sources = new SavedSourceRepository(Collections.singletonList(plex), sourceDao,
                new PlaybackActionResolver(entitlementManager()));
        SourcesViewModel viewModel = new SourcesViewModel(sources, new SourceRegistry(Collections.singletonList(plex), sources));

        new SourceKindSelection(viewModel, StateUtils.mutableStateOf(0)).invoke(SourceDefaults.PLEX);

        List<Object> steps = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10_000L;
        // The view model runs on the main looper, whose clock moves only when the test idles it:
        // each pass lets a quarter of the loop's 2 s wait go by.
        while (!(viewModel.uiState.deviceLink instanceof ServerListState) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Object step = viewModel.uiState.deviceLink;
            if (steps.isEmpty() || !steps.get(steps.size() - 1).equals(step)) {
                steps.add(step);
            }
            Thread.sleep(20L);
        }

        LinkPin shown = (LinkPin) steps.stream().filter(step -> step instanceof LinkPin).findFirst().orElseThrow();
        assertEquals("K4PX", shown.code);
        assertTrue(String.valueOf(shown.expiresIn), shown.expiresIn > 890 && shown.expiresIn <= 900);
        ServerListState servers = (ServerListState) viewModel.uiState.deviceLink;
        assertEquals(1, servers.servers.size());
        DiscoveredServerRow den = (DiscoveredServerRow) servers.servers.get(0);
        assertEquals("machine-1", den.stableId);
        assertEquals("Den", den.name);
        assertTrue(den.selected);
        assertTrue(den.configJson, den.configJson.contains("\"authToken\":\"server-token\"")
                && den.configJson.contains("http://10.0.0.5:32400"));
        assertEquals(List.of("POST /api/v2/pins?strong=false null", "GET /api/v2/pins/7?code=K4PX null",
                "GET /api/v2/pins/7?code=K4PX null", "GET /api/v2/resources?includeHttps=1&includeRelay=1 account-secret"),
                requests);
    }

    /** The entitlement manager the saved sources' licence check needs, over stores in a temporary folder; no licence is in force. */
    private EntitlementManager2 entitlementManager() throws Exception {
        File dir = folder.newFolder();
        kotlin.jvm.functions.Function1<String, Unit> report = message -> Unit.INSTANCE;
        kotlin.jvm.functions.Function0<BootTimestamp> boot = () -> new BootTimestamp(SystemClock.elapsedRealtime(), null);
        KeystoreBlobCipher cipher = new KeystoreBlobCipher(event -> Unit.INSTANCE, null, null, 6);
        EntitlementStore store = new EntitlementStore(preferences(dir, "entitlement"), cipher, event -> Unit.INSTANCE,
                new ContentResolverReader(RuntimeEnvironment.getApplication().getContentResolver()), report);
        LicenceTokenVerifier verifier = new LicenceTokenVerifier(EntitlementKeys.TRUSTED);
        ActivationClient client = new ActivationClient(EntitlementApiFactory.create(new HttpClient()));
        VersionChecker versionChecker = new VersionChecker(new AppVariant(AppVariant.TV, AppVariant.VERSION_CODE),
                new VersionFloorStore(preferences(dir, "version_floor")), report);
        ActivationManager activation = new ActivationManager(store, client, cipher, verifier, report, boot,
                new LicenseActivationStore(preferences(dir, "pending_activation")), versionChecker);
        EntitlementRefresher refresher = new EntitlementRefresher(store, client, verifier, report, () -> null, boot, versionChecker);
        return new EntitlementManager2(store, verifier, activation, refresher, boot, versionChecker);
    }

    private static PreferenceStore preferences(File dir, String name) {
        File file = new File(dir, name + ".preferences_pb");
        return PreferenceDataStores.create(null, null, null, () -> file, 7);
    }
}
