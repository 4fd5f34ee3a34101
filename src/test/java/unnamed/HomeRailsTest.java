/*
 * Both tests write a saved source through the app graph's DAO, insert resume, favourite and
 * history rows straight into the database, then launch the main activity. The first reads
 * HomeViewModel's state while a coroutine collects it, changes three rail settings and waits for
 * the state to follow. The second drives the main screen, removes a title through its confirmation
 * dialog and checks both the resume table and the removal record. Helpers turn state into "rail:
 * titles" strings, block on suspend calls and poll a condition while advancing the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.connections.storage.StoredTraktConnection;
import com.dordavan.core.connections.storage.TraktConnectionStore;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home rails (HomeViewModel from the main activity's view-model factory, over the app's graph)
 * from what the app stored: continue watching (a title watched under 5% stays out), the favourite
 * movies and series, the last watched channels; the favourite channels rail stays hidden until it
 * is shown. The rail layout settings reorder and hide rails. On the main screen's Home, a title is
 * taken off Continue Watching once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRailsTest {
    @Test
    public void railsFromStoredDataFollowTheLayout() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        SourceEntity2 saved = new SourceEntity2("m3u", "home", "Home", "{\"playlistUrl\":\"http://127.0.0.1:9/list.m3u\"}",
                true, true, false, 0, 1L, 1L);
        // run blocks until the upsert finishes, so the source is stored before any row below is
        // written.
        run((scope, completion) -> SavedSourceQueriesKt.upsert(database.sourceDao(), saved, completion));
        SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        // Every row has a duration of 120000 ms; item id, position, updated_at and title vary per
        // row.
        String resume = "INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis,"
                + " updated_at, title, kind, completed, next_up) VALUES ('m3u', 'home', ?, ?, 120000, ?, ?, 'MOVIE', 0, 0)";
        // 60000 of 120000 ms is 50%, the progress asserted below.
        sql.execSQL(resume, new Object[]{"movie:1", 60_000L, 3L, "Night Train"});
        // 30000 of 120000 ms is 25%; with updated_at 2 against 3 it is expected after Night Train.
        sql.execSQL(resume, new Object[]{"movie:2", 30_000L, 2L, "Cold Harbour"});
        // 1000 of 120000 ms is under 1%, below the 5% threshold, so it is expected on no rail.
        sql.execSQL(resume, new Object[]{"movie:3", 1_000L, 4L, "Just Started"});
        String favourite = "INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at)"
                + " VALUES ('m3u', 'home', ?, ?, ?, ?)";
        sql.execSQL(favourite, new Object[]{"movie:7", "Quiet Water", "MOVIE", 5L});
        sql.execSQL(favourite, new Object[]{"series:8", "Cold Case", "SERIES", 6L});
        // The LIVE favourite belongs to Favourite Channels, which is hidden until shown, so the
        // first assertion lacks it.
        sql.execSQL(favourite, new Object[]{"live:9", "News 24", "LIVE", 7L});
        // This single history row is the only title of Recently Watched Channels.
        sql.execSQL("INSERT INTO live_channel_history (provider_id, instance_id, channel_id, title, watched_at)"
                + " VALUES ('m3u', 'home', 'live:4', 'Weather Now', 8)");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(application, TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        // ViewModelProvider on the activity takes the activity's factory, the one the main screen
        // uses.
        HomeViewModel home = new ViewModelProvider(activity).get(HomeViewModel.class);
        // The screen collects the state; so does this test.
        Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, completion) -> FlowKt.collect(home.getUiState(), completion));

        // settle never fails by itself; if loading never finishes, the cast on the next line fails
        // instead.
        settle(() -> home.getUiState().getValue() instanceof HomeContent2);
        HomeContent2 content = (HomeContent2) home.getUiState().getValue();
        assertEquals(Arrays.asList("Continue Watching: Night Train, Cold Harbour", "Watchlist Movies: Quiet Water",
                "Watchlist Series: Cold Case", "Recently Watched Channels: Weather Now"), rails(content));
        // 0.5 is 60000 / 120000.
        assertEquals(0.5f, ((ItemMeta) content.continueWatchingMeta.get("movie:1")).progress, 0.001f);

        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        // Only two rail keys are ordered; the expected list shows their rails first and the shown
        // Favourite Channels rail last.
        run((scope, completion) -> settings.putString("home.railOrder", "curated:last-watched-live,curated:favourites", completion));
        // Hiding continue-watching drops Night Train and Cold Harbour from the expected list.
        run((scope, completion) -> settings.putString("home.railHidden", "curated:continue-watching", completion));
        run((scope, completion) -> settings.putString("home.railShown", "curated:favourite-channels", completion));
        List<String> expected = Arrays.asList("Recently Watched Channels: Weather Now", "Watchlist Movies: Quiet Water",
                "Watchlist Series: Cold Case", "Favourite Channels: News 24");
        // Settings writes reach the state asynchronously; this waits up to five seconds and the
        // next line reports any mismatch.
        settle(() -> rails((HomeContent2) home.getUiState().getValue()).equals(expected));
        assertEquals(expected, rails((HomeContent2) home.getUiState().getValue()));
        // The collector runs in GlobalScope, so it keeps going after the test unless cancelled
        // here.
        collecting.cancel(null);
    }

    /**
     * On the main screen's Home, "Remove from Continue Watching" asks first: Cancel keeps the title,
     * Remove takes it off the rail with its saved place; the other title stays. The linked Trakt
     * account records the removal at the title's last local resume time.
     */
    @Test
    public void aTitleRemovedFromContinueWatchingLeavesTheRail() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        SourceEntity2 saved = new SourceEntity2("m3u", "home", "Home", "{\"playlistUrl\":\"http://127.0.0.1:9/list.m3u\"}",
                true, true, false, 0, 1L, 1L);
        run((scope, completion) -> SavedSourceQueriesKt.upsert(database.sourceDao(), saved, completion));
        SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        String resume = "INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis,"
                + " updated_at, title, kind, completed, next_up) VALUES ('m3u', 'home', ?, ?, 120000, ?, ?, 'MOVIE', 0, 0)";
        // Night Train's updated_at of 3 is the removed_at expected at the end.
        sql.execSQL(resume, new Object[]{"movie:1", 60_000L, 3L, "Night Train"});
        sql.execSQL(resume, new Object[]{"movie:2", 30_000L, 2L, "Cold Harbour"});
        AndroidKeyStoreStandIn.install();
        // The token expires one day ahead (86,400,000 ms), and the second time is in seconds; the
        // last argument is the account_key matched by the removal query.
        StoredTraktConnection linked = new StoredTraktConnection("access-1", "refresh-1", "binding-1",
                System.currentTimeMillis() + 86_400_000L, System.currentTimeMillis() / 1000, "public", "sam", "uuid-sam");
        run((scope, completion) -> ((TraktConnectionStore) component.provider111.get()).storeConnection(linked, true, completion));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(application, TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        // Waits until Home shows the resume row before pressing its button.
        settle(() -> host.describe().contains("Night Train"));
        host.click("Remove from Continue Watching");
        // The tree is captured once, so both checks read the same dialog.
        String asked = host.describe();
        assertTrue(asked, asked.contains("Remove from Continue Watching?") && asked.contains("\"Night Train\" will be removed"
                + " from Continue Watching and your saved playback position cleared."));
        host.click("Cancel");
        // Cancel closes the dialog and keeps the title.
        assertTrue(host.describe().contains("Night Train") && !host.describe().contains("Remove from Continue Watching?"));
        host.click("Remove from Continue Watching");
        // The second press opens the dialog again; Remove confirms it.
        host.click("Remove");
        settle(() -> !host.describe().contains("Night Train"));
        String shown = host.describe();
        assertTrue(shown, shown.contains("Continue Watching") && shown.contains("Cold Harbour") && !shown.contains("Night Train"));
        // Only Cold Harbour's row is left; moveToFirst comes before getString reads column 0.
        try (Cursor rows = sql.query("SELECT item_id FROM resume_position")) {
            rows.moveToFirst();
            assertEquals(1, rows.getCount());
            assertEquals("movie:2", rows.getString(0));
        }
        String removal = "SELECT removed_at FROM progress_removal_suppression WHERE account_key = 'uuid-sam'";
        // The removal record is written asynchronously, so the test polls until a row exists.
        settle(() -> {
            try (Cursor rows = sql.query(removal)) {
                return rows.getCount() > 0;
            }
        });
        try (Cursor rows = sql.query(removal)) {
            assertTrue(rows.moveToFirst());
            // removed_at is 3, the title's updated_at, not the time of removal.
            assertEquals(3L, rows.getLong(0));
        }
        host.dispose();
    }

    /** Each rail as "name: titles". */
    private static List<String> rails(HomeContent2 content) {
        List<String> rails = new ArrayList<>();
        for (Object rail : content.rails) {
            // Each rail is an EntryWrapper whose items are MediaItems; a rail with no items yields
            // "name: ".
            EntryWrapper wrapper = (EntryWrapper) rail;
            List<String> titles = new ArrayList<>();
            for (Object item : wrapper.items) {
                titles.add(((MediaItem) item).title);
            }
            rails.add(wrapper.rail.getDisplayName() + ": " + String.join(", ", titles));
        }
        return rails;
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        // runBlocking blocks the test thread until the suspend block ends and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Polls every ten ms of real time, advancing the main looper 20 ms of its clock each pass.
        long deadline = System.currentTimeMillis() + 5_000;
        // After five seconds it returns even if the condition never held, so callers assert
        // afterwards.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
