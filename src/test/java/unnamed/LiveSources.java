package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the live tests start from, made as the user and the app make it: an M3U source (or another
 * provider's source) saved with live channels, a guide source added for it, served by a
 * {@link M3uServerStandIn}, and the periodic catalog and guide works that the application enqueued
 * run once.
 */
final class LiveSources {
    static final long HOUR = 60 * 60 * 1000L;

    private LiveSources() {
    }

    static AppComponent component() {
        return (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Serves the playlist and the guide, saves the source "m3u"/"home" with its guide, and runs both works. */
    static void sync(M3uServerStandIn host, String playlist, String guide) throws Exception {
        host.put("/list.m3u", playlist);
        sync(host, "m3u", "{\"playlistUrl\":\"" + host.baseUrl() + "/list.m3u\"}", guide);
    }

    /** Saves the source [providerId]/"home" with [config], adds the guide [host] serves for it, and runs both works. */
    static void sync(M3uServerStandIn host, String providerId, String config, String guide) throws Exception {
        AppComponent component = component();
        host.put("/guide.xml", guide);
        SourceDao sources = (SourceDao) component.sourceDaoProvider.get();
        EpgSourceRepository guides = (EpgSourceRepository) component.epgSourceRepositoryProvider.get();
        await((scope, completion) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2(providerId, "home", "Home",
                config, true, false, false, 0, 1L, 1L), completion));
        String guideId = (String) await((scope, completion) -> guides.addCustomSource("My guide", host.baseUrl() + "/guide.xml", 0, completion));
        await((scope, completion) -> EpgSourceQueriesKt.insertAssignmentRaw((EpgSourceDao) component.epgSourceDaoProvider.get(),
                new EpgSourceAssignmentEntity(0, providerId, "home", guideId, true), completion));
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
    }

    /** A view model as the graph's view-model factory builds it for an activity. */
    static <T extends ViewModel> T viewModel(Class<T> type) {
        AppComponent component = component();
        HiltViewModelFactory factory = new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, new ActivityRetainedComponentImpl(component)), ViewModelKeys::keyOf);
        return factory.create(type, new SavedStateHandle());
    }

    /**
     * Opens the main screen's guide, chooses the channel [title] there and starts the live player
     * from the intent the main activity launches for it, just behind the player's licence check
     * (the licence server's stand-in refuses): its view model gets the start the activity gives it
     * once the licence allows it, so the activity's check does not run again. Returns the player.
     */
    static TvLivePlayerActivity openFromGuide(TvMainActivity main, String title) throws InterruptedException {
        ScreenHost screen = new ScreenHost(main);
        screen.setContent(new Dx(1, new TvMainContent(main, (EntitlementManager) main.optionalDependency.orElse(null)), true));
        settle(screen, "button [Guide]");
        screen.click("Guide");
        settle(screen, "button [" + title + "]");
        screen.click(title);
        Intent intent = null;
        long deadline = System.currentTimeMillis() + 10_000L;
        while (intent == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            intent = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(TvLivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TvLivePlayerActivity> player = Robolectric.buildActivity(TvLivePlayerActivity.class, intent);
        TvLivePlayerActivity activity = player.get();
        CacheStore2 live = (CacheStore2) activity.playerViewModel.getValue();
        live.reloading = true;
        live.startPlayback(PlayerLaunchArgs.Companion.fromIntent(intent, (CachedListViewModel) activity.launchArgsViewModel.getValue()));
        player.setup();
        screen.dispose();
        return activity;
    }

    /** Runs the looper and [screen] until it shows [line]; fails with the tree after ten seconds. */
    static void settle(ScreenHost screen, String line) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!screen.describe().contains(line)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(screen.describe());
            }
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
    }

    /** An XMLTV programme element. */
    static String programme(String channel, long start, long stop, String title) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "<programme channel=\"" + channel + "\" start=\"" + format.format(new Date(start)) + "\" stop=\""
                + format.format(new Date(stop)) + "\"><title>" + title + "</title></programme>";
    }

    static Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }
}
