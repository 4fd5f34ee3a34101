package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Stalker portal's own guide: the periodic guide work reads the portal's guide (get_epg_info)
 * through the guide sync under each channel's guide id (xmltv_id), passing over an entry without a
 * stop time and the channels without a guide id; the catalog work keeps a channel's guide id and
 * archive hours, so the guide repository (EpgRepository) loads that catch-up channel's past
 * programmes on demand from the portal's guide table (get_simple_data_table).
 */
@RunWith(RobolectricTestRunner.class)
public class StalkerGuideTest {
    private static final String MAC = "00:1A:79:00:00:01";
    private static final long HOUR = LiveSources.HOUR;
    /**
     * Channel 5002 has no xmltv_id and no archive fields, so the guide work is expected to skip it
     * and the archive query below matches only 5001.
     */
    private final StalkerPortalStandIn portal = new StalkerPortalStandIn(MAC)
            .category("itv", "1", "News")
            .item("itv", "{\"id\":\"5001\",\"name\":\"News One\",\"tv_genre_id\":\"1\",\"xmltv_id\":\"news.one\","
                    + "\"enable_tv_archive\":1,\"tv_archive_duration\":48,\"cmd\":\"ffmpeg http://media.example/ch/1\"}")
            .item("itv", "{\"id\":\"5002\",\"name\":\"Local\",\"tv_genre_id\":\"1\",\"cmd\":\"ffmpeg http://media.example/ch/2\"}");

    @After
    public void stop() {
        portal.close();
    }

    /**
     * Programme times step by one hour from start. With start at 07:00, Morning News runs
     * 07:00–08:00 and Weather 08:00–09:00, and Cut Off begins at 09:00 with no stop time. That
     * last one is the entry the guide work passes over.
     */
    private void save(long start) throws Exception {
        portal.programme("5001", entry("Morning News", start, start + HOUR))
                .programme("5001", entry("Weather", start + HOUR, start + 2 * HOUR))
                .programme("5001", "{\"start_timestamp\":\"" + (start + 2 * HOUR) / 1000 + "\",\"name\":\"Cut Off\"}")
                .programme("5002", entry("Local Hour", start, start + HOUR))
                .start();
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        // Saved under instance id box; the rows queries look it up as source id pd:box.
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("stalker", "box", "Box",
                "{\"portalUrl\":\"" + portal.baseUrl() + "/c\",\"macAddress\":\"" + MAC + "\"}", true, false, false, 0, 1L, 1L), c));
    }

    @Test
    public void guideWorkStoresThePortalsGuideUnderTheGuideIds() throws Exception {
        long now = System.currentTimeMillis();
        // Starting an hour back puts Morning News in the last hour and Weather in the next, so
        // both lie around now.
        save(now - HOUR);

        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        // Cut Off (no stop time) and Local Hour (channel without a guide id) are both absent, and
        // the rows carry the guide id news.one, not the portal id 5001.
        assertEquals(Arrays.asList("news.one Morning News", "news.one Weather"), rows(database,
                "SELECT channel_id, title FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) ORDER BY start"));
        assertEquals(Collections.singletonList("news.one News One"),
                rows(database, "SELECT epg_channel_id, display_name FROM epg_channel WHERE source_id = ?"));
    }

    @Test
    public void catchUpChannelLoadsItsPastProgrammesOnDemand() throws Exception {
        long now = System.currentTimeMillis();
        // Floors now to the hour and goes three back. With now at 10:25, start is 07:00, so
        // Morning News, Weather and Cut Off's start all lie in the past.
        long start = now - now % HOUR - 3 * HOUR;
        save(start);
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        // Only the catalog work runs here, not the guide work, so any programme rows found later
        // come from the on-demand fetch.
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);

        AppComponent component = LiveSources.component();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        String channel;
        // Finding this row shows the catalog work kept news.one and the 48 archive hours. Its
        // item_id is the channel key passed to fetchChannelEpg.
        try (Cursor cursor = database.query("SELECT item_id FROM channel WHERE epg_channel_id = ? AND archive_window_hours = 48", new Object[]{"news.one"})) {
            assertTrue(cursor.moveToFirst());
            channel = cursor.getString(0);
        }
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // box is the only saved source, so get(0) is it.
        SourceInstance box = ((List<SourceInstance>) LiveSources.await((scope, c) -> sources.getAllSavedSources(c))).get(0);
        EpgRepository guide = (EpgRepository) component.channelGuideProvider.get();
        // The window opens an hour before start (06:00 in the example) and ends now, covering both
        // past programmes. rowCount 2 again leaves Cut Off out.
        ProgramCounts loaded = (ProgramCounts) LiveSources.await((scope, c) -> guide.fetchChannelEpg(box, channel, start - HOUR, now, c));
        assertEquals(2, loaded.rowCount);
        assertEquals(Arrays.asList("news.one Morning News", "news.one Weather"), rows(database,
                "SELECT channel_id, title FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) ORDER BY start"));
    }

    /** A portal guide entry: times in Unix seconds (as text), name and description. */
    private static String entry(String name, long start, long stop) {
        // Integer division turns milliseconds into whole seconds, so 1709323200000 becomes
        // "1709323200". The description is the name followed by " today".
        return "{\"start_timestamp\":\"" + start / 1000 + "\",\"stop_timestamp\":\"" + stop / 1000 + "\",\"name\":\"" + name
                + "\",\"descr\":\"" + name + " today\"}";
    }

    private static List<String> rows(DordavanDatabase database, String sql) {
        List<String> rows = new ArrayList<>();
        // Each query passed here has exactly one placeholder, bound to pd:box, and its first two
        // columns are joined with one space.
        try (Cursor cursor = database.query(sql, new Object[]{"pd:box"})) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }
}
