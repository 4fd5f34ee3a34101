package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.tv.TvMainActivity;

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
 * The sleep timer of live playback: the live player opened on a channel of the main screen's guide
 * shares the app's sleep timer, which the main activity watches; a time chosen with the remote on
 * the player's sleep sheet (OK, OK, right to Sleep, OK, down, OK) shows there, and when it runs
 * out the player's own playback stops, the player closes and the app's task finishes.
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
    public void sleepTimeChosenOnThePlayerStopsPlaybackWhenItRunsOut() throws Exception {
        TvMainActivity main = Robolectric.buildActivity(TvMainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class))
                .setup().get();
        String news = host.baseUrl() + "/live/1.ts";
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\n" + news + "\n"
                + "#EXTINF:-1 group-title=\"News\",News Two\n" + host.baseUrl() + "/live/2.ts" + "\n",
                "<tv>" + LiveSources.programme("news.one", System.currentTimeMillis() - LiveSources.HOUR, System.currentTimeMillis() + LiveSources.HOUR, "News") + "</tv>");
        TvLivePlayerActivity player = LiveSources.openFromGuide(main, "News One");
        CacheStore2 live = (CacheStore2) player.playerViewModel.getValue();
        assertSame(main.liveSleep, live.sleepTimer);
        waitFor(() -> state(live) != null && state(live).channels.size() == 2);
        Player device = live.playerController.player();
        assertTrue(device.getPlayWhenReady());

        // OK shows the display, OK its actions; Sleep is the ninth; down to 15 minutes, OK.
        ScreenHost screen = ScreenHost.find(player);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 8; i++) {
            press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        LiveSources.settle(screen, "sheet \"Sleep\"");
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        LiveSources.settle(screen, "selected \"15 min\"");
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        LiveSources.settle(screen, "toast \"Sleep in 15 min\"");
        waitFor(() -> Integer.valueOf(15).equals(state(live).sleepMinutes));
        assertFalse(main.isFinishing());

        // Fifteen minutes later: the countdown reaches its end.
        SleepTimer timer = live.sleepTimer;
        timer.job.h(null);
        timer.job = l62.INSTANCE.a0(timer.scope, null, null, new SleepTimerCoroutine(timer.currentTimeMillis(), timer, null), 3);
        waitFor(main::isFinishing);
        waitFor(player::isFinishing);
        assertEquals(Player.STATE_IDLE, device.getPlaybackState());
        assertNull(live.nowPlaying.getCurrent().getValue());
        assertNull(timer.sleepState.getValue());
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

    /** Presses [keyCode] on the remote: the key down and up as the screen gets them. */
    private static void press(ScreenHost screen, int keyCode) {
        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        screen.sendKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
