/*
 * Checks how the player picks and switches audio and subtitle tracks for a movie played from an
 * Xtream source. The media at the movie's URL is registered with DevicePlayer, the language
 * settings are stored, and the details screen's Play intent then opens the player screen. The test
 * reads the selected tracks back from the view model's controller and the track menu. It then
 * replays the same launch on a fresh view model with languages the settings don't know.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DevicePlayer;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's tracks: the preferred audio and subtitle languages of the settings choose among the
 * tracks the player reports, the player screen's track menu lists them with the playing ones, a
 * track chosen there replaces the playing one, and a language the settings don't know leaves the
 * player's own choice (its first audio track, no subtitles).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackLanguagesTest {
    private final XtreamServerStandIn server = start();

    @After
    public void stop() {
        server.close();
        // Drops the media registered through describe, so another test doesn't find this one's
        // tracks.
        DevicePlayer.forgetDescriptions();
    }

    @Test
    public void preferredLanguagesChooseAndAHandPickSwitches() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        String url = server.baseUrl() + "/movie/viewer/secret/42.mp4";
        // This URL is the one Play resolves for vod:42 on the home source. The 5_400_000 ms
        // duration is 1h 30m. There is one video format, audio in en then fr, and subtitles in es
        // then de.
        DevicePlayer.describe(url, DevicePlayer.Media.onDemand(5_400_000L,
                new Format.Builder().setSampleMimeType("video/avc").build(),
                track("audio/mp4a-latm", "en"), track("audio/mp4a-latm", "fr"),
                track("text/vtt", "es"), track("text/vtt", "de")));
        // The settings take language names; the assertion below shows that "french" and "german"
        // select the tracks tagged fr and de.
        setting(screens, "playback.audioLanguage", "french");
        setting(screens, "playback.subtitleLanguage", "german");
        Intent play = TitleScreens.click(openMovie(screens), "Play");
        // Decodes the launch here so the last part can apply the same launch to a view model built
        // without a screen.
        PlayerLaunchArgs launch = PlayerLaunchArgs.Companion.fromIntent(play, new CachedListViewModel());

        TvPlayerActivity screen = TitleScreens.openPlayer(play);
        PlayerViewModel player = (PlayerViewModel) screen.playerViewModel.getValue();
        // Only fr and de are chosen, not the first track of each type.
        assertEquals(Arrays.asList("AUDIO fr", "SUBTITLE de"), selected(player.playerController));
        TitleScreens.press(screen, KeyEvent.KEYCODE_MENU);
        String menu = TitleScreens.settled(screen);
        assertTrue(menu, menu.contains("button [Track (en)]") && menu.contains("button [Track (fr) (playing)]")
                && menu.contains("button [Track (es)]") && menu.contains("button [Track (de) (playing)]"));

        // Picking the en audio swaps out fr, and the de subtitle stays playing.
        ScreenHost.find(screen).click("Track (en)");
        TitleScreens.idle(100);
        assertEquals(Arrays.asList("AUDIO en", "SUBTITLE de"), selected(player.playerController));
        PlayerUiState state = player.getState().getValue();
        // The view model's state must agree with the controller: en's id as the audio, de's id as
        // the subtitle, and both subtitle tracks listed.
        assertEquals(Arrays.asList("1:0", "4:0", 2), Arrays.asList(state.selectedAudioId, state.selectedSubtitleId, state.subtitleTracks.size()));
        // Releases the first player before a second one is built over the same URL.
        player.playerController.release();

        setting(screens, "playback.audioLanguage", "klingon");
        setting(screens, "playback.subtitleLanguage", "klingon");
        // Built straight from the graph, so the activity and its licence check don't take part.
        PlayerViewModel unknown = screens.viewModel(PlayerViewModel.class);
        unknown.applyLaunchArgs(launch);
        TitleScreens.idle(300);
        // With unknown languages, the player keeps its own choice: the first audio track and no
        // subtitle.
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
            // Video is skipped, so the list holds only audio and subtitle choices, such as "AUDIO
            // fr".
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
