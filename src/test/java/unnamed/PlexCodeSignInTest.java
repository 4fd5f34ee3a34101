package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;

import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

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
 * and the main activity) runs the code loop against the Plex stand-in as the account service:
 * a code is requested and shown, polled until the account links it, the account's servers are
 * listed (the one on this network as such), and Add selected saves the chosen server as a Plex
 * source and copies its catalog into the mirror.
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

    /**
     * The account service: its code links after one check finds it waiting; its server list, whose
     * server is the stand-in itself, with one film.
     */
    private final PlexServerStandIn accountService = new PlexServerStandIn("server-token", Set.of(), Set.of())
            .pin(7, "K4PX", 1)
            .section("1", "movie", "Films")
            .item("1", "{\"ratingKey\":\"1000\",\"type\":\"movie\",\"title\":\"Night Train\"}");

    @Before
    public void start() throws Exception {
        accountService.start();
        accountService.resources("account-secret", "[{\"name\":\"Den\",\"clientIdentifier\":\"machine-1\",\"provides\":\"server\","
                + "\"accessToken\":\"server-token\",\"owned\":true,\"connections\":[{\"protocol\":\"http\","
                + "\"uri\":\"" + accountService.baseUrl() + "\",\"local\":true,"
                + "\"relay\":false}]},{\"name\":\"Phone\",\"clientIdentifier\":\"phone-1\",\"provides\":\"player\"}]");
        System.setProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY, accountService.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY);
        accountService.close();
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
        assertTrue(host.describe(), host.texts().contains("Reachable via local"));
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
                && den.configJson.contains(accountService.baseUrl()));
        assertEquals(List.of("POST /api/v2/pins?strong=false", "GET /api/v2/pins/7?code=K4PX", "GET /api/v2/pins/7?code=K4PX",
                "GET /api/v2/resources?includeHttps=1&includeRelay=1"), accountService.requests().subList(0, 4));
        // The added server's catalog is copied into the mirror at once, as a form's Connect does.
        SupportSQLiteDatabase mirror = ((DordavanDatabase) LiveSources.component().databaseProvider.get()).getOpenHelper().getReadableDatabase();
        SourcesScreenTest.waitFor(() -> {
            try (Cursor films = mirror.query("SELECT title FROM movie")) {
                return films.moveToFirst() && films.getString(0).equals("Night Train");
            }
        });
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
