package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.tv.TvMainActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sleep timer of live playback: the live player's view model (from the graph's factory) shares
 * the app's sleep timer, which the main activity watches; choosing a time on the player's sleep
 * sheet shows it on the player, the off entry clears it, and when a timer runs out the live
 * playback stops and the app's task finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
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
    public void timerSetOnThePlayerStopsPlaybackWhenItRunsOut() throws Exception {
        TvMainActivity main = Robolectric.buildActivity(TvMainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class))
                .setup().get();
        String news = host.baseUrl() + "/live/1.ts";
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\n" + news + "\n"
                + "#EXTINF:-1 group-title=\"News\",News Two\n" + host.baseUrl() + "/live/2.ts" + "\n",
                "<tv>" + LiveSources.programme("news.one", System.currentTimeMillis() - LiveSources.HOUR, System.currentTimeMillis() + LiveSources.HOUR, "News") + "</tv>");
        PlayerLaunchArgs args = new PlayerLaunchArgs(itemId("News One"), "m3u", "home", "News One", news, Collections.emptyMap(),
                Collections.emptyList(), 0L, MediaKind.LIVE, Collections.emptyList(), null, null, null, null, null, null, null,
                null, false, null, false, false, null, null, null, false, null, -1920);
        CacheStore2 live = LiveSources.viewModel(CacheStore2.class);
        assertSame(main.liveSleep, live.sleepTimer);
        live.startPlayback(args);
        waitFor(() -> state(live) != null && state(live).channels.size() == 2);
        assertEquals(itemId("News One"), live.nowPlaying.getCurrent().getValue().itemId);

        live.openSheet(SettingCategory.Sleep);
        assertEquals(SourceKindSet.Sheet, state(live).zone);
        live.setSleepTimer(30);
        waitFor(() -> Integer.valueOf(30).equals(state(live).sleepMinutes));
        assertEquals("Sleep in 30 min", live.getToast().getValue());
        live.setSleepTimer(0);
        waitFor(() -> state(live).sleepMinutes == null);
        assertFalse(live.sleepTimer.job.isActive());

        live.setSleepTimer(15);
        waitFor(() -> Integer.valueOf(15).equals(state(live).sleepMinutes));
        assertFalse(main.isFinishing());
        // Fifteen minutes later: the countdown reaches its end.
        SleepTimer timer = live.sleepTimer;
        timer.job.h(null);
        timer.job = l62.INSTANCE.a0(timer.scope, null, null, new SleepTimerCoroutine(timer.currentTimeMillis(), timer, null), 3);
        waitFor(main::isFinishing);
        assertNull(live.nowPlaying.getCurrent().getValue());
        assertNull(timer.sleepState.getValue());
        waitFor(() -> state(live).sleepMinutes == null);
    }

    private static GuideContent state(CacheStore2 live) {
        Object state = live.getState().getValue();
        return state instanceof GuideContent ? (GuideContent) state : null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
    }

    private static String itemId(String title) {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        try (Cursor cursor = database.query("SELECT item_id FROM channel WHERE title = ?", new Object[]{title})) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }
}
