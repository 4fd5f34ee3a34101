/*
 * Checks that the registry's guide pass reads an M3U source's XMLTV guide from its epgUrl and
 * stores it under guide key "pd:home". A local HttpServer serves a guide with two programmes on
 * news.one, and a Room database holds the source and guide tables. The SourceRegistry is built
 * directly with the M3U provider, a catalog-copy callback that fails the test if called, and a
 * ProviderGuideStore. Each cleanUpSources call runs one pass. A second pass must leave the count
 * at two, and a pass after the source is deleted must remove its programmes and guide source keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.m3u.M3uSourceProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The guide sync as the EPG worker runs it: an M3U source's XMLTV guide, served over HTTP, is
 * stored under the source's own guide source, and dropped once the source is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderGuideSyncTest {
    private HttpServer guideServer;
    private DordavanDatabase database;

    @Before
    public void serveGuide() throws Exception {
        // XMLTV times carry a numeric offset after the timestamp. Formatting in UTC renders that
        // offset as +0000.
        SimpleDateFormat xmltvTime = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        xmltvTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        long hour = 60 * 60 * 1000L;
        // The times are taken from the current clock, so the first programme runs from an hour ago
        // to an hour from now and the second follows it for another hour.
        long now = System.currentTimeMillis();
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>"
                + "<programme channel=\"news.one\" start=\"" + xmltvTime.format(new Date(now - hour)) + "\" stop=\""
                + xmltvTime.format(new Date(now + hour)) + "\"><title>Morning News</title></programme>"
                + "<programme channel=\"news.one\" start=\"" + xmltvTime.format(new Date(now + hour)) + "\" stop=\""
                + xmltvTime.format(new Date(now + 2 * hour)) + "\"><title>Weather</title><desc>The week ahead</desc></programme>"
                + "</tv>";
        byte[] body = guide.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which the test reads back through
        // getAddress() when it builds epgUrl.
        guideServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        guideServer.createContext("/guide.xml", exchange -> {
            // The exact body length is sent as the content length, and the body is written once
            // and closed.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        guideServer.start();
        Application context = RuntimeEnvironment.getApplication();
        database = Room.databaseBuilder(context, DordavanDatabase.class, "dordavan.db").build();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once.
        guideServer.stop(0);
        database.close();
    }

    @Test
    public void guideSyncStoresTheSourcesGuideAndDropsItWhenTheSourceIsGone() throws Exception {
        SourceDao sourceDao = database.sourceDao();
        String epgUrl = "http://127.0.0.1:" + guideServer.getAddress().getPort() + "/guide.xml";
        // Nothing is served at the playlist URL on port 1. Only epgUrl points at guideServer.
        SourceEntity2 saved = new SourceEntity2("m3u", "home", "Home", "{\"playlistUrl\":\"http://127.0.0.1:1/list.m3u\",\"epgUrl\":\"" + epgUrl + "\"}",
                true, false, false, 0, 1L, 1L);
        PlaylistClient client = new PlaylistClient(new OkHttpClient());
        File snapshots = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m3u-snapshots");
        M3uSourceProvider m3u = new M3uSourceProvider(new SourceRepository2(sourceDao), new PlaylistCache(client, 60_000L, () -> 0L),
                client, new M3uSnapshotStore(snapshots, client));
        // The catalog-copy callback throws, so the test fails if any pass tries to copy a catalog.
        SourceRegistry registry = new SourceRegistry(Collections.singletonList(m3u), sourceDao,
                (instance, provider, snapshot, continuation) -> {
                    throw new AssertionError("the guide sync copies no catalog");
                },
                new ProviderGuideStore(database), System::currentTimeMillis);
        EpgDao guide = (EpgDao) database.epgDao();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SavedSourceQueriesKt.upsert(sourceDao, saved, continuation));
        // The source is saved before this pass, so the pass finds it and fetches its guide. The
        // two programmes are then counted under "pd:home".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registry.cleanUpSources(continuation));
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.countByEpgKey("pd:home", continuation)));
        assertEquals(Collections.singletonList("news.one"),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.storedChannelIds("pd:home", continuation)));

        // A second sync replaces the stored programmes rather than adding to them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registry.cleanUpSources(continuation));
        // A second pass still counts 2, which shows that a pass replaces the stored programmes
        // rather than adding to them.
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.countByEpgKey("pd:home", continuation)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SavedSourceQueriesKt.delete(sourceDao, "m3u", "home", continuation));
        // Once the source row is deleted, the next pass removes its programmes and leaves no guide
        // source keys at all.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registry.cleanUpSources(continuation));
        assertEquals(0, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.countByEpgKey("pd:home", continuation)));
        assertEquals(Collections.emptyList(),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> guide.listEpgSourceKeyIds(continuation)));
    }
}
