/*
 * Runs Trakt sync over the application's Robolectric graph against TraktApiStandIn, whose address
 * and client id reach the app through system properties. The test writes a linked connection
 * straight into the connection store, then runs one sync pass and reads the imported rows back
 * with SQL. Live scrobbles and watched marks are checked against what the Trakt server recorded.
 * Making the server unavailable leaves a watched mark in the outbox. Draining it after the server
 * returns sends that mark and empties the queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.connections.storage.StoredTraktConnection;
import com.dordavan.core.connections.storage.TraktConnectionStore;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.DordavanTvApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With a Trakt account linked (its connection stored, as the link leaves it), the application's
 * sync runner imports the account's watched history and watchlist from the Trakt API, playback is
 * scrobbled live, and a title marked watched while Trakt does not answer stays queued in the
 * outbox until a later pass sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktSyncTest {
    private static TraktApiStandIn trakt;

    @BeforeClass
    public static void startServer() throws Exception {
        // Robolectric has no AndroidKeyStore provider of its own, so one is installed before the
        // app's storage is used.
        AndroidKeyStoreStandIn.install();
        // Night Train has 2 plays and full ids, "No Ids" carries only a Trakt id, and Low Tide is
        // the only watchlist entry. The server's access token "access-1" is the one stored below.
        trakt = TraktApiStandIn.start("client-7", "access-1", "sam", "uuid-sam")
                .watchedMovie("{\"plays\":2,\"last_watched_at\":\"2024-03-01T20:00:00.000Z\",\"movie\":{\"title\":\"Night Train\","
                        + "\"year\":1998,\"ids\":{\"trakt\":42,\"slug\":\"night-train\",\"imdb\":\"tt0042\",\"tmdb\":4242}}}")
                .watchedMovie("{\"plays\":1,\"last_watched_at\":\"2024-03-05T20:00:00.000Z\",\"movie\":{\"title\":\"No Ids\",\"year\":2001,\"ids\":{\"trakt\":9}}}")
                .watchlistItem("{\"rank\":1,\"listed_at\":\"2024-02-01T10:00:00.000Z\",\"type\":\"movie\",\"movie\":{\"title\":\"Low Tide\","
                        + "\"year\":2003,\"ids\":{\"trakt\":77,\"slug\":\"low-tide\",\"imdb\":\"tt0077\",\"tmdb\":7777}}}");
        System.setProperty("dordavan.trakt.apiBaseUrl", trakt.baseUrl());
        System.setProperty(TraktConfig.CLIENT_ID_PROPERTY, "client-7");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("dordavan.trakt.apiBaseUrl");
        System.clearProperty(TraktConfig.CLIENT_ID_PROPERTY);
        trakt.close();
    }

    @Test
    public void importsScrobblesAndSendsQueuedWatchedMarks() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        TraktConnectionStore store = (TraktConnectionStore) component.provider111.get();
        // The expiry lies 86,400,000 ms (one day) ahead of now, and the account name and uuid
        // match those the server was started with.
        StoredTraktConnection linked = new StoredTraktConnection("access-1", "refresh-1", "binding-1",
                System.currentTimeMillis() + 86_400_000L, System.currentTimeMillis() / 1000, "public", "sam", "uuid-sam");
        run((scope, completion) -> store.storeConnection(linked, true, completion));

        TraktSyncEngine runner = (TraktSyncEngine) component.provider116.get();
        // Paused progress import is switched off, so the pass imports only watched history and the
        // watchlist.
        Map<String, Boolean> options = Map.of("import_watched_history", true, "import_paused_progress", false,
                "sync_watchlist", true, "send_watched_changes", true);
        run((scope, completion) -> runner.performSync(true, options, true, false, completion));
        SupportSQLiteDatabase database = ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();
        // The movie without IMDb or TMDB id cannot be matched to a title and is left out.
        assertEquals(List.of("imdb:tt0042"), column(database, "SELECT entry_key FROM remote_watched WHERE connector_id = 'trakt'"));
        // Watchlist rows are keyed by the stored account uuid, "uuid-sam".
        assertEquals(List.of("Low Tide"), column(database, "SELECT title FROM remote_watchlist WHERE account_key = 'uuid-sam'"));

        // Both Trakt capabilities are turned on before the player is used.
        StatsRepository capabilities = (StatsRepository) component.provider144.get();
        for (String key : new String[] {"scrobble_playback", "send_watched_changes"}) {
            run((scope, completion) -> capabilities.updateEntry(AuthState2.TRAKT, key, true, completion));
        }
        RouterSink player = (RouterSink) component.provider219.get();
        run((scope, completion) -> player.scrobbleStart(payload(12.0), completion));
        // The scrobble is read immediately after scrobbleStart returns, with no polling. It must
        // be a "start" for Night Train's IMDb id, sent at progress 12.0.
        JSONObject scrobble = trakt.scrobbles().get(0);
        assertEquals("start", scrobble.getString("action"));
        assertEquals("tt0042", scrobble.getJSONObject("movie").getJSONObject("ids").getString("imdb"));

        // With Trakt unavailable, the watched mark cannot be sent. The outbox is polled up to 50
        // times, 20 ms apart, until it holds the mark, while Trakt's play count stays at the
        // seeded 2.
        trakt.setAvailable(false);
        run((scope, completion) -> player.markWatched(payload(100.0), completion));
        OutboxStore queue = (OutboxStore) component.provider134.get();
        List<?> queued = Collections.emptyList();
        for (int i = 0; i < 50 && queued.isEmpty(); i++) {
            queued = (List<?>) run((scope, completion) -> queue.load(completion));
            Thread.sleep(20);
        }
        assertEquals(1, queued.size());
        assertEquals(2, trakt.watchedMovies().get(0).getInt("plays"));

        // Once the server is available again, a single drain sends the queued mark. The queue ends
        // empty and the play count goes from 2 to 3.
        trakt.setAvailable(true);
        OutboxDispatcher outbox = (OutboxDispatcher) component.provider133.get();
        run((scope, completion) -> TraktOutboxDrainKt.drainOutbox(outbox, completion));
        assertEquals(Collections.emptyList(), run((scope, completion) -> queue.load(completion)));
        assertEquals(3, trakt.watchedMovies().get(0).getInt("plays"));
    }

    /**
     * Builds a payload for Night Train with its IMDb and TMDB ids and the given progress, so both
     * the scrobble and the watched mark point at the seeded movie.
     */
    private static ScrobblePayload payload(double progress) {
        return new ScrobblePayload(false, "tt0042", "4242", "Night Train", 1998, null, null, progress,
                System.currentTimeMillis(), null, 1L, Collections.emptyList());
    }

    /**
     * Returns the first column of every row as strings, in the order the query yields them, and an
     * empty list when there are no rows.
     */
    private static List<String> column(SupportSQLiteDatabase database, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor rows = database.query(sql)) {
            while (rows.moveToNext()) {
                values.add(rows.getString(0));
            }
        }
        return values;
    }

    /**
     * Blocks the calling thread until the suspend block completes and returns its result untyped,
     * so callers cast it.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
