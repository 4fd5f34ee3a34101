/*
 * Runs Trakt's account link over the application's own Hilt graph under Robolectric. The broker,
 * licence server and Trakt API are TraktBrokerStandIn, LicenceServerStandIn and TraktApiStandIn,
 * started once before the tests and reached through system properties that are cleared afterwards.
 * Each test first lets the normal connect path fail at the licence. It then calls the broker
 * client directly with a fixed bearer, polls once for the device token, and passes the grant by
 * reflection to the connection service's handleTokenResponse. Results are read back from the
 * database, Home's view model, the details screens or the Trakt server's watched list. Those reads
 * are polled in short sleeps because imports and sends finish later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.api.DeviceCodeResponseDto;
import com.dordavan.core.connections.api.DeviceTokenResponseDto;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Trakt's link goes through the connections broker, which takes the licence's entitlement token.
 * Over the application's graph with no licence (the licence server refuses), connecting stops at
 * that check: the broker is never asked and the connect flow fails. Behind the check, the broker
 * client with the token it would hand on gets a device code, a wrongly typed code leaves the sign-in
 * pending, and the right one gives the account's tokens. Handed to the connection service's step
 * after the broker (handleTokenResponse), they link the account: Trakt's declared defaults are
 * stored, its history and watchlist are imported, and a title marked watched is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktLinkTest {
    /**
     * All three fields are static, so both tests talk to the same server instances and each server
     * sees the calls of both.
     */
    private static TraktBrokerStandIn broker;
    private static LicenceServerStandIn licence;
    private static TraktApiStandIn trakt;

    @BeforeClass
    public static void startServers() throws Exception {
        // Robolectric has no AndroidKeyStore provider of its own, so one is installed before
        // either test touches the app's graph.
        AndroidKeyStoreStandIn.install();
        // The broker grants this access token, which is the same token the Trakt API below accepts
        // and which the first test expects back from the authorised poll.
        broker = TraktBrokerStandIn.start("trakt-access-1");
        licence = LicenceServerStandIn.start();
        // The client id and access token match the ones set below and granted by the broker, and
        // "sam" is the name the Accounts page later shows. The seeded history, watchlist and
        // paused entries carry IMDb and TMDB ids so the app can match them to catalog titles.
        trakt = TraktApiStandIn.start("client-7", "trakt-access-1", "sam", "uuid-sam")
                .watchedMovie("{\"plays\":1,\"last_watched_at\":\"2024-03-01T20:00:00.000Z\",\"movie\":{\"title\":\"Harbour Lights\","
                        + "\"year\":1994,\"ids\":{\"trakt\":51,\"imdb\":\"tt0051\",\"tmdb\":5151}}}")
                .watchlistItem("{\"rank\":1,\"listed_at\":\"2024-02-01T10:00:00.000Z\",\"type\":\"movie\",\"movie\":{\"title\":\"Salt Road\","
                        + "\"year\":2006,\"ids\":{\"trakt\":66,\"imdb\":\"tt0066\",\"tmdb\":6666}}}")
                .watchlistItem("{\"rank\":2,\"listed_at\":\"2024-02-02T10:00:00.000Z\",\"type\":\"show\",\"show\":{\"title\":\"Far Coast\","
                        + "\"year\":2010,\"ids\":{\"trakt\":88,\"imdb\":\"tt0088\",\"tmdb\":8888}}}")
                .pausedPlayback("{\"progress\":73.5,\"paused_at\":\"2024-03-02T21:00:00.000Z\",\"id\":9,\"type\":\"movie\","
                        + "\"movie\":{\"title\":\"Quiet Bay\",\"year\":2012,\"ids\":{\"trakt\":55,\"imdb\":\"tt0055\",\"tmdb\":5555}}}");
        // These properties are how the app finds the three servers and its Trakt client id, and
        // they are all set before either test asks the graph for anything.
        System.setProperty("dordavan.trakt.brokerBaseUrl", broker.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
        System.setProperty("dordavan.trakt.apiBaseUrl", trakt.baseUrl());
        System.setProperty(TraktConfig.CLIENT_ID_PROPERTY, "client-7");
    }

    @AfterClass
    public static void stopServers() {
        // Cleared so these addresses do not reach other test classes that run later in the same
        // JVM.
        System.clearProperty("dordavan.trakt.brokerBaseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        System.clearProperty("dordavan.trakt.apiBaseUrl");
        System.clearProperty(TraktConfig.CLIENT_ID_PROPERTY);
        broker.close();
        licence.close();
        trakt.close();
    }

    @Test
    public void linkStopsAtTheLicenceAndBehindItImportsAndSends() throws Exception {
        // The service, broker client, database and player sink all come from the application's
        // generated component, so the test runs on the app's own wiring.
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        TraktConnectionService service = (TraktConnectionService) component.provider106.get();

        // start() begins the connect flow. The loop polls the latest event up to 100 times, 50 ms
        // apart (about five seconds), until it is an ErrorResult2.
        service.start();
        Object step = service.eventsFlowView().getValue();
        for (int i = 0; i < 100 && !(step instanceof ErrorResult2); i++) {
            Thread.sleep(50);
            step = service.eventsFlowView().getValue();
        }
        // The error must equal this exact value, and the broker must have recorded no request,
        // which shows the flow stopped at the licence before reaching the broker.
        assertEquals(new ErrorResult2(ConnectionError.GENERIC, true, null, null, 0), step);
        assertEquals(Collections.emptyList(), broker.requests());

        // From here on, the broker client is driven by hand with the bearer that the licence check
        // would otherwise have produced.
        BrokerClient client = (BrokerClient) component.provider107.get();
        String bearer = "entitlement-token";
        BrokerResult.Success issued = (BrokerResult.Success) call(client, "device_code",
                TraktConnectFlowKt.requestDeviceCode(client, "DordavanTest/1"), bearer);
        DeviceCodeResponseDto code = (DeviceCodeResponseDto) issued.value;
        // The code handed back must be the last user code the broker issued.
        assertEquals(broker.userCodes().get(broker.userCodes().size() - 1), code.userCode);

        // A wrongly typed code is refused by the broker, and the next poll still reports
        // "pending".
        assertFalse(broker.enterCode("TRK0000"));
        DeviceTokenResponseDto pending = poll(client, code, bearer);
        assertEquals("pending", pending.status);

        // Entering the issued code authorises it, so the next poll returns the broker's token
        // "trakt-access-1", a refresh binding and a positive expiry.
        assertTrue(broker.enterCode(code.userCode));
        DeviceTokenResponseDto granted = poll(client, code, bearer);
        assertEquals("authorized", granted.status);
        assertEquals("trakt-access-1", granted.accessToken);
        assertTrue(granted.refreshBinding != null && granted.expiresIn > 0);

        link(service, granted);
        SupportSQLiteDatabase database = ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();
        // The imports may still be running after link returns, so the watchlist table is polled up
        // to 100 times, 50 ms apart, before both tables are checked.
        for (int i = 0; i < 100 && count(database, "SELECT COUNT(*) FROM remote_watchlist WHERE title = 'Salt Road'") == 0; i++) {
            Thread.sleep(50);
        }
        // The watched film Harbour Lights is keyed by its IMDb id, giving "imdb:tt0051".
        assertEquals(1, count(database, "SELECT COUNT(*) FROM remote_watched WHERE entry_key = 'imdb:tt0051'"));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM remote_watchlist WHERE title = 'Salt Road'"));

        // Harbour Lights is marked watched at progress 100.0 through the player's sink, using the
        // same IMDb and TMDB ids that Trakt holds for it.
        RouterSink player = (RouterSink) component.provider219.get();
        ScrobblePayload watched = new ScrobblePayload(false, "tt0051", "5151", "Harbour Lights", 1994, null, null, 100.0,
                System.currentTimeMillis(), null, 1L, Collections.emptyList());
        // markWatched is a suspend function, so it is called from Java by passing runBlocking's
        // continuation as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> player.markWatched(watched, completion));
        // The send finishes later, so Trakt's play count is polled up to 100 times, 20 ms apart,
        // until it leaves 1. The seeded single play then becomes 2.
        for (int i = 0; i < 100 && trakt.watchedMovies().get(0).getInt("plays") == 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, trakt.watchedMovies().get(0).getInt("plays"));
    }

    /**
     * Linked from Settings' Accounts page with no preference set by hand (the sign-in stops at the
     * licence; just behind it the broker's grant goes to the service's step after the broker), the
     * account's imports show: the film and the show of its watchlist that an Xtream source holds are
     * on Home's watchlist rails and the film's details say "Watchlisted"; the film paused on Trakt at
     * 73.5% is on Continue Watching as started (Trakt gives no time), and its details offer Play from
     * the start.
     */
    @Test
    public void linkedFromTheAccountsPageTheImportsShow() throws Exception {
        // The Xtream catalog gets Salt Road, Quiet Bay and Far Coast with the same IMDb ids Trakt
        // sends, which is what lets the imported watchlist and paused entries match titles on
        // Home.
        XtreamServerStandIn server = new XtreamServerStandIn("viewer", "secret").start();
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        screens.catalogMovie(7, "vod:66", "Salt Road", 2006, "tt0066");
        screens.catalogMovie(7, "vod:55", "Quiet Bay", 2012, "tt0055");
        screens.database.execSQL("INSERT INTO series (source_key, item_id, title, year, imdb_id, added, sort_order)"
                + " VALUES (7, 'series:88', 'Far Coast', 2010, 'tt0088', 0, 0)");
        // A catalog the app published before, so that the start does not build the source again.
        screens.database.execSQL("INSERT INTO mirror_instance_state (provider_id, instance_id, active_generation_id, phase)"
                + " VALUES ('xtream', 'home', 1, 'READY')");

        // The loop opens Settings, then Accounts, then Trakt, waiting for each label to appear
        // before clicking it.
        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        for (String entry : new String[] {"Settings", "Accounts", "Trakt"}) {
            SourcesScreenTest.waitFor(() -> host.texts().contains(entry));
            host.click(entry);
        }
        // With no licence, the sign-in ends on this message instead of showing a code.
        SourcesScreenTest.waitFor(() -> host.texts().contains("Trakt refused the sign-in. Try again in a moment."));

        // As in the first test, the broker is driven by hand and the grant is passed to
        // handleTokenResponse, this time on the screens' component.
        BrokerClient client = (BrokerClient) screens.component.provider107.get();
        BrokerResult.Success issued = (BrokerResult.Success) call(client, "device_code",
                TraktConnectFlowKt.requestDeviceCode(client, "DordavanTest/1"), "entitlement-token");
        DeviceCodeResponseDto code = (DeviceCodeResponseDto) issued.value;
        assertTrue(broker.enterCode(code.userCode));
        link((TraktConnectionService) screens.component.provider106.get(), poll(client, code, "entitlement-token"));
        // The page shows the account name that TraktApiStandIn was started with.
        SourcesScreenTest.waitFor(() -> host.texts().contains("Connected as sam"));

        HomeViewModel home = new ViewModelProvider(activity).get(HomeViewModel.class);
        // A collector is launched so the Home state has a subscriber while the rails are read. It
        // is cancelled once the checks are done.
        Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, completion) -> FlowKt.collect(home.getUiState(), completion));
        // containsAll lets Home show other rails besides these three.
        List<String> expected = List.of("Continue Watching: Quiet Bay", "Watchlist Movies: Salt Road", "Watchlist Series: Far Coast");
        SourcesScreenTest.waitFor(() -> rails(home).containsAll(expected));
        HomeContent2 content = (HomeContent2) home.getUiState().getValue();
        assertEquals(0f, ((ItemMeta) content.continueWatchingMeta.get("vod:55")).progress, 0.001f);
        collecting.cancel(null);
        host.dispose();

        // After Home's host is disposed, the details screens are opened with the same ids the
        // catalog and Trakt share.
        TvDetailsActivity details = screens.openDetails("vod:66", "home", "Salt Road", MediaKind.MOVIE, 2006, "tt0066");
        assertTrue(TitleScreens.settled(details).contains("button [Watchlisted]"));
        String paused = TitleScreens.settled(screens.openDetails("vod:55", "home", "Quiet Bay", MediaKind.MOVIE, 2012, "tt0055"));
        // The settled screen text is the assertion message, so a failure shows what the details
        // screen offered.
        assertTrue(paused, paused.contains("button [Play]") && !paused.contains("Resume"));
        server.close();
    }

    /** Hands the broker's grant to the connection service's step after the broker, which links the account. */
    private static void link(TraktConnectionService service, DeviceTokenResponseDto granted) throws Exception {
        // Kotlin compiles a suspend function with an extra Continuation parameter, so the lookup
        // names both parameter types. setAccessible lets reflection call the method whatever its
        // visibility.
        Method link = TraktConnectionService.class.getDeclaredMethod("handleTokenResponse", DeviceTokenResponseDto.class, Continuation.class);
        link.setAccessible(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> invoke(link, service, granted, completion));
    }

    /** Home's rails as "name: titles". */
    private static List<String> rails(HomeViewModel home) {
        // While Home's state is not yet HomeContent2 this returns an empty list, so waitFor keeps
        // retrying.
        List<String> rails = new ArrayList<>();
        if (home.getUiState().getValue() instanceof HomeContent2) {
            for (Object rail : ((HomeContent2) home.getUiState().getValue()).rails) {
                List<String> titles = new ArrayList<>();
                for (Object item : ((EntryWrapper) rail).items) {
                    titles.add(((MediaItem) item).title);
                }
                // Each entry looks like "Watchlist Movies: Salt Road", with several titles joined
                // by ", ".
                rails.add(((EntryWrapper) rail).rail.getDisplayName() + ": " + String.join(", ", titles));
            }
        }
        return rails;
    }

    /**
     * InvocationTargetException is a ReflectiveOperationException, so an exception thrown inside
     * handleTokenResponse also surfaces as an AssertionError wrapping it.
     */
    private static Object invoke(Method method, Object target, Object argument, Continuation<?> completion) {
        try {
            return method.invoke(target, argument, completion);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads only the first column of the first row, so it is meant for single-value queries such
     * as COUNT(*).
     */
    private static int count(SupportSQLiteDatabase database, String sql) {
        try (Cursor rows = database.query(sql)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /**
     * Polls exactly once and returns whatever status the broker holds at that moment, whether
     * "pending" or "authorized".
     */
    private static DeviceTokenResponseDto poll(BrokerClient client, DeviceCodeResponseDto code, String bearer) throws Exception {
        BrokerResult.Success answer = (BrokerResult.Success) call(client, "device_token",
                TraktConnectFlowKt.pollDeviceToken(client, code.deviceCode, "DordavanTest/1"), bearer);
        return (DeviceTokenResponseDto) answer.value;
    }

    /**
     * Blocks the test thread until sendRequest completes. Callers cast the result to
     * BrokerResult.Success, so any other outcome fails there with a ClassCastException.
     */
    private static Object call(BrokerClient client, String endpoint, kotlin.jvm.functions.Function2 send, String bearer) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> client.sendRequest(endpoint, bearer, send, completion));
    }
}
