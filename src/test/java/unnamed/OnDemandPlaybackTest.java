package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.DevicePlayer;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * On-demand playback on the player stand-in, started behind the player's licence check: the
 * PlayerViewModel of the graph is handed the launch that the details screen's Play builds, as the
 * activity hands it on once the licence allows it.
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
     * it again ("Resume"), and the next launch starts there. An episode that fails to load shows the
     * error and plays on a retry; at its end the next episode of the queue is offered. A remuxed
     * stream finds no lease and fails.
     */
    @Test
    public void movieResumesEpisodeRetriesAndOffersTheNextRemuxFindsNoLease() {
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
        DevicePlayer.describe(episodeUrl, DevicePlayer.Media.failing(new PlaybackException("Source error", null, 2004)));
        TvDetailsActivity details = screens.openDetails("series:77", "home", "The Keepers", MediaKind.SERIES, 2019, null);
        TitleScreens.settled(details);
        TitleScreens.click(details, "The Lamp");
        PlayerLaunchArgs episodeLaunch = PlayerLaunchArgs.Companion.fromIntent(TitleScreens.click(details, "The Lamp"), new CachedListViewModel());

        PlayerViewModel episode = screens.viewModel(PlayerViewModel.class);
        episode.applyLaunchArgs(episodeLaunch);
        TitleScreens.idle(200);
        assertTrue(String.valueOf(state(episode).playbackState), state(episode).playbackState instanceof PlaybackError);

        DevicePlayer.describe(episodeUrl, DevicePlayer.Media.onDemand(1_500_000L));
        episode.retry();
        TitleScreens.idle(200);
        assertTrue(state(episode).isPlaying);
        assertNull(state(episode).fatalError);

        episode.scrubBy(1_499_000L);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TitleScreens.idle(500);
        PlayerLaunchArgs next = state(episode).autoPlayLaunch;
        assertNotNull(next);
        assertEquals("The Storm", next.title);
        assertTrue(next.url, next.url.endsWith("/series/viewer/secret/502.mkv"));

        // A stream the server remuxes, as a media server's playback decision gives it.
        String remuxed = server.baseUrl() + "/video/remuxed.mkv";
        StreamOption remux = new StreamOption(remuxed, Collections.emptyMap(), Quality.UNKNOWN, null, HdrFlag.NONE, null,
                null, CacheStatus.NONE, null, null, null, null, "The Lamp", "mkv", "Server", Collections.emptyList(),
                episodeLaunch.selectedStream.origin, StreamDelivery.REMUX, PlaybackKind.VOD, StreamAuthPolicy.NONE,
                Collections.emptySet(), "501", "session-1", StreamCategory.PERSONAL_LIBRARY, false, null, null, null, null,
                false, false, null);
        PlayerViewModel adapted = screens.viewModel(PlayerViewModel.class);
        adapted.applyLaunchArgs(new PlayerLaunchArgs(episodeLaunch.itemId, episodeLaunch.providerId, episodeLaunch.instanceId, episodeLaunch.title, remuxed,
                Collections.emptyMap(), Collections.emptyList(), 0L, MediaKind.EPISODE, Collections.singletonList(remux), null,
                null, null, null, episodeLaunch.seriesKey, 1, 1, episodeLaunch.series, null, null, null, false, false,
                Collections.emptyList(), false, false, null, null, null, false, null, remux));
        TitleScreens.idle(200);
        assertEquals("DORDAVAN_ADAPTED_LEASE_UNAVAILABLE", state(adapted).fatalError.errorCodeName);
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
