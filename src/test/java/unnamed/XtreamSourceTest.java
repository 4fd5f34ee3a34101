package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.core.domain.model.CatalogResult;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.MediaItemDetails;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An Xtream account's player API fills the saved source's catalogs and details through the graph's
 * Xtream provider, and its live, film, episode and catch-up streams get the URLs the mapper builds.
 */
@RunWith(RobolectricTestRunner.class)
public class XtreamSourceTest {
    /**
     * Two live, one vod and one series category, so the provider is expected to list four
     * catalogs.
     */
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News").category("live", "2", "Sport")
            .category("vod", "10", "Films").category("series", "20", "Drama")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"stream_icon\":\"http://img/n1.png\"}")
            .stream("live", "{\"stream_id\":102,\"name\":\"Match Day\",\"category_id\":\"2\"}")
            .stream("vod", "{\"stream_id\":201,\"name\":\"Night Train\",\"category_id\":\"10\",\"container_extension\":\"mkv\"}")
            .stream("series", "{\"series_id\":301,\"name\":\"Harbour\",\"category_id\":\"20\"}")
            .vodInfo("201", "{\"info\":{\"plot\":\"A long ride.\",\"releasedate\":\"1998-04-02\",\"duration_secs\":5400},"
                    + "\"movie_data\":{\"stream_id\":201,\"name\":\"Night Train\",\"added\":\"1700000000\",\"container_extension\":\"avi\"}}")
            .seriesInfo("301", "{\"info\":{\"plot\":\"Boats.\"},\"seasons\":[],\"episodes\":{\"1\":["
                    + "{\"id\":\"9001\",\"episode_num\":1,\"title\":\"Arrival\",\"season\":1},"
                    + "{\"id\":\"9002\",\"episode_num\":2,\"title\":\"Episode 2\",\"season\":1}]}}");

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void playerApiFillsCatalogsDetailsAndStreamUrls() throws Exception {
        server.start();
        // The graph comes from the Robolectric application's generated component.
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        String base = server.baseUrl();
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("xtream", "home", "Home",
                "{\"baseUrl\":\"" + base + "\",\"username\":\"ana\",\"password\":\"s3cret\"}", true, true, false, 0, 1L, 1L), c));
        SourceEntry xtream = sources.getProvider("xtream");

        List<BrowseCatalog> catalogs = M3uSourceTest.run((scope, c) -> xtream.catalogs("home", c));
        assertEquals(4, catalogs.size());
        // A catalog id is the kind and category id joined by a slash; "live/1" holds only stream
        // 101, since 102 is in category 2.
        CatalogResult news = M3uSourceTest.run((scope, c) -> xtream.catalog(new CatalogRequest("xtream", "home", "live/1", MediaKind.LIVE, null, null, 0, 50), c));
        assertEquals(1, news.items.size());
        MediaItem channel = news.items.get(0);
        // Item ids are the kind, a colon and the stream id, here live:101 and vod:201.
        assertEquals("live:101", channel.id);
        CatalogResult films = M3uSourceTest.run((scope, c) -> xtream.catalog(new CatalogRequest("xtream", "home", "vod/10", MediaKind.MOVIE, null, null, 0, 50), c));
        MediaItem film = films.items.get(0);
        assertEquals("vod:201", film.id);

        List<StreamOption> live = M3uSourceTest.run((scope, c) -> xtream.streams(channel, c));
        // Live URLs are the base URL, "live", username, password, and the stream id with ".ts".
        assertEquals(base + "/live/ana/s3cret/101.ts", live.get(0).url);
        // The film's container is the one its details name.
        List<StreamOption> movie = M3uSourceTest.run((scope, c) -> xtream.streams(film, c));
        // The listing says mkv and the details say avi; the URL ends in .avi.
        assertEquals(base + "/movie/ana/s3cret/201.avi", movie.get(0).url);
        MediaItemDetails filmDetails = M3uSourceTest.run((scope, c) -> xtream.details(film, c));
        assertEquals("A long ride.", filmDetails.item.description);
        // 5400 seconds divided by 60 gives 90 minutes.
        assertEquals(Integer.valueOf(90), filmDetails.item.runtimeMinutes);

        CatalogResult drama = M3uSourceTest.run((scope, c) -> xtream.catalog(new CatalogRequest("xtream", "home", "series/20", MediaKind.SERIES, null, null, 0, 50), c));
        MediaItemDetails series = M3uSourceTest.run((scope, c) -> xtream.details(drama.items.get(0), c));
        // The episodes map is keyed by season number, 1 here, from the "1" key of the series info.
        List<MediaItem> episodes = (List<MediaItem>) series.episodes.get(1);
        assertEquals(2, episodes.size());
        // Episode ids join the series id and the episode id: episode:301:9001.
        assertEquals("episode:301:9001", episodes.get(0).id);
        List<StreamOption> episode = M3uSourceTest.run((scope, c) -> xtream.streams(episodes.get(1), c));
        // The episode entries name no container, yet the URL ends in .mkv.
        assertEquals(base + "/series/ana/s3cret/9002.mkv", episode.get(0).url);

        // 2024-03-01 20:00 UTC, one hour: the server's zone is UTC.
        BackendOperationResult catchup = M3uSourceTest.run((scope, c) -> xtream.fetchCatchup("home", "live:101",
                1709323200000L, 1709326800000L, ProviderKind.UNVERIFIED, c));
        // The two times are 3,600,000 ms apart, which gives the "60" minutes in the URL, and the
        // start is written as year-month-day:hour-minute.
        assertEquals(base + "/timeshift/ana/s3cret/60/2024-03-01:20-00/101.ts",
                ((BackendOperationResult.StreamsResult) catchup).getStreams().get(0).url);
        // A source saved with a wrong password is refused by the server's account check.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("xtream", "typo", "Typo",
                "{\"baseUrl\":\"" + base + "\",\"username\":\"ana\",\"password\":\"secret\"}", true, true, false, 1, 1L, 1L), c));
        // The server was built with password "s3cret", so the "typo" source's "secret" fails the
        // account check.
        ProbeResult refused = M3uSourceTest.run((scope, c) -> xtream.testConnection("typo", c));
        assertEquals("login refused", ((ProbeResult.Failure) refused).getMessage());
        // This request shows details and the film's stream looked up get_vod_info with the home
        // source's credentials.
        assertTrue(server.requests().contains("GET /player_api.php?username=ana&password=s3cret&action=get_vod_info&vod_id=201"));
    }
}
