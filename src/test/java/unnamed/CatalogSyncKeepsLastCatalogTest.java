/*
 * Starts an M3U host, saves two M3U sources through the application's own component, and runs the
 * unique work "catalog-sync-periodic" twice. The first run mirrors both playlists and succeeds.
 * Before the second run the home playlist changes and the away path answers 500. That run returns
 * Retry: home shows its new channels, while away's channels and mirror state match what was
 * captured after the first run. The helpers query the channel table joined to source and the
 * mirror_instance_state table, flattening two columns per row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.DordavanTvApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The periodic catalog work that the application enqueues refreshes every saved source's catalog
 * from its server and publishes it; when one source's server fails, the others are still
 * refreshed, the failing source keeps its last published catalog and mirror state, and the work
 * asks for a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogSyncKeepsLastCatalogTest {
    private M3uServerStandIn host;

    @Before
    public void startHost() throws Exception {
        // A fresh host is started for each test and closed in @After.
        host = new M3uServerStandIn().start();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void failingServerKeepsTheSourcesLastCatalog() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        // The database and DAO come from the application's generated component, so the work run
        // later reads and writes these same tables.
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        SourceDao sources = (SourceDao) component.sourceDaoProvider.get();
        host.put("/home.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",News Two\nhttp://127.0.0.1:1/live/2.ts\n");
        // The middle entry has no URL line; the expected away list shows it is left out, leaving
        // only Sport One and Sport Two.
        host.put("/away.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://127.0.0.1:1/live/3.ts\n"
                + "#EXTINF:-1 group-title=\"Sport\",Entry without a stream\n"
                + "#EXTINF:-1 group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:1/live/4.ts\n");
        save(sources, "home", "/home.m3u");
        save(sources, "away", "/away.m3u");

        WorkManagerHelper work = WorkManagerHelper.getInstance(application);
        // A Success result means every saved source was refreshed and published.
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        assertEquals(Arrays.asList("home News One", "home News Two"), channels(database, "home"));
        List<String> awayCatalog = channels(database, "away");
        // The catalog and state are captured here so that, after the failing run, they can be
        // checked as unchanged.
        List<String> awayState = state(database, "away");
        assertEquals(Arrays.asList("away Sport One", "away Sport Two"), awayCatalog);
        // After the first publish, away is in phase READY with active generation 1.
        assertEquals(Arrays.asList("READY 1"), awayState);

        host.put("/home.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",News Three\nhttp://127.0.0.1:1/live/5.ts\n");
        // From now on the away path answers with status 500.
        host.fail("/away.m3u", 500);
        // One failing source turns the whole run into Retry rather than Success.
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Retry);
        // Home is still refreshed despite away failing: News Two is replaced by News Three.
        assertEquals(Arrays.asList("home News One", "home News Three"), channels(database, "home"));
        assertEquals(awayCatalog, channels(database, "away"));
        // The mirror state keeps READY and generation 1, so the failed sync did not publish a new
        // generation.
        assertEquals(awayState, state(database, "away"));
    }

    private void save(SourceDao sources, String instanceId, String path) throws InterruptedException {
        // The playlist URL joins the host's base URL with the source's path.
        String config = "{\"playlistUrl\":\"" + host.baseUrl() + path + "\"}";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> SavedSourceQueriesKt.upsert(sources,
                new SourceEntity2("m3u", instanceId, instanceId, config, true, true, false, 0, 1L, 1L), completion));
    }

    private static List<String> channels(DordavanDatabase database, String instanceId) {
        // The join resolves the instance id to its source_key, and ORDER BY sort_order keeps the
        // playlist order.
        return rows(database, "SELECT s.instance_id, c.title FROM channel c JOIN source s ON s.source_key = c.source_key"
                + " WHERE s.provider_id = 'm3u' AND s.instance_id = ? ORDER BY c.sort_order", instanceId);
    }

    /** The source's mirror state: its phase and published generation. */
    private static List<String> state(DordavanDatabase database, String instanceId) {
        return rows(database, "SELECT phase, active_generation_id FROM mirror_instance_state"
                + " WHERE provider_id = 'm3u' AND instance_id = ?", instanceId);
    }

    private static List<String> rows(DordavanDatabase database, String sql, String argument) {
        List<String> rows = new ArrayList<>();
        // The single argument binds the query's one "?" placeholder.
        try (Cursor cursor = database.query(sql, new Object[]{argument})) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }
}
