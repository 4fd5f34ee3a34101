/*
 * Serves a three-entry M3U playlist from a local HTTP server, saves it as the source m3u/home, and
 * runs the source registry's channel refresh twice against an on-disk Room database. The @Before
 * method starts the server and builds the database, and the @After method stops and closes both.
 * Between the two refreshes a guide logo is written straight into the channel table. After each
 * refresh, mirrored() and read() flatten the source's channel, movie and category rows into
 * strings that are compared with one expected list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.m3u.M3uSourceProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
 * The catalog sync as the catalog worker runs it: an M3U source's playlist, served over HTTP, is
 * copied into the catalog mirror with its groups as categories (in the order of their names), and a
 * later sync replaces it, keeping the guide logos that channels were given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogMirrorSyncTest {
    private HttpServer playlistServer;
    private DordavanDatabase database;

    @Before
    public void servePlaylist() throws Exception {
        // The two News entries carry tvg-id and /live/ .ts URLs and the third a /movie/ .mp4 URL;
        // the expected rows show the first two mirrored as channels and the third as a movie.
        String playlist = "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"news.two\" group-title=\"News\",News Two\nhttp://127.0.0.1:1/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",The Long Road\nhttp://127.0.0.1:1/movie/3.mp4\n";
        byte[] body = playlist.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which the test reads back with
        // getAddress().getPort() to build the playlist URL.
        playlistServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        playlistServer.createContext("/list.m3u", exchange -> {
            // Passing the exact byte length makes the server send a fixed-length body rather than
            // a chunked one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        playlistServer.start();
        // As the app's component builds it: the callback makes the catalog search table the publish
        // rewrites.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DordavanDatabase.class, "dordavan.db")
                .addCallback(DatabaseCallback.INSTANCE).build();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        playlistServer.stop(0);
        database.close();
    }

    @Test
    public void catalogSyncMirrorsThePlaylistAndReplacesItOnTheNextSync() throws Exception {
        SourceDao sourceDao = database.sourceDao();
        String playlistUrl = "http://127.0.0.1:" + playlistServer.getAddress().getPort() + "/list.m3u";
        // The provider id and instance id "m3u"/"home" are the keys that mirrored() uses to find
        // the source_key.
        SourceEntity2 saved = new SourceEntity2("m3u", "home", "Home", "{\"playlistUrl\":\"" + playlistUrl + "\"}",
                true, true, false, 0, 1L, 1L);
        PlaylistClient client = new PlaylistClient(new OkHttpClient());
        File snapshots = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m3u-snapshots");
        // One PlaylistClient is shared by the cache, the provider and the snapshot store, so they
        // all fetch through the same OkHttpClient.
        M3uSourceProvider m3u = new M3uSourceProvider(new SourceRepository2(sourceDao), new PlaylistCache(client, 60_000L, () -> 0L),
                client, new M3uSnapshotStore(snapshots, client));
        SourceRegistry registry = new SourceRegistry(Collections.singletonList(m3u), sourceDao, new CatalogMirror(database, () -> 5L),
                new ProviderGuideStore(database), System::currentTimeMillis);

        // runBlocking hands the lambda a continuation so the suspend upsert can be called from
        // Java; the source must be saved before the refresh, or the registry would find nothing to
        // sync.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SavedSourceQueriesKt.upsert(sourceDao, saved, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registry.refreshChannels(continuation));
        // Categories come out Films before News because F sorts before N, even though News comes
        // first in the playlist; category_id holds the group name here.
        List<String> expected = Arrays.asList("channel News One News", "channel News Two News", "movie The Long Road Films",
                "category MOVIE Films", "category LIVE News");
        assertEquals(expected, mirrored());

        // The guide sync gives a channel its logo; the next catalog sync keeps it and replaces the
        // source's rows rather than adding to them.
        database.compileStatement("UPDATE channel SET guide_logo = 'http://127.0.0.1:1/news-one.png' WHERE title = 'News One'").executeUpdateDelete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registry.refreshChannels(continuation));
        // The second refresh reads the same playlist; an identical list means the rows were
        // replaced, whereas appending would have doubled them to ten.
        assertEquals(expected, mirrored());
        List<String> logos = new ArrayList<>();
        // IFNULL turns a missing logo into '-', and the empty third column fits read()'s
        // three-column format, which is why each expected string ends in a space.
        read(logos, "SELECT title, IFNULL(guide_logo, '-'), '' FROM channel ORDER BY sort_order");
        assertEquals(Arrays.asList("News One http://127.0.0.1:1/news-one.png ", "News Two - "), logos);
    }

    /** The mirrored rows of the source "m3u"/"home", each as table, title and category. */
    private List<String> mirrored() {
        List<String> rows = new ArrayList<>();
        // The subquery resolves the source's key from its provider and instance ids, so only this
        // source's rows are read.
        String bySource = " WHERE source_key = (SELECT source_key FROM source WHERE provider_id = 'm3u' AND instance_id = 'home')";
        // The three reads run in a fixed order, so all channels come before all movies and all
        // categories.
        read(rows, "SELECT 'channel', title, category_id FROM channel" + bySource + " ORDER BY sort_order");
        read(rows, "SELECT 'movie', title, category_id FROM movie" + bySource + " ORDER BY sort_order");
        read(rows, "SELECT 'category', kind, name FROM category" + bySource + " ORDER BY sort_order");
        return rows;
    }

    private void read(List<String> rows, String sql) {
        // The query has no bind arguments, and try-with-resources closes the cursor even when an
        // assertion fails later.
        try (Cursor cursor = database.query(sql, new Object[0])) {
            while (cursor.moveToNext()) {
                // Each row becomes its three columns joined by single spaces.
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            }
        }
    }
}
