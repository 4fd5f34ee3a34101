package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.lifecycle.SavedStateHandle;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the title tests share: the real application's graph, Xtream sources saved in it, catalog
 * rows, the details screen opened as the main screen opens it, and the screen tree once settled.
 */
final class TitleScreens {
    private static final Map<TvPlayerActivity, ActivityController<TvPlayerActivity>> PLAYERS = new HashMap<>();
    final DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
    final AppComponent component = (AppComponent) application.generatedComponent();
    final SupportSQLiteDatabase database =
            ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();

    /** Saves an Xtream source of the stand-in's account, with its catalog's source key. */
    void saveXtream(String instanceId, XtreamServerStandIn server, boolean vodEnabled, int sourceKey) {
        database.execSQL("INSERT INTO saved_source (provider_id, instance_id, display_name, config_json, live_enabled,"
                + " vod_enabled, matching_enabled, sort_order, created_at, updated_at) VALUES (?, ?, ?, ?, 1, ?, 1, 0, 1, 1)",
                new Object[]{"xtream", instanceId, instanceId, "{\"baseUrl\":\"" + server.baseUrl()
                        + "\",\"username\":\"viewer\",\"password\":\"secret\"}", vodEnabled ? 1 : 0});
        database.execSQL("INSERT INTO source (source_key, provider_id, instance_id) VALUES (?, 'xtream', ?)",
                new Object[]{sourceKey, instanceId});
    }

    /** A movie row in a source's mirrored catalog. */
    void catalogMovie(int sourceKey, String itemId, String title, int year, String imdbId) {
        database.execSQL("INSERT INTO movie (source_key, item_id, title, year, imdb_id, added, sort_order) VALUES (?, ?, ?, ?, ?, 0, 0)",
                new Object[]{sourceKey, itemId, title, year, imdbId});
    }

    /** Opens the details screen of an item as the main screen does (OpenDetailsCoroutine's intent). */
    TvDetailsActivity openDetails(String itemId, String instanceId, String title, MediaKind kind, int year, String imdbId) {
        return openDetails("xtream", itemId, instanceId, title, kind, year, imdbId);
    }

    /** Opens the details screen of an item of another kind of source. */
    TvDetailsActivity openDetails(String providerId, String itemId, String instanceId, String title, MediaKind kind, int year, String imdbId) {
        TvDetailsLaunchArgs args = new TvDetailsLaunchArgs(itemId, providerId, instanceId, title, kind, null, null, year,
                null, imdbId, null, Collections.emptyList(), false, null);
        Intent intent = new Intent(application, TvDetailsActivity.class)
                .putExtra(OpenDetailsCoroutine.LAUNCH_ARGS_KEY,
                        JsonHolder.json.encodeToString(TvDetailsLaunchArgs.Companion.serializer(), args));
        return Robolectric.buildActivity(TvDetailsActivity.class, intent).setup().get();
    }

    /**
     * Stores a setting as the settings screen does. The store may hand work to the main thread, so
     * the write runs on another thread while the main looper keeps running.
     */
    void setting(String key, String value) {
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        java.util.concurrent.CompletableFuture<Object> written = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, completion) -> settings.putString(key, value, completion));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        while (!written.isDone()) {
            idle(10);
        }
        written.join();
    }

    /** A view model of the graph, as the screens' view-model factory builds it. */
    <T> T viewModel(Class<T> type) {
        HiltViewModelFactory factory = new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, new ActivityRetainedComponentImpl(component)), ViewModelKeys::keyOf);
        return type.cast(factory.create(type, new SavedStateHandle()));
    }

    /**
     * The player screen for {@code play} (the intent the details screen's Play starts), just behind
     * its licence check: the view model gets the launch as the activity hands it on once the licence
     * allows it (the activity's flag first, then the launch), then the activity shows the screen.
     * The view model's own second look at the licence finds none (the licence server's stand-in
     * refuses) and asks the activity to finish; the screen stays until the activity goes.
     */
    static TvPlayerActivity openPlayer(Intent play) {
        ActivityController<TvPlayerActivity> controller = Robolectric.buildActivity(TvPlayerActivity.class, play);
        TvPlayerActivity activity = controller.get();
        PlayerViewModel player = (PlayerViewModel) activity.playerViewModel.getValue();
        player.stalled = true;
        player.applyLaunchArgs(PlayerLaunchArgs.Companion.fromIntent(play, (CachedListViewModel) activity.launchArgsViewModel.getValue()));
        controller.setup();
        idle(200);
        PLAYERS.put(activity, controller);
        return activity;
    }

    /** What the system does with a player screen that finished: it pauses, stops and destroys it. */
    static void finished(TvPlayerActivity activity) {
        PLAYERS.remove(activity).pause().stop().destroy();
        idle(200);
    }

    /** Presses and lets go of a remote key on the activity's screen. */
    static void press(Activity activity, int keyCode) {
        ScreenHost host = ScreenHost.find(activity);
        host.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.sendKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(50);
    }

    /** The activity's screen once its background work has settled (see TvLauncher). */
    static String settled(Activity activity) {
        ScreenHost host = ScreenHost.find(activity);
        String shown = host.describe();
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 10_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - stableSince < 1_000) {
            idle(50);
            String now = host.describe();
            if (!now.equals(shown)) {
                shown = now;
                stableSince = System.currentTimeMillis();
            }
        }
        return shown;
    }

    /** Lets the main looper and the app's background work run for a while. */
    static void idle(long millis) {
        long until = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < until);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a text of the activity's screen and returns the activity it started then, if any. */
    static Intent click(Activity activity, String text) {
        ScreenHost.find(activity).click(text);
        settled(activity);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
