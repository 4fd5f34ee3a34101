package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.connections.api.CachedRating;
import com.dordavan.core.connections.storage.CachedTitleRatings;
import com.dordavan.core.connections.sync.MdbListQueuedWrite;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.DordavanTvApplication;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MDBList over the application's graph: the device sign-in shows a code, a wrongly typed code
 * leaves it waiting and the right one connects the account with MDBList's declared defaults
 * stored; choosing MDBList as the tracker imports its watched history and watchlist; a title's ratings come from MDBList and show on its
 * details screen; a watched mark is queued and sent, and one that MDBList fails stays queued while
 * the failure's back-off holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MdbListConnectionTest {
    private static MdbListStandIn mdbList;

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidKeyStoreStandIn.install();
        mdbList = MdbListStandIn.start("YOUR_MDBLIST_CLIENT_ID", 314L, "ria")
                .watchedMovie("{\"last_watched_at\":\"2024-03-01T20:00:00Z\",\"movie\":{\"title\":\"Night Train\",\"year\":1998,"
                        + "\"ids\":{\"imdb\":\"tt0042\",\"tmdb\":4242}}}")
                .watchlistRow(false, "{\"rank\":1,\"title\":\"Low Tide\",\"release_year\":2003,\"imdb_id\":\"tt0077\","
                        + "\"ids\":{\"imdb\":\"tt0077\",\"tmdb\":7777}}")
                .ratings("4242", "[{\"source\":\"imdb\",\"value\":7.9},{\"source\":\"tomatoes\",\"value\":88}]")
                .ratings("tt0042", "[{\"source\":\"imdb\",\"value\":7.9},{\"source\":\"tomatoes\",\"value\":88}]");
        System.setProperty("dordavan.mdblist.baseUrl", mdbList.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("dordavan.mdblist.baseUrl");
        mdbList.close();
    }

    @Test
    public void linksImportsShowsRatingsAndSendsWrites() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SyncManager connection = (SyncManager) component.provider149.get();

        connection.start();
        Object step = await(connection, MdbListFlowKind.DeviceCode.class);
        String code = ((MdbListFlowKind.DeviceCode) step).getUserCode();
        assertFalse(mdbList.enterCode("MDB-9999"));
        Thread.sleep(1500);
        assertTrue(connection.getActiveFlow().getValue() instanceof MdbListFlowKind.DeviceCode);
        assertTrue(mdbList.enterCode(code));
        assertEquals(new MdbListFlowKind.Connected("ria"), await(connection, MdbListFlowKind.Connected.class));

        // The link stored MDBList's declared defaults (history import on, watchlist off). The
        // watchlist is switched on as on the connections screen, and MDBList is chosen as the
        // tracker, which no step after a link does (a lone MDBList is never routed to by itself);
        // taking the tracker role switches the send options on.
        StatsRepository capabilities = (StatsRepository) component.provider144.get();
        run((scope, completion) -> capabilities.updateEntry(AuthState2.MDBLIST, "sync_watchlist", true, completion));
        ConnectionPreferences tracker = (ConnectionPreferences) component.provider169.get();
        assertEquals(true, run((scope, completion) -> tracker.select(new ChosenItem(AuthState2.MDBLIST), completion)));
        SupportSQLiteDatabase database = ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();
        for (int i = 0; i < 100 && (count(database, "remote_watchlist") == 0 || count(database, "remote_watched") == 0); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, count(database, "remote_watched"));
        assertEquals(1, count(database, "remote_watchlist"));

        TitleRatingsRepository ratings = (TitleRatingsRepository) component.provider253.get();
        LookupRequest title = new LookupRequest("xtream", "home", "movie:42", MediaKind.MOVIE, "Night Train", 1998, "tt0042", "4242");
        CachedTitleRatings shown = (CachedTitleRatings) run((scope, completion) -> ratings.getRatings(title, completion));
        assertEquals(List.of(new CachedRating("imdb", 7.9), new CachedRating("tomatoes", 88.0)), shown.ratings);
        // The movie's details screen shows them.
        String header = TitleScreens.settled(new TitleScreens().openDetails("movie:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042"));
        assertTrue(header, header.contains("IMDb 7.9") && header.contains("Rotten Tomatoes 88"));

        RouterSink player = (RouterSink) component.provider219.get();
        com.dordavan.core.connections.sync.MdbListOutbox queue = (com.dordavan.core.connections.sync.MdbListOutbox) component.provider164.get();
        run((scope, completion) -> player.markWatched(payload("tt0042", "4242", "Night Train"), completion));
        for (int i = 0; i < 100 && mdbList.writes().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("sync/watched", mdbList.writes().get(0).getString("path"));

        // The next mark reaches MDBList while it fails: the write stays queued, and the back-off that
        // the failure set holds it back from the next pass.
        mdbList.setAvailable(false);
        run((scope, completion) -> player.markWatched(payload("tt0077", "7777", "Low Tide"), completion));
        for (int i = 0; i < 200 && mdbList.bodiesOf("POST", "sync/watched").size() < 2; i++) {
            Thread.sleep(20);
        }
        mdbList.setAvailable(true);
        MdbListOutbox outbox = (MdbListOutbox) component.provider163.get();
        assertEquals(0, run((scope, completion) -> outbox.drainOutbox(completion)));
        List<?> kept = (List<?>) run((scope, completion) -> queue.readEntries(completion));
        assertEquals(1, kept.size());
        assertEquals("7777", ((MdbListQueuedWrite) kept.get(0)).target.tmdbId);
        assertEquals(1, mdbList.writes().size());
    }

    private static ScrobblePayload payload(String imdb, String tmdb, String title) {
        return new ScrobblePayload(false, imdb, tmdb, title, null, null, null, 100.0, System.currentTimeMillis(), null, 1L,
                Collections.emptyList());
    }

    private static Object await(SyncManager connection, Class<?> kind) throws InterruptedException {
        Object step = connection.getActiveFlow().getValue();
        for (int i = 0; i < 200 && !kind.isInstance(step); i++) {
            Thread.sleep(25);
            step = connection.getActiveFlow().getValue();
        }
        return step;
    }

    private static int count(SupportSQLiteDatabase database, String table) {
        try (Cursor rows = database.query("SELECT COUNT(*) FROM " + table)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
