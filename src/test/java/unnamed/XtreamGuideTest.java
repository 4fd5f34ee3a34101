package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.api.SourceInstance;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An Xtream source's own guide: the periodic guide work reads the account's XMLTV guide (xmltv.php)
 * through the guide sync into the source's guide tables, passing over a programme it can't read;
 * the guide repository (EpgRepository) loads a catch-up channel's past programmes on demand from
 * the channel's guide table (get_simple_data_table), dropping an entry without a stop time.
 */
@RunWith(RobolectricTestRunner.class)
public class XtreamGuideTest {
    /**
     * Taken from LiveSources so the times here line up with the programmes its helper builds.
     */
    private static final long HOUR = LiveSources.HOUR;
    /**
     * epg_channel_id "news.one" ties stream 101 to the guide's channel, and tv_archive 1 with a
     * duration of 3 makes the channel a catch-up channel.
     */
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"epg_channel_id\":\"news.one\","
                    + "\"tv_archive\":1,\"tv_archive_duration\":3}");

    @After
    public void stop() {
        server.close();
    }

    /**
     * Starts the server first, so the base URL put into the source's JSON config is the running
     * server's.
     */
    private void save() throws Exception {
        server.start();
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        // The config carries the same username and password the server was built with, so the
        // server accepts the guide and catalog requests.
        LiveSources.await((scope, c) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("xtream", "home", "Home",
                "{\"baseUrl\":\"" + server.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, false, false, 0, 1L, 1L), c));
    }

    @Test
    public void guideWorkStoresTheAccountsXmltvGuide() throws Exception {
        // Read once, so the programmes served and the assertions below share one clock.
        long now = System.currentTimeMillis();
        // Three back-to-back hours: the past hour titled "Morning News", the current hour
        // "Weather" with a description added right after its title, and the next hour with its
        // title element cut out; only the first two are expected in the table, so the untitled one
        // is passed over.
        server.xmltv("<tv><channel id=\"news.one\"><display-name>News One</display-name></channel>"
                + LiveSources.programme("news.one", now - HOUR, now, "Morning News")
                + LiveSources.programme("news.one", now, now + HOUR, "Weather").replace("</title>", "</title><desc>The week ahead</desc>")
                + LiveSources.programme("news.one", now + HOUR, now + 2 * HOUR, "").replace("<title></title>", "")
                + "</tv>");
        save();

        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        // The unique work name must match the one the app gives its periodic guide work, or no
        // work runs.
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        // Ordered by start, so "Morning News" comes first; its description column is null because
        // its programme has no desc element.
        assertEquals(Arrays.asList("news.one Morning News null", "news.one Weather The week ahead"),
                rows(database, "SELECT channel_id, title, description FROM epg_programme WHERE source_key = "
                        + "(SELECT epg_key FROM epg_source_key WHERE source_id = ?) ORDER BY start"));
        // NULL fills the third column only because rows() always reads three.
        assertEquals(Collections.singletonList("news.one News One null"),
                rows(database, "SELECT epg_channel_id, display_name, NULL FROM epg_channel WHERE source_id = ?"));
    }

    @Test
    public void catchUpChannelLoadsItsPastProgrammesOnDemand() throws Exception {
        long now = System.currentTimeMillis();
        // Floors now to a whole hour and steps back two: at 10:35, start is 08:00, so the
        // programme from 08:00 to 09:00 has fully ended.
        long start = now - now % HOUR - 2 * HOUR;
        // Three guide-table entries for stream 101: an ended programme, one starting in an hour,
        // and one with a start but no stop_timestamp.
        server.shortEpg("101", listing("Morning News", start, start + HOUR))
                .shortEpg("101", listing("Late Show", now + HOUR, now + 2 * HOUR))
                .shortEpg("101", "{\"title\":\"" + base64("Cut Off") + "\",\"start_timestamp\":\"" + start / 1000 + "\"}");
        save();
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);

        AppComponent component = LiveSources.component();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        SourceInstance home = ((List<SourceInstance>) LiveSources.await((scope, c) -> sources.getAllSavedSources(c))).get(0);
        EpgRepository guide = (EpgRepository) component.channelGuideProvider.get();
        // The window runs from twelve hours back to three hours ahead, so all three entries fall
        // inside it.
        ProgramCounts loaded = (ProgramCounts) LiveSources.await((scope, c) -> guide.fetchChannelEpg(home, "live:101", now - 12 * HOUR, now + 3 * HOUR, c));
        // Of the three entries, one row is stored and one is counted as withheld; the stored one
        // is checked below to be "Morning News".
        assertEquals(1, loaded.rowCount);
        assertEquals(1, loaded.withheldStillAiring);
        // The request line shows the credentials, the action and the stream id all travel in the
        // query string.
        assertTrue(server.requests().contains("GET /player_api.php?username=ana&password=s3cret&action=get_simple_data_table&stream_id=101"));

        EpgRepository2 programmes = (EpgRepository2) component.epgReaderProvider.get();
        // Programmes are looked up by the guide channel id "news.one", not by the stream id, in a
        // window that ends at now.
        List<EpgProgramme> stored = ((java.util.Map<String, List<EpgProgramme>>) LiveSources.await((scope, c) ->
                programmes.loadPrograms("home", Collections.singletonList("news.one"), now - 12 * HOUR, now, c))).get("news.one");
        assertEquals(1, stored.size());
        assertEquals("Morning News", stored.get(0).title);
        // start_timestamp was sent in seconds (start / 1000); since start is a whole hour,
        // multiplying back gives exactly start, with no milliseconds lost.
        assertEquals(start, stored.get(0).start);
    }

    /** A guide-table entry as the server sends it: title and description in Base64, times in Unix seconds. */
    private static String listing(String title, long start, long stop) {
        // start_timestamp is sent as a JSON string but stop_timestamp as a bare number.
        return "{\"title\":\"" + base64(title) + "\",\"description\":\"" + base64(title + " tonight") + "\",\"start_timestamp\":\""
                + start / 1000 + "\",\"stop_timestamp\":" + stop / 1000 + "}";
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every query gets "pd:home" bound to its single placeholder, and each row becomes its three
     * columns joined by spaces.
     */
    private static List<String> rows(DordavanDatabase database, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.query(sql, new Object[]{"pd:home"})) {
            while (cursor.moveToNext()) {
                // A NULL column comes back from getString as null and concatenates to the text
                // "null", which is what the expected strings in the tests contain.
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            }
        }
        return rows;
    }
}
