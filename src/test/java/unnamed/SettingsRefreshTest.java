package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.work.ListenableWorker;

import com.dordavan.tv.TvMainActivity;

import java.security.Security;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The refresh that Settings starts, over an Xtream source with its own guide and an M3U source with
 * a custom guide source: "Update guide now" stores both guides, which the main screen's Guide
 * shows, and "Refresh all catalogues" fetches a title the server added; with the licence denied
 * the refresh fetches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRefreshTest {
    private final XtreamServerStandIn xtream = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News").category("vod", "10", "Films")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"epg_channel_id\":\"news.one\"}")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\"}");
    private final M3uServerStandIn m3u = new M3uServerStandIn();

    @After
    public void stop() {
        xtream.close();
        m3u.close();
        Security.removeProvider(AndroidKeyStoreStandIn.NAME);
    }

    @Test
    public void updateGuideAndRefreshCataloguesFromSettings() throws Exception {
        long now = System.currentTimeMillis();
        save(now);
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);

        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Storage"));
        host.click(GuideSourcesScreenTest.last(host.getRoot(), SettingsInitial.GUIDE.title));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Update guide now"));
        assertEquals("Not updated yet", SettingsSectionsTest.next(host, "Status"));
        host.click("Update guide now");
        SourcesScreenTest.waitFor(() -> "Last updated just now".equals(SettingsSectionsTest.next(host, "Status")));

        xtream.stream("vod", "{\"stream_id\":202,\"name\":\"Cold Harbour\",\"category_id\":\"10\"}");
        host.click("Sources");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Refresh all catalogues"));
        host.click("Refresh all catalogues");
        // The catalogue is fetched a third time (after the work's and the guide's refresh).
        SourcesScreenTest.waitFor(() -> xtream.requests().stream().filter(r -> r.endsWith("get_vod_streams")).count() == 3);
        host.click("Home");
        SourcesScreenTest.waitFor(() -> host.describe().contains("Cold Harbour"));
        host.click("Guide");
        // Each channel with its programme now: the Xtream source's own guide and the custom guide.
        SourcesScreenTest.waitFor(() -> host.describe().contains("Now: Weather") && host.describe().contains("Now: Matinee"));
        host.dispose();
    }

    @Test
    public void deniedLicenceRefreshesNothing() throws Exception {
        save(System.currentTimeMillis());
        // An activation kept on the device whose licence token does not verify: the licence is denied.
        AndroidKeyStoreStandIn.install();
        EntitlementStore store = (EntitlementStore) AppComponent.entitlementStoreProviderOf(LiveSources.component()).get();
        LiveSources.await((scope, c) -> store.persist("activation-1", "refresh-1", "header.claims.signature",
                new ClockAnchor(System.currentTimeMillis(), SystemClock.elapsedRealtime(), null), System.currentTimeMillis(), "", c));
        CatalogRefresher refresher = (CatalogRefresher) LiveSources.component().catalogRefresherProvider.get();
        LiveSources.await((scope, c) -> refresher.refreshAll(c));
        assertEquals(Collections.emptyList(), xtream.requests());
        assertEquals(Collections.emptyList(), m3u.requests());
    }

    /** Saves the Xtream source (its own guide on xmltv.php) and the M3U source with a custom guide source. */
    private void save(long now) throws Exception {
        xtream.xmltv("<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Weather") + "</tv>").start();
        m3u.start();
        m3u.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"film.four\" group-title=\"Films\",Film Four\nhttp://127.0.0.1:1/live/4.ts\n");
        m3u.put("/guide.xml", "<tv>" + LiveSources.programme("film.four", now - LiveSources.HOUR, now + LiveSources.HOUR, "Matinee") + "</tv>");
        AppComponent component = LiveSources.component();
        SourceDao sources = (SourceDao) component.sourceDaoProvider.get();
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("xtream", "home", "Living room",
                "{\"baseUrl\":\"" + xtream.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, true, false, 0, 1L, 1L), c));
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("m3u", "attic", "Attic",
                "{\"playlistUrl\":\"" + m3u.baseUrl() + "/list.m3u\"}", true, false, false, 1, 1L, 1L), c));
        EpgSourceRepository guides = (EpgSourceRepository) component.epgSourceRepositoryProvider.get();
        String guideId = (String) LiveSources.await((scope, c) -> guides.addCustomSource("My guide", m3u.baseUrl() + "/guide.xml", 0, c));
        LiveSources.await((scope, c) -> EpgSourceQueriesKt.insertAssignmentRaw((EpgSourceDao) component.epgSourceDaoProvider.get(),
                new EpgSourceAssignmentEntity(0, "m3u", "attic", guideId, true), c));
    }
}
