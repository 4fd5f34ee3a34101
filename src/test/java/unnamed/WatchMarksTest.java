package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.details.tv.TvDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The details screen's marks, stored and shown again when the title is opened again: the
 * Watchlist button adds the title to the favourites and takes it off; an episode marked watched
 * (as the screen's menu marks it) shows as watched, and unmarked it shows as unwatched.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchMarksTest {
    private final XtreamServerStandIn server = start();

    @After
    public void stop() {
        server.close();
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
