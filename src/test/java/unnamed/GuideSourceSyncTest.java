/*
 * Serves an XMLTV document from a per-test HTTP host, saves a playlist source, adds a custom guide
 * source and links it to that source, then runs the periodic guide work directly and reads the
 * guide tables with raw SQL. A second run over a truncated document checks the work's result and
 * the rows left behind, and the host's request log counts the fetches. Helpers build programme
 * elements with UTC timestamps, flatten query rows into "first second" strings and block on
 * suspend calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.DordavanTvApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A guide source the user adds (EpgSourceRepository) is read by the periodic guide work that the
 * application enqueues: the XMLTV document at its URL is parsed by XmltvParser and its channels
 * and programmes land in the guide tables; a programme without a title is passed over, and a
 * document cut short fails the guide's sync (the work asks for a retry) and leaves the programmes
 * stored before.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideSourceSyncTest {
    /**
     * Started before and closed after each test, so each test gets its own base URL, documents and
     * request log.
     */
    private M3uServerStandIn host;

    @Before
    public void startHost() throws Exception {
        host = new M3uServerStandIn().start();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void addedGuideSourceIsReadIntoTheGuideTables() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        SourceDao sources = (SourceDao) component.sourceDaoProvider.get();
        EpgSourceRepository guides = (EpgSourceRepository) component.epgSourceRepositoryProvider.get();
        EpgSourceDao guideSources = (EpgSourceDao) component.epgSourceDaoProvider.get();

        // The times pivot on now: one news.one programme ends at now and the next starts there,
        // and the untitled film.four programme also starts at now.
        long now = System.currentTimeMillis();
        host.put("/guide.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>"
                + "<channel id=\"news.one\"><display-name>News One</display-name></channel>"
                + "<channel id=\"film.four\"><display-name>Film Four</display-name></channel>"
                + programme("news.one", now - HOUR, now, "<title>Morning News</title>")
                + programme("news.one", now, now + HOUR, "<title>Weather</title><desc>The week ahead</desc>")
                + programme("film.four", now, now + HOUR, "<desc>A programme with no title</desc>")
                + programme("film.four", now + HOUR, now + 3 * HOUR, "<title>Late Film</title><category>Film</category>")
                + "</tv>");
        // A saved source with live channels, and the guide source added for it.
        await((scope, completion) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + host.baseUrl() + "/list.m3u" + "\"}", true, false, false, 0, 1L, 1L), completion));
        // addCustomSource is a suspend call; await blocks until it returns the new guide source's
        // id, which keys the queries below.
        String guideId = (String) await((scope, completion) -> guides.addCustomSource("My guide", host.baseUrl() + "/guide.xml", 0, completion));
        // Links the saved ("m3u", "home") source to the new guide source, enabled, so the guide
        // work has an assignment to read.
        await((scope, completion) -> EpgSourceQueriesKt.insertAssignmentRaw(guideSources,
                new EpgSourceAssignmentEntity(0, "m3u", "home", guideId, true), completion));

        WorkManagerHelper work = WorkManagerHelper.getInstance(application);
        // runUniqueWork runs the named work once and hands back its Result.
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
        // The order follows ORDER BY start, channel_id: Morning News starts at now - HOUR, Weather
        // at now and Late Film at now + HOUR; the untitled programme at now has no row.
        List<String> expected = Arrays.asList("news.one Morning News", "news.one Weather", "film.four Late Film");
        assertEquals(expected, programmes(database, guideId));
        // Ordered by channel id, so film.four comes before news.one.
        assertEquals(Arrays.asList("film.four Film Four", "news.one News One"),
                rows(database, "SELECT epg_channel_id, display_name FROM epg_channel WHERE source_id = ? ORDER BY epg_channel_id", guideId));

        // The new document stops inside a start attribute, so it cannot be parsed.
        host.put("/guide.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv><programme channel=\"news.one\" start=\"");
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Retry);
        // The rows are the same three as after the first run.
        assertEquals(expected, programmes(database, guideId));
        // One GET of the guide document per run; the playlist link is not requested by this work.
        assertEquals(Arrays.asList("GET /guide.xml", "GET /guide.xml"), host.requests());
    }

    /**
     * 3,600,000 ms.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private static String programme(String channel, long start, long stop, String body) {
        // With UTC set, epoch 0 formats as "19700101000000 +0000", the XMLTV date form with its
        // offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "<programme channel=\"" + channel + "\" start=\"" + format.format(new Date(start)) + "\" stop=\""
                + format.format(new Date(stop)) + "\">" + body + "</programme>";
    }

    private static List<String> programmes(DordavanDatabase database, String guideId) {
        // Programmes are stored under the source's key from epg_source_key, not under its id, so
        // the subquery maps the id to that key first.
        return rows(database, "SELECT channel_id, title FROM epg_programme WHERE source_key = "
                + "(SELECT epg_key FROM epg_source_key WHERE source_id = ?) ORDER BY start, channel_id", guideId);
    }

    private static List<String> rows(DordavanDatabase database, String sql, String argument) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor; a query with no match returns an empty list.
        try (Cursor cursor = database.query(sql, new Object[]{argument})) {
            while (cursor.moveToNext()) {
                // Only the first two columns are read, joined by one space.
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    private static Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call)
            throws InterruptedException {
        // runBlocking blocks this thread until the suspend lambda completes and returns its
        // result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }
}
