package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The details screen over the real graph: a movie with its source's details (with no MDBList
 * account, its source's rating and no outside ones), its stream and the related titles that the
 * metadata service names and a source's library holds, a
 * series with its seasons and episodes (an episode picked, then clicked again, plays its stream),
 * and a series the source does not know, which shows its title and no episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleDetailsTest {
    private final XtreamServerStandIn server = startServer();
    private static MetadataStandIn metadata;

    /** The metadata service's address is read when the graph builds its client, at the application's start. */
    @BeforeClass
    public static void startMetadata() throws java.io.IOException {
        metadata = MetadataStandIn.start();
        System.setProperty("dordavan.metadata.baseUrl", metadata.baseUrl());
    }

    @AfterClass
    public static void stopMetadata() {
        System.clearProperty("dordavan.metadata.baseUrl");
        metadata.close();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void movieAndSeriesShowWhatTheSourceGives() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", server, true, 7);
        screens.catalogMovie(7, "vod:43", "Day Train", 2001, "tt0043915");
        screens.catalogMovie(7, "vod:44", "Sleeper Car", 2003, "tt0044672");
        metadata.related("tt0042876", "Day Train", 2001, "{\"trakt\":1,\"imdb\":\"tt0043915\"}")
                .related("tt0042876", "Sleeper Car", 2003, "{\"trakt\":2,\"imdb\":\"tt0044672\"}")
                .related("tt0042876", "Elsewhere", 2005, "{\"trakt\":3}");
        server.vodInfo("42", "{\"info\":{\"plot\":\"A night train crosses the border.\",\"rating\":\"8.1\","
                + "\"duration_secs\":5400}}");
        server.seriesInfo("77", "{\"seasons\":[{\"season_number\":1,\"name\":\"Season 1\"},"
                + "{\"season_number\":2,\"name\":\"Season 2\"}],\"info\":{\"plot\":\"Two lighthouse keepers.\"},"
                + "\"episodes\":{\"1\":[{\"id\":\"501\",\"episode_num\":1,\"title\":\"The Lamp\"},"
                + "{\"id\":\"502\",\"episode_num\":2,\"title\":\"The Storm\"}],\"2\":[{\"id\":\"601\",\"episode_num\":1}]}}");

        TvDetailsActivity movieScreen = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        String movie = TitleScreens.settled(movieScreen);
        assertTrue(movie, movie.contains("A night train crosses the border.") && movie.contains("1h 30m")
                && movie.contains("1 stream") && movie.contains("[Play]") && movie.contains("8.1") && !movie.contains("IMDb"));
        // Two of the service's three related titles are in a source's library, which is enough to show them.
        assertTrue(movie, movie.contains("More Like This") && movie.contains("Day Train") && movie.contains("Sleeper Car")
                && !movie.contains("Elsewhere"));

        TvDetailsActivity series = screens.openDetails("series:77", "home", "The Keepers", MediaKind.SERIES, 2019, null);
        String shown = TitleScreens.settled(series);
        assertTrue(shown, shown.contains("Two lighthouse keepers.") && shown.contains("2 seasons")
                && shown.contains("The Lamp") && shown.contains("The Storm"));
        TitleScreens.click(series, "The Storm");
        Intent play = TitleScreens.click(series, "The Storm");
        assertEquals(TvPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getExtras().toString(), play.getExtras().toString().contains("/series/viewer/secret/502.mkv"));

        String unknown = TitleScreens.settled(screens.openDetails("series:78", "home", "Lost Keepers", MediaKind.SERIES, 2020, null));
        assertTrue(unknown, unknown.contains("Lost Keepers") && unknown.contains("No episodes available from this source."));
    }

    private static XtreamServerStandIn startServer() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
