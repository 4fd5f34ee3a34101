package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.KeyEvent;

import androidx.media3.exoplayer.DevicePlayer;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The details screen's marks, stored and shown again when the title is opened again: the
 * Watchlist button adds the title to the favourites and takes it off; an episode marked watched
 * (as the screen's menu marks it) shows as watched, and unmarked it shows as unwatched. A film
 * played to its end on the player is marked watched; a pause on the way keeps it on the watchlist.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchMarksTest {
    private final XtreamServerStandIn server = start();

    @After
    public void stop() {
        server.close();
        DevicePlayer.forgetDescriptions();
    }

    @Test
    public void favouritesAndWatchedMarksAreStoredAndShownAgain() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        server.seriesInfo("77", "{\"episodes\":{\"1\":[{\"id\":\"501\",\"episode_num\":1,\"title\":\"The Lamp\"},"
                + "{\"id\":\"502\",\"episode_num\":2,\"title\":\"The Storm\"}]}}");

        TvDetailsActivity movie = openMovie(screens);
        TitleScreens.click(movie, "Watchlist");
        assertEquals(1, count(screens, "SELECT COUNT(*) FROM favorite_item WHERE item_id = 'vod:42'"));
        TvDetailsActivity again = openMovie(screens);
        assertTrue(TitleScreens.settled(again).contains("button [Watchlisted]"));
        TitleScreens.click(again, "Watchlisted");
        assertEquals(0, count(screens, "SELECT COUNT(*) FROM favorite_item WHERE item_id = 'vod:42'"));

        TvDetailsViewModel series = openSeries(screens).getDetailsViewModel();
        MediaItem first = ((MediaDetailsState) series.getState().getValue()).episodes.get(1).get(0);
        series.onMarkEpisodeWatched(first);
        TitleScreens.idle(300);
        assertTrue(TitleScreens.settled(openSeries(screens)).contains("image \"The Lamp\"\n      icon \"Watched\""));
        series.onMarkEpisodeUnwatched(first);
        TitleScreens.idle(300);
        assertFalse(TitleScreens.settled(openSeries(screens)).contains("icon \"Watched\""));
    }

    /**
     * A film on the watchlist, paused at half a minute on the player screen, stays on the watchlist
     * and offers Resume; played on and pressed right past its end, it is watched: the details offer
     * Play again, and the watchlist lets it go as a watched film does.
     */
    @Test
    public void aPauseKeepsTheWatchlistAndTheEndMarksTheFilmWatched() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        DevicePlayer.describe(server.baseUrl() + "/movie/viewer/secret/42.mp4", DevicePlayer.Media.onDemand(120_000L));
        TvDetailsActivity movie = openMovie(screens);
        TitleScreens.click(movie, "Watchlist");
        TvPlayerActivity player = TitleScreens.openPlayer(TitleScreens.click(movie, "Play"));
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER}) {
            TitleScreens.press(player, key);
        }
        TitleScreens.idle(300);
        assertEquals(1, count(screens, "SELECT COUNT(*) FROM favorite_item WHERE item_id = 'vod:42'"));
        assertTrue(TitleScreens.settled(openMovie(screens)).contains("button [Resume]"));

        TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 12; i++) {
            TitleScreens.press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        TitleScreens.idle(300);
        assertTrue(TitleScreens.settled(player).contains("status \"Ended\""));
        assertEquals(1, count(screens, "SELECT COUNT(*) FROM resume_position WHERE item_id = 'vod:42' AND completed = 1"));
        String shown = TitleScreens.settled(openMovie(screens));
        assertTrue(shown, shown.contains("button [Play]") && !shown.contains("Resume"));
        assertEquals(0, count(screens, "SELECT COUNT(*) FROM favorite_item WHERE item_id = 'vod:42'"));
    }

    private static TvDetailsActivity openSeries(TitleScreens screens) {
        TvDetailsActivity details = screens.openDetails("series:77", "home", "The Keepers", MediaKind.SERIES, 2019, null);
        TitleScreens.settled(details);
        return details;
    }

    private static TvDetailsActivity openMovie(TitleScreens screens) {
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        return details;
    }

    private static int count(TitleScreens screens, String sql) {
        try (Cursor cursor = screens.database.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static XtreamServerStandIn start() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
