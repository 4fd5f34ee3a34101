package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DevicePlayer;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's tracks: the preferred audio and subtitle languages of the settings choose among the
 * tracks the player reports, a track chosen by hand replaces the chosen one, and a language the
 * settings don't know leaves the player's own choice (its first audio track, no subtitles).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackLanguagesTest {
    private final XtreamServerStandIn server = start();

    @After
    public void stop() {
        server.close();
        DevicePlayer.forgetDescriptions();
    }

    @Test
    public void preferredLanguagesChooseAndAHandPickSwitches() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        String url = server.baseUrl() + "/movie/viewer/secret/42.mp4";
        DevicePlayer.describe(url, DevicePlayer.Media.onDemand(5_400_000L,
                new Format.Builder().setSampleMimeType("video/avc").build(),
                track("audio/mp4a-latm", "en"), track("audio/mp4a-latm", "fr"),
                track("text/vtt", "en"), track("text/vtt", "de")));
        setting(screens, "playback.audioLanguage", "french");
        setting(screens, "playback.subtitleLanguage", "german");
        PlayerLaunchArgs launch = PlayerLaunchArgs.Companion.fromIntent(
                TitleScreens.click(openMovie(screens), "Play"), new CachedListViewModel());

        PlayerViewModel player = screens.viewModel(PlayerViewModel.class);
        player.applyLaunchArgs(launch);
        TitleScreens.idle(300);
        assertEquals(Arrays.asList("AUDIO fr", "SUBTITLE de"), selected(player.playerController));

        player.playerController.selectTrack("1:0");
        TitleScreens.idle(100);
        assertEquals(Arrays.asList("AUDIO en", "SUBTITLE de"), selected(player.playerController));
        player.playerController.release();

        setting(screens, "playback.audioLanguage", "klingon");
        setting(screens, "playback.subtitleLanguage", "klingon");
        PlayerViewModel unknown = screens.viewModel(PlayerViewModel.class);
        unknown.applyLaunchArgs(launch);
        TitleScreens.idle(300);
        assertEquals(Arrays.asList("AUDIO en"), selected(unknown.playerController));
    }

    private static com.dordavan.feature.details.tv.TvDetailsActivity openMovie(TitleScreens screens) {
        com.dordavan.feature.details.tv.TvDetailsActivity details =
                screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        return details;
    }

    /** The selected audio and subtitle tracks, as type and language. */
    private static List<String> selected(PlayerController controller) {
        List<String> chosen = new ArrayList<>();
        for (TrackInfo track : controller.getTracks().getValue()) {
            if (track.selected && track.type != TrackType.VIDEO) {
                chosen.add(track.type + " " + track.language);
            }
        }
        return chosen;
    }

    private static Format track(String mimeType, String language) {
        return new Format.Builder().setSampleMimeType(mimeType).setLanguage(language).build();
    }

    private static void setting(TitleScreens screens, String key, String value) {
        screens.setting(key, value);
    }

    private static XtreamServerStandIn start() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
