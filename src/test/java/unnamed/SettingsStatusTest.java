package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.TvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the main screen's Settings after an Xtream source's catalog and guide works ran and three
 * titles' progress was stored: the Sources and Guide pages' Status read as updated, and Storage's
 * watch history counts the three titles.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStatusTest {
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News").category("vod", "10", "Films")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"epg_channel_id\":\"news.one\"}")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\"}");

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void statusesAndWatchHistoryFollowTheWorks() throws Exception {
        long now = System.currentTimeMillis();
        // The programme runs from now to one hour later, so it is current when the guide work
        // runs, and the server is started before any work fetches from it.
        server.xmltv("<tv>" + LiveSources.programme("news.one", now, now + LiveSources.HOUR, "Weather") + "</tv>").start();
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("xtream", "home", "Home",
                "{\"baseUrl\":\"" + server.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, true, false, 0, 1L, 1L), c));
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        // Each work must return Success here; otherwise the Status rows checked later would not
        // read as refreshed.
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        // Each row keeps position 60000 of 120000 with completed 0, so it stays in progress. For
        // example, i = 2 gives item "vod:2", updated_at 2 and title "Film 2".
        String resume = "INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis,"
                + " updated_at, title, kind, completed, next_up) VALUES ('xtream', 'home', ?, 60000, 120000, ?, ?, 'MOVIE', 0, 0)";
        for (int i = 1; i <= 3; i++) {
            database.getOpenHelper().getWritableDatabase().execSQL(resume, new Object[]{"vod:" + i, (long) i, "Film " + i});
        }

        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Storage"));
        host.click("Sources");
        // Polled rather than asserted at once, because the status text arrives after the page
        // composes.
        SourcesScreenTest.waitFor(() -> "Last refreshed just now".equals(SettingsSectionsTest.next(host, "Status")));
        // The settings' own Guide section, after the main rail's Guide in the tree.
        host.click(GuideSourcesScreenTest.last(host.getRoot(), SettingsInitial.GUIDE.title));
        SourcesScreenTest.waitFor(() -> "Last updated just now".equals(SettingsSectionsTest.next(host, "Status")));
        host.click("Storage");
        // The counts are read after the page shows.
        SourcesScreenTest.waitFor(() -> "3 titles".equals(SettingsSectionsTest.next(host, "Watch history")));
        host.dispose();
    }
}
