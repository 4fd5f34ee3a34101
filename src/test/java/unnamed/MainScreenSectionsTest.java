package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen behind the first-run gate (TvMainContent's main-app state, composed in the main
 * activity over the app's graph, as the gate hands on to it): the rail opens each section over an
 * Xtream source synced by the app's catalog work and a stored resume point; a search submitted
 * there becomes a recent search. Home's recently added films end with "View More", which opens
 * their rail's page with all of them. The Movies hub pages in the selected category's titles (past the
 * first page), another category shows its own (choosing it again changes nothing), and a title
 * there opens its details screen, as one on Home does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenSectionsTest {
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News").category("vod", "10", "Films").category("vod", "11", "Docs")
            .category("series", "20", "Drama")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\"}")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\",\"container_extension\":\"mkv\"}")
            .stream("series", "{\"series_id\":301,\"name\":\"Harbour\",\"category_id\":\"20\"}");

    {
        // More films than the hub's first load (three pages of 50), and one documentary.
        for (int i = 1; i <= 160; i++) {
            server.stream("vod", "{\"stream_id\":" + (1000 + i) + ",\"name\":\"Film " + (1000 + i) + "\",\"category_id\":\"10\"}");
        }
        server.stream("vod", "{\"stream_id\":202,\"name\":\"Deep Sea\",\"category_id\":\"11\",\"container_extension\":\"mp4\"}");
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void railOpensEachSectionAndATitleOpensItsDetails() throws Exception {
        server.start();
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        SourceEntity2 saved = new SourceEntity2("xtream", "home", "My Xtream", "{\"baseUrl\":\"" + server.baseUrl()
                + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, true, false, 0, 1L, 1L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> SavedSourceQueriesKt.upsert(database.sourceDao(), saved, completion));
        assertTrue(WorkManagerHelper.getInstance(application).runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO resume_position (provider_id, instance_id, item_id,"
                + " position_millis, duration_millis, updated_at, title, kind, completed, next_up)"
                + " VALUES ('xtream', 'home', 'vod:201', 60000, 120000, 3, 'Night Train', 'MOVIE', 0, 0)");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setClass(application, TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        // The main-app state as the gate hands on to it, with the update surface the activity holds.
        TvMainContent main = new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null));
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, main, true));

        settle(host, shown -> shown.contains("Continue Watching") && shown.contains("Night Train"));
        // The recently added films go past Home's twenty: their rail's page lists them all.
        host.click("View More");
        settle(host, shown -> shown.contains("Recently Added Movies") && !shown.contains("Continue Watching")
                && shown.contains("Film 1001") && shown.contains("Film 1160") && shown.contains("Deep Sea"));
        host.click("Film 1160");
        assertTrue(nextDetails(activity).getStringExtra(OpenDetailsCoroutine.LAUNCH_ARGS_KEY).contains("vod:1160"));
        host.click("Back");
        settle(host, shown -> shown.contains("Continue Watching"));
        host.click("Guide");
        settle(host, shown -> shown.contains("News One"));
        host.click("Movies");
        settle(host, shown -> shown.contains("My Xtream") && shown.contains("Films") && shown.contains("Night Train")
                && shown.contains("Film 1160"));
        host.click("Docs");
        settle(host, shown -> shown.contains("Deep Sea") && !shown.contains("Night Train"));
        host.click("\u25b8 Docs");
        settle(host, shown -> shown.contains("Deep Sea") && !shown.contains("Night Train"));
        host.click("Deep Sea");
        assertTrue(nextDetails(activity).getStringExtra(OpenDetailsCoroutine.LAUNCH_ARGS_KEY).contains("vod:202"));
        host.click("Series");
        settle(host, shown -> shown.contains("Drama") && shown.contains("Harbour"));
        host.click("Search");
        host.typeText("Search", "night");
        settle(host, shown -> shown.contains("Night Train"));
        // The keyboard's action records the search; emptied, the field shows it among the recent ones.
        host.performImeAction("Search");
        host.typeText("Search", "");
        settle(host, shown -> shown.contains("button [night]"));
        host.click("Settings");
        settle(host, shown -> shown.contains(SettingsInitial.SOURCES.description));

        host.click("Home");
        settle(host, shown -> shown.contains("Night Train"));
        host.click("Night Train");
        assertTrue(nextDetails(activity).getStringExtra(OpenDetailsCoroutine.LAUNCH_ARGS_KEY).contains("vod:201"));
        host.dispose();
    }

    /** The details screen the activity starts next (its opening runs on the main looper). */
    private static Intent nextDetails(TvMainActivity activity) {
        Intent details = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (details == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            details = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(TvDetailsActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    /** Runs the looper and the screen until what it shows passes {@code done}; fails with the tree after thirty seconds. */
    private static void settle(ScreenHost host, Predicate<String> done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.test(host.describe())) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(host.describe());
            }
            Thread.sleep(20);
            // The main looper's clock moves on too (search waits for typing to pause).
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
