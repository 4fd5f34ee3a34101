package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.DevicePlayer;
import androidx.media3.exoplayer.ExoPlayer;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * On-demand playback on the player stand-in, started behind the player's licence check: the
 * PlayerViewModel of the graph, or the player screen's, is handed the launch that the details
 * screen's Play builds, as the activity hands it on once the licence allows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDemandPlaybackTest {
    private final XtreamServerStandIn server = start();

    @After
    public void stop() {
        server.close();
        DevicePlayer.forgetDescriptions();
    }

    /**
     * A movie plays, seeks and pauses; the pause stores its resume point, the details screen offers
     * it again ("Resume"), and the next launch starts there. An episode whose server fails (503)
     * shows the error on the player screen, and its Retry plays it once the server answers; at its
     * end the next episode of the queue is offered, and the episode is marked watched.
     */
    @Test
    public void movieResumesEpisodeRetriesAndOffersTheNextAndIsWatched() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        String url = server.baseUrl() + "/movie/viewer/secret/42.mp4";
        DevicePlayer.describe(url, DevicePlayer.Media.onDemand(5_400_000L));

        PlayerLaunchArgs launch = launchFromDetails(screens, "Play");
        PlayerViewModel player = screens.viewModel(PlayerViewModel.class);
        player.applyLaunchArgs(launch);
        TitleScreens.idle(200);
        assertTrue(state(player).isPlaying);
        assertEquals(5_400_000L, state(player).durationMs);

        player.scrubBy(1_800_000L);
        player.playerController.pause();
        TitleScreens.idle(200);
        assertEquals(1_800_000L, state(player).positionMs);
        player.playerController.release();

        PlayerLaunchArgs resumed = launchFromDetails(screens, "Resume");
        assertEquals(1_800_000L, resumed.startPositionMs);
        PlayerViewModel again = screens.viewModel(PlayerViewModel.class);
        again.applyLaunchArgs(resumed);
        TitleScreens.idle(200);
        assertEquals(1_800_000L, state(again).positionMs);
        again.playerController.release();

        server.seriesInfo("77", "{\"episodes\":{\"1\":[{\"id\":\"501\",\"episode_num\":1,\"title\":\"The Lamp\"},"
                + "{\"id\":\"502\",\"episode_num\":2,\"title\":\"The Storm\"}]}}");
        String episodeUrl = server.baseUrl() + "/series/viewer/secret/501.mkv";
        DevicePlayer.describe(episodeUrl, DevicePlayer.Media.failing(new PlaybackException("Response code: 503", null, 2004)));
        TvDetailsActivity details = screens.openDetails("series:77", "home", "The Keepers", MediaKind.SERIES, 2019, null);
        TitleScreens.settled(details);
        TitleScreens.click(details, "The Lamp");
        TvPlayerActivity screen = TitleScreens.openPlayer(TitleScreens.click(details, "The Lamp"));
        String failed = TitleScreens.settled(screen);
        assertTrue(failed, failed.contains("Playback error") && failed.contains("Response code: 503") && failed.contains("Retry"));

        // The server answers again: Retry plays the episode.
        DevicePlayer.describe(episodeUrl, DevicePlayer.Media.onDemand(1_500_000L));
        ScreenHost.find(screen).click("Retry");
        assertTrue(TitleScreens.settled(screen).contains("status \"Playing\""));
        PlayerViewModel episode = (PlayerViewModel) screen.playerViewModel.getValue();
        assertNull(state(episode).fatalError);

        episode.scrubBy(1_499_000L);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TitleScreens.idle(500);
        PlayerLaunchArgs next = state(episode).autoPlayLaunch;
        assertNotNull(next);
        assertEquals("The Storm", next.title);
        assertTrue(next.url, next.url.endsWith("/series/viewer/secret/502.mkv"));

        // Played through, the episode is marked watched on the series' details.
        TvDetailsActivity watched = screens.openDetails("series:77", "home", "The Keepers", MediaKind.SERIES, 2019, null);
        assertTrue(TitleScreens.settled(watched).contains("image \"The Lamp\"\n      icon \"Watched\""));
    }

    /**
     * The player screen's remote: OK pauses, right steps ten seconds on and left back (once more
     * than there is to go back: it stops at the start), a held right shows the seek preview, which
     * moves on each second the key is held and which Back drops, and the menu's Start over goes
     * back to the beginning; OK plays again, and a minute later right steps on from there. Back
     * then leaves, and the player lets its media go.
     */
    @Test
    public void remoteKeysPauseSeekPreviewAndStartOver() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        DevicePlayer.describe(server.baseUrl() + "/movie/viewer/secret/42.mp4", DevicePlayer.Media.onDemand(5_400_000L));
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        TvPlayerActivity player = TitleScreens.openPlayer(TitleScreens.click(details, "Play"));
        assertTrue(TitleScreens.settled(player).contains("status \"Playing\""));

        TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_LEFT}) {
            TitleScreens.press(player, key);
        }
        String shown = TitleScreens.settled(player);
        assertTrue(shown, shown.contains("status \"Paused\"") && shown.contains("position \"0:20 / 1:30:00\""));
        for (int i = 0; i < 3; i++) {
            TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        assertTrue(TitleScreens.settled(player).contains("position \"0:00 / 1:30:00\""));

        ScreenHost host = ScreenHost.find(player);
        host.sendKey(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        host.sendKey(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1));
        assertTrue(TitleScreens.settled(player).contains("preview \"Seek to 0:10\""));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(TitleScreens.settled(player).contains("preview \"Seek to 0:40\""));
        TitleScreens.press(player, KeyEvent.KEYCODE_BACK);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(TitleScreens.settled(player).contains("Seek to"));

        TitleScreens.press(player, KeyEvent.KEYCODE_MENU);
        host.click("Start over");
        TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = TitleScreens.settled(player);
        assertTrue(shown, shown.contains("status \"Playing\"") && shown.contains("position \"0:00 / 1:30:00\"")
                && !shown.contains("Start over"));
        // A minute on, right steps on from where the film is.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        long at = state((PlayerViewModel) player.playerViewModel.getValue()).positionMs;
        assertTrue(String.valueOf(at), at >= 69_000L && at <= 70_000L);

        // Back leaves: once the screen is gone, the device holds no media and the position ticker stops.
        PlayerController controller = ((PlayerViewModel) player.playerViewModel.getValue()).playerController;
        ExoPlayer device = controller.getCurrentSource();
        TitleScreens.press(player, KeyEvent.KEYCODE_BACK);
        TitleScreens.finished(player);
        assertEquals(0, device.getMediaItemCount());
        assertFalse(JobKt.getJob(controller.getScope().getCoroutineContext()).getChildren().iterator().hasNext());
    }

    /**
     * A film a Plex server remuxes (its codec plays here, its container does not): the details
     * screen's Play starts the server's remuxed stream, the player leases it and it plays.
     */
    @Test
    public void aFilmThePlexServerRemuxesPlays() throws java.io.IOException {
        PlexServerStandIn plex = new PlexServerStandIn("server-token", Set.of("h264"), Set.of("mp4")).section("1", "movie", "Films")
                .item("1", "{\"ratingKey\":\"1000\",\"type\":\"movie\",\"title\":\"Night Train\",\"year\":1998,\"Media\":[{\"id\":1000,"
                        + "\"videoCodec\":\"h264\",\"container\":\"mkv\",\"Part\":[{\"key\":\"/library/parts/1000/file.mkv\"}]}]}")
                .start();
        try {
            TitleScreens screens = new TitleScreens();
            screens.database.execSQL("INSERT INTO saved_source (provider_id, instance_id, display_name, config_json, live_enabled,"
                    + " vod_enabled, matching_enabled, sort_order, created_at, updated_at) VALUES ('plex', 'den', 'Den', ?, 1, 1, 1, 0, 1, 1)",
                    new Object[]{"{\"serverUrl\":\"" + plex.baseUrl() + "\",\"authToken\":\"server-token\"}"});
            TvDetailsActivity details = screens.openDetails("plex", "1000", "den", "Night Train", MediaKind.MOVIE, 1998, null);
            TitleScreens.settled(details);
            Intent play = TitleScreens.click(details, "Play");
            assertEquals(StreamDelivery.REMUX, PlayerLaunchArgs.Companion.fromIntent(play, new CachedListViewModel()).selectedStream.delivery);

            TvPlayerActivity player = TitleScreens.openPlayer(play);
            String shown = TitleScreens.settled(player);
            assertTrue(shown, shown.contains("status \"Playing\""));
            assertNull(state((PlayerViewModel) player.playerViewModel.getValue()).fatalError);
        } finally {
            plex.close();
        }
    }

    /** Opens the home source's movie and presses the primary button; the player's launch it builds. */
    private static PlayerLaunchArgs launchFromDetails(TitleScreens screens, String button) {
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        Intent play = TitleScreens.click(details, button);
        return PlayerLaunchArgs.Companion.fromIntent(play, new CachedListViewModel());
    }

    private static PlayerUiState state(PlayerViewModel player) {
        return player.getState().getValue();
    }

    private static XtreamServerStandIn start() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
