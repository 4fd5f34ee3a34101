package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.security.Security;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the main screen's Settings, Manage sources, with the Guide opened before: an Xtream account
 * and an M3U playlist added back to back, each with its own guide, bring their films onto Home and
 * their channels' programmes into the Guide in the same activity, also where the screen is left at
 * once; a source panel's "Refresh catalogue" brings a film the server added onto Home; a removed
 * source leaves Home and the Guide, and a later add reaches Home again; with the licence denied the
 * refresh fetches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceAddRefreshTest {
    private final XtreamServerStandIn xtream = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News").category("vod", "10", "Films")
            .stream("live", "{\"stream_id\":101,\"name\":\"Weather Now\",\"category_id\":\"1\",\"epg_channel_id\":\"weather\"}")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\"}")
            .stream("vod", "{\"stream_id\":202,\"name\":\"Still Water\",\"category_id\":\"10\"}");
    private final M3uServerStandIn m3u = new M3uServerStandIn();

    @After
    public void stop() {
        xtream.close();
        m3u.close();
        Security.removeProvider(AndroidKeyStoreStandIn.NAME);
    }

    @Test
    public void addedSourcesReachHomeAndTheOpenGuideAndARemovedOneLeavesThem() throws Exception {
        long now = System.currentTimeMillis();
        xtream.xmltv("<tv>" + LiveSources.programme("weather", now - LiveSources.HOUR, now + LiveSources.HOUR, "Forecast") + "</tv>");
        xtream.start();
        m3u.start();
        m3u.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Blue Lagoon\nhttp://127.0.0.1:1/films/blue.mkv\n"
                + "#EXTINF:-1 group-title=\"Films\",Red Desert\nhttp://127.0.0.1:1/films/red.mp4\n");
        m3u.put("/guide.xml", "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Headlines") + "</tv>");
        ScreenHost host = SourcesScreenTest.openSourcesScreen(SourcesScreenTest.launch());
        leaveSourcesScreen(host);
        host.click("Guide");
        // The guide waits ten seconds on the looper's clock for sources still loading before it calls itself empty.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!host.describe().contains("No channels yet")) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20L);
        }

        openSources(host);
        addXtream(host);
        // The playlist is added while the account's refresh may still run; the screen is left at once.
        host.click("Add source");
        host.click("M3U playlist");
        host.typeText("Playlist link", m3u.baseUrl() + "/list.m3u");
        host.typeText("Guide (XMLTV) link", m3u.baseUrl() + "/guide.xml");
        host.click("Connect");
        leaveForHome(host);
        SourcesScreenTest.waitFor(() -> Stream.of("Night Train", "Still Water", "Blue Lagoon", "Red Desert").allMatch(host.describe()::contains));
        host.click("Guide");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Now: Headlines") && host.describe().contains("Now: Forecast"));

        openPanel(host);
        host.click("Remove source");
        host.click("Remove");
        leaveForHome(host);
        SourcesScreenTest.waitFor(() -> host.describe().contains("Red Desert") && !host.describe().contains("Night Train"));
        host.click("Guide");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Now: Headlines") && !host.describe().contains("Now: Forecast"));

        openSources(host);
        addXtream(host);
        leaveForHome(host);
        SourcesScreenTest.waitFor(() -> host.describe().contains("Night Train"));

        xtream.stream("vod", "{\"stream_id\":203,\"name\":\"Cold Harbour\",\"category_id\":\"10\"}");
        openPanel(host);
        host.click("Refresh catalogue");
        SourcesScreenTest.back(host);
        leaveForHome(host);
        SourcesScreenTest.waitFor(() -> host.describe().contains("Cold Harbour"));

        // An activation kept on the device whose licence token does not verify: the licence is denied.
        AndroidKeyStoreStandIn.install();
        EntitlementStore store = (EntitlementStore) AppComponent.entitlementStoreProviderOf(LiveSources.component()).get();
        LiveSources.await((scope, c) -> store.persist("activation-1", "refresh-1", "header.claims.signature",
                new ClockAnchor(now, SystemClock.elapsedRealtime(), null), now, "", c));
        int asked = xtream.requests().size() + m3u.requests().size();
        openPanel(host);
        host.click("Refresh catalogue");
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50L);
        }
        assertEquals(asked, xtream.requests().size() + m3u.requests().size());
        host.dispose();
    }

    /** Settings, Manage sources. */
    private static void openSources(ScreenHost host) throws InterruptedException {
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Manage sources"));
        host.click("Manage sources");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Add source"));
    }

    /** The Xtream account's form, sent; the form closes once the account is saved. */
    private void addXtream(ScreenHost host) throws InterruptedException {
        host.click("Add source");
        host.click("Xtream Codes");
        host.typeText("Server address", xtream.baseUrl());
        host.typeText("Username", "ana");
        host.typeText("Password", "s3cret");
        host.click("Connect");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Add source"));
    }

    /** Settings, Manage sources, the Xtream account's panel. */
    private static void openPanel(ScreenHost host) throws InterruptedException {
        openSources(host);
        SourcesScreenTest.waitFor(() -> host.texts().contains("Xtream Codes"));
        host.click("Xtream Codes");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Refresh catalogue"));
    }

    /** Back to Settings as soon as the source list shows, then Home. */
    private static void leaveForHome(ScreenHost host) throws InterruptedException {
        leaveSourcesScreen(host);
        host.click("Home");
    }

    private static void leaveSourcesScreen(ScreenHost host) throws InterruptedException {
        SourcesScreenTest.waitFor(() -> host.texts().contains("Add source"));
        SourcesScreenTest.back(host);
        SourcesScreenTest.waitFor(() -> host.texts().contains("Manage sources") && !host.texts().contains("Add source"));
    }
}
