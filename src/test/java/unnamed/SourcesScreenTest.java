package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sources screens over the application Robolectric starts, its graph and the main activity
 * (whose view-model factory gives the screens their view model): the first-run gate's
 * first-source step, which comes after the licence step, checks a form and saves sources of two
 * kinds; the sources screen opens a saved source, whose field editors, switches and removal change
 * the saved sources. From the main screen's Settings, Manage sources lists the saved sources, also
 * the one the first-source step saved in the same activity, and Back closes an opened source, then
 * the screen; Remove takes the source's progress, favourites and mirrored titles with it, and one
 * Back then leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcesScreenTest {
    /** The step's leave action (the gate's onExitApp), which these tries do not take. */
    static final Clock2 LEAVE = new Clock2() {
        @Override
        public Object invoke() {
            throw new AssertionError("the screen was left");
        }
    };

    @Test
    public void firstSourceStepChecksTheFormAndSavesTheSources() throws Exception {
        ScreenHost host = new ScreenHost(launch());
        boolean[] left = {false};
        Clock2 leave = new Clock2() {
            @Override
            public Object invoke() {
                left[0] = true;
                return Unit.INSTANCE;
            }
        };
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PlexLinkContent.ExitAppHandler(leave, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        waitFor(() -> host.texts().contains("M3U playlist"));

        // Back on a type's form goes back to the list of types.
        host.click("M3U playlist");
        back(host);
        waitFor(() -> host.texts().contains("MAC portal"));
        assertFalse(left[0]);

        // An M3U form sent empty gets the check's message.
        host.click("M3U playlist");
        host.click("Connect");
        assertTrue(host.describe(), host.texts().contains("Playlist link is required."));
        // A link of the Xtream get.php form is noted, and connects as an Xtream source.
        host.typeText("Playlist link", "http://tv.example:8080/get.php?username=ana&password=s3cret&type=m3u_plus");
        assertTrue(host.describe(), host.texts().contains("Detected Xtream login URL \u2014 connects via Xtream."));
        assertFalse(host.describe(), host.texts().contains("Playlist link is required."));
        host.click("Connect");
        waitFor(() -> host.texts().contains("M3U playlist"));

        // A portal's MAC address is stored as the check writes it, upper-cased.
        host.click("MAC portal");
        host.typeText("Portal address", "http://portal.example/c");
        host.typeText("MAC address", "00:1a:79:00:00:01");
        host.click("Connect");
        waitFor(() -> host.texts().contains("M3U playlist"));

        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        List<SourceInstance> list = M3uSourceTest.run((scope, c) -> sources.getAllSavedSources(c));
        Map<String, SourceInstance> saved = list.stream().collect(Collectors.toMap(s -> s.providerId, s -> s));
        assertEquals(Set.of("xtream", "stalker"), saved.keySet());
        assertEquals("{\"baseUrl\":\"http://tv.example:8080\",\"username\":\"ana\",\"password\":\"s3cret\"}", saved.get("xtream").configJson);
        assertEquals("{\"portalUrl\":\"http://portal.example/c\",\"macAddress\":\"00:1A:79:00:00:01\"}", saved.get("stalker").configJson);
        for (SourceInstance source : list) {
            SourceEntry provider = sources.getProvider(source.providerId);
            assertEquals(source.providerId, SourceConfigState.Valid.INSTANCE,
                    M3uSourceTest.run((scope, c) -> provider.configState(source.instanceId, c)));
        }
        // Back on the list of types leaves the step.
        back(host);
        assertTrue(left[0]);
    }

    @Test
    public void savedSourceIsEditedSwitchedAndRemovedOnItsScreen() throws Exception {
        ScreenHost host = new ScreenHost(launch());
        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        // The row the repository's add writes once the licence allows it.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"http://tv.example/list.m3u\"}", true, true, true, 0, 1L, 1L), c));
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PlexLinkContent.TopBar(LEAVE, null, null, null, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        waitFor(() -> host.texts().contains("Home"));

        host.click("Home");
        host.typeText("Playlist link", "http://tv.example/other.m3u");
        waitFor(() -> savedSource(sources).configJson.equals("{\"playlistUrl\":\"http://tv.example/other.m3u\"}"));
        host.click("Live TV");
        host.click("Turn off");
        waitFor(() -> !savedSource(sources).liveEnabled);
        assertTrue(savedSource(sources).vodEnabled);

        host.click("Remove source");
        host.click("Remove");
        waitFor(() -> host.texts().contains("No sources yet. Add one to fill your library."));
        assertFalse(M3uSourceTest.<List<SourceInstance>>run((scope, c) -> sources.getAllSavedSources(c)).stream()
                .anyMatch(s -> s.instanceId.equals("home")));
    }

    @Test
    public void backClosesTheOpenedSourceThenTheSourcesScreen() throws Exception {
        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("m3u", "attic", "Attic",
                "{\"playlistUrl\":\"http://tv.example/list.m3u\"}", true, true, true, 0, 1L, 1L), c));
        ScreenHost host = openSourcesScreen(launch());
        waitFor(() -> host.texts().contains("Attic"));

        host.click("Attic");
        waitFor(() -> host.texts().contains("Remove source"));
        back(host);
        waitFor(() -> host.texts().contains("Add source") && !host.texts().contains("Remove source"));
        back(host);
        waitFor(() -> host.texts().contains("Manage sources") && !host.texts().contains("Add source"));
        host.dispose();
    }

    @Test
    public void removeDropsTheSourcesProgressFavouritesAndTitlesAndOneBackLeaves() throws Exception {
        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("m3u", "attic", "Attic",
                "{\"playlistUrl\":\"http://tv.example/list.m3u\"}", true, true, true, 0, 1L, 1L), c));
        // A resume point, a favourite and a mirrored film of the source, and of another one that stays.
        SupportSQLiteDatabase sql = ((DordavanDatabase) LiveSources.component().databaseProvider.get()).getOpenHelper().getWritableDatabase();
        for (String instance : List.of("attic", "cellar")) {
            Object[] key = {instance};
            sql.execSQL("INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis, updated_at,"
                    + " title, kind, completed, next_up) VALUES ('m3u', ?, 'movie:1', 60000, 120000, 3, 'Night Train', 'MOVIE', 0, 0)", key);
            sql.execSQL("INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at)"
                    + " VALUES ('m3u', ?, 'movie:1', 'Night Train', 'MOVIE', 5)", key);
            sql.execSQL("INSERT INTO source (provider_id, instance_id) VALUES ('m3u', ?)", key);
            sql.execSQL("INSERT INTO movie (source_key, item_id, title, added, sort_order)"
                    + " SELECT source_key, 'movie:1', 'Night Train', 1, 0 FROM source WHERE instance_id = ?", key);
        }
        ScreenHost host = openSourcesScreen(launch());
        waitFor(() -> host.texts().contains("Attic"));

        host.click("Attic");
        host.click("Remove source");
        host.click("Remove");
        waitFor(() -> host.texts().contains("No sources yet. Add one to fill your library."));
        for (String table : List.of("resume_position", "favorite_item", "movie JOIN source USING (source_key)")) {
            try (Cursor rows = sql.query("SELECT group_concat(instance_id) FROM " + table)) {
                rows.moveToFirst();
                assertEquals(table, "cellar", rows.getString(0));
            }
        }
        back(host);
        waitFor(() -> host.texts().contains("Manage sources") && !host.texts().contains("Add source"));
        host.dispose();
    }

    @Test
    public void sourcesScreenListsTheSourceSavedOnTheFirstSourceStep() throws Exception {
        TvMainActivity activity = launch();
        ScreenHost step = new ScreenHost(activity);
        step.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PlexLinkContent.ExitAppHandler(LEAVE, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        waitFor(() -> step.texts().contains("MAC portal"));
        step.click("MAC portal");
        step.typeText("Portal address", "http://portal.example/c");
        step.typeText("MAC address", "00:1a:79:00:00:01");
        step.click("Connect");
        SavedSourceRepository sources = (SavedSourceRepository) LiveSources.component().savedSourceRepositoryProvider.get();
        waitFor(() -> step.texts().contains("MAC portal") && !savedSources(sources).isEmpty());
        step.dispose();

        ScreenHost host = openSourcesScreen(activity);
        waitFor(() -> host.texts().contains("Add source"));
        assertFalse(host.describe(), host.texts().contains("M3U playlist"));
        host.dispose();
    }

    /** The main screen in [activity] (the state the gate hands on to), showing Settings' Manage sources. */
    static ScreenHost openSourcesScreen(TvMainActivity activity) throws InterruptedException {
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        waitFor(() -> host.texts().contains("Manage sources"));
        host.click("Manage sources");
        return host;
    }

    /** The remote's Back, pressed and released. */
    static void back(ScreenHost host) {
        host.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.sendKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The main activity as the TV launcher starts it. */
    static TvMainActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        return Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
    }

    private static SourceInstance savedSource(SavedSourceRepository sources) {
        return savedSources(sources).get(0);
    }

    private static List<SourceInstance> savedSources(SavedSourceRepository sources) {
        try {
            return M3uSourceTest.run((scope, c) -> sources.getAllSavedSources(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20L);
        }
    }
}
