package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.work.ListenableWorker;

import java.security.Security;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the main screen's Settings, Manage sources, beside an Xtream source that Home already
 * shows: an M3U playlist added with its own guide link brings its films onto Home and its
 * channels' programmes into the Guide in the same activity; a source panel's "Refresh catalogue"
 * brings a film the server added onto Home, and fetches nothing with the licence denied.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceAddRefreshTest {
    private final XtreamServerStandIn xtream = new XtreamServerStandIn("ana", "s3cret")
            .category("vod", "10", "Films")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\"}");
    private final M3uServerStandIn m3u = new M3uServerStandIn();

    @After
    public void stop() {
        xtream.close();
        m3u.close();
        Security.removeProvider(AndroidKeyStoreStandIn.NAME);
    }

    @Test
    public void addedPlaylistShowsOnHomeAndInTheGuideAndRefreshFetchesNewTitles() throws Exception {
        long now = System.currentTimeMillis();
        xtream.start();
        m3u.start();
        m3u.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"news.two\" group-title=\"News\",News Two\nhttp://127.0.0.1:1/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Blue Lagoon\nhttp://127.0.0.1:1/films/blue.mkv\n"
                + "#EXTINF:-1 group-title=\"Films\",Red Desert\nhttp://127.0.0.1:1/films/red.mp4\n");
        m3u.put("/guide.xml", "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Headlines")
                + LiveSources.programme("news.two", now - LiveSources.HOUR, now + LiveSources.HOUR, "Markets") + "</tv>");
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("xtream", "home", "Living room",
                "{\"baseUrl\":\"" + xtream.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, true, false, 0, 1L, 1L), c));
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);

        CatalogRefresher refresher = (CatalogRefresher) LiveSources.component().catalogRefresherProvider.get();
        ScreenHost host = SourcesScreenTest.openSourcesScreen(SourcesScreenTest.launch());
        SourcesScreenTest.waitFor(() -> host.texts().contains("Add source"));
        host.click("Add source");
        host.click("M3U playlist");
        host.typeText("Playlist link", m3u.baseUrl() + "/list.m3u");
        host.typeText("Guide (XMLTV) link", m3u.baseUrl() + "/guide.xml");
        host.click("Connect");
        // The refresh ends with the guides; the sources screen is left once it has ended.
        SourcesScreenTest.waitFor(() -> m3u.requests().contains("GET /guide.xml") && !refresher.getLibrary().state.getValue());
        leaveSourcesScreen(host);
        host.click("Home");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Blue Lagoon") && host.describe().contains("Red Desert"));
        host.click("Guide");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Now: Headlines") && host.describe().contains("Now: Markets"));

        xtream.stream("vod", "{\"stream_id\":202,\"name\":\"Cold Harbour\",\"category_id\":\"10\"}");
        refreshOnThePanel(host);
        SourcesScreenTest.waitFor(() -> xtream.requests().stream().filter(r -> r.endsWith("get_vod_streams")).count() == 3
                && !refresher.getLibrary().state.getValue());
        leaveSourcesScreen(host);
        host.click("Home");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Cold Harbour"));

        // An activation kept on the device whose licence token does not verify: the licence is denied.
        AndroidKeyStoreStandIn.install();
        EntitlementStore store = (EntitlementStore) AppComponent.entitlementStoreProviderOf(LiveSources.component()).get();
        LiveSources.await((scope, c) -> store.persist("activation-1", "refresh-1", "header.claims.signature",
                new ClockAnchor(now, SystemClock.elapsedRealtime(), null), now, "", c));
        int asked = xtream.requests().size() + m3u.requests().size();
        refreshOnThePanel(host);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50L);
        }
        assertEquals(asked, xtream.requests().size() + m3u.requests().size());
        host.dispose();
    }

    /** Settings, Manage sources, the Xtream source's panel: "Refresh catalogue", then back to the source list. */
    private static void refreshOnThePanel(ScreenHost host) throws InterruptedException {
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Manage sources"));
        host.click("Manage sources");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Living room"));
        host.click("Living room");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Refresh catalogue"));
        host.click("Refresh catalogue");
        SourcesScreenTest.back(host);
    }

    private static void leaveSourcesScreen(ScreenHost host) throws InterruptedException {
        SourcesScreenTest.waitFor(() -> host.texts().contains("Add source"));
        SourcesScreenTest.back(host);
        SourcesScreenTest.waitFor(() -> host.texts().contains("Manage sources") && !host.texts().contains("Add source"));
    }
}
