/*
 * Serves a scripted add-on from AddonServerStandIn and saves it as a source row through the DAO.
 * The test then reaches it only through the app's component: the provider's catalog and details
 * calls, the search service and the stream resolver. Each suspending call goes through
 * M3uSourceTest.run, which hands the lambda a scope and a continuation and returns the call's
 * result. The server's request log confirms the search reached the add-on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.core.domain.model.CatalogResult;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.MediaItemDetails;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.core.domain.model.SubtitleOption;
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An add-on installed by its URL fills the graph's add-on provider: its catalogs and a catalog
 * page (mapped by AddonIds), the search screen's item search, a title's streams with the add-on's
 * subtitles as the stream resolver ranks them, and a series' episodes from its meta with an
 * episode's streams.
 */
@RunWith(RobolectricTestRunner.class)
public class AddonSourceTest {
    /**
     * The manifest declares two catalogs, of which only the movie one has a search extra, and
     * subtitles for movies only. The scripted items hold the edge cases checked below: a blank
     * poster, an n/a rating, a torrent stream with only an infoHash, a subtitle with an empty id,
     * and episodes listed out of order.
     */
    private final AddonServerStandIn server = new AddonServerStandIn("{\"id\":\"org.example.films\",\"name\":\"Example Films\","
            + "\"resources\":[\"catalog\",\"meta\",\"stream\",{\"name\":\"subtitles\",\"types\":[\"movie\"]}],"
            + "\"types\":[\"movie\",\"series\"],\"catalogs\":[{\"type\":\"movie\",\"id\":\"top\",\"name\":\"Top films\","
            + "\"extra\":[{\"name\":\"search\"}]},{\"type\":\"series\",\"id\":\"shows\",\"name\":\"Shows\"}]}")
            .catalog("movie", "top", "[{\"id\":\"tt0042\",\"type\":\"movie\",\"name\":\"Night Train\",\"poster\":\"http://img/nt.jpg\","
                    + "\"releaseInfo\":\"1998\",\"imdbRating\":\"7.5\",\"runtime\":\"95 min\"},"
                    + "{\"id\":\"tt0043\",\"type\":\"movie\",\"name\":\"Day Boat\",\"poster\":\" \",\"imdbRating\":\"n/a\"}]")
            .catalog("series", "shows", "[{\"id\":\"tt0100\",\"type\":\"series\",\"name\":\"Harbour\"}]")
            .meta("series", "tt0100", "{\"id\":\"tt0100\",\"type\":\"series\",\"name\":\"Harbour\",\"description\":\"Boats.\",\"videos\":["
                    + "{\"id\":\"tt0100:1:2\",\"title\":\"Storm\",\"season\":1,\"episode\":2},"
                    + "{\"id\":\"tt0100:1:1\",\"title\":\"Arrival\",\"season\":1,\"episode\":1}]}")
            .streams("movie", "tt0042", "[{\"name\":\"Example\",\"title\":\"Night Train 1080p\",\"url\":\"http://cdn.example/nt.mp4\"},"
                    + "{\"name\":\"Example\",\"title\":\"Night Train torrent\",\"infoHash\":\"c0ffee\"}]")
            .subtitles("movie", "tt0042", "[{\"id\":\"s1\",\"url\":\"http://subs.example/nt.en.srt\",\"lang\":\"eng\"},"
                    + "{\"id\":\"\",\"url\":\"http://subs.example/nt.fr.srt\",\"lang\":\"fre\"}]")
            .streams("series", "tt0100:1:2", "[{\"name\":\"Example\",\"title\":\"Storm\",\"url\":\"http://cdn.example/harbour-1-2.mp4\"}]");

    @After
    public void stop() {
        // Runs after every test, whether or not it passed; start is called inside the test itself.
        server.close();
    }

    @Test
    public void installedAddOnReachesCatalogSearchStreamsAndEpisodes() throws Exception {
        server.start();
        // The graph comes from the application Robolectric created, so the test uses the same
        // providers the app does.
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // The row the repository's add writes once the licence allows it; the URL is typed without
        // its manifest.json.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("addon", "films", "Films",
                "{\"manifestUrl\":\"" + server.baseUrl() + "/\"}", true, true, false, 0, 1L, 1L), c));
        // The provider is looked up by the row's provider name, addon.
        SourceEntry addon = sources.getProvider("addon");

        List<BrowseCatalog> catalogs = M3uSourceTest.run((scope, c) -> addon.catalogs("films", c));
        assertEquals(2, catalogs.size());
        // The catalog id is the add-on's type and catalog id joined by a slash, here movie/top.
        List<MediaItem> films = ((CatalogResult) M3uSourceTest.run((scope, c) -> addon.catalog(
                new CatalogRequest("addon", "films", "movie/top", MediaKind.MOVIE, null, null, 0, 50), c))).items;
        MediaItem film = films.get(0);
        // Item ids join addon, the type and the add-on's id with colons, and the add-on's id is
        // also kept as imdbId.
        assertEquals("addon:movie:tt0042", film.id);
        assertEquals("tt0042", film.imdbId);
        assertEquals(7.5, film.rating.score, 0.0);
        // The runtime text "95 min" is read as 95 minutes.
        assertEquals(Integer.valueOf(95), film.runtimeMinutes);
        // A blank poster and a rating that is no number are kept as none.
        assertNull(films.get(1).poster);
        assertNull(films.get(1).rating);

        ItemSearchService search = (ItemSearchService) component.providerFor(260).get();
        ItemSearchResult found = M3uSourceTest.run((scope, c) -> search.searchItems("night", 50, 120, c));
        // Of the two films, only Night Train matches night.
        assertEquals(1, found.getItems().size());
        assertEquals("addon:movie:tt0042", found.getItems().get(0).getItem().id);

        // The torrent is left out; the stream carries the add-on's subtitles.
        StreamResolver resolver = (StreamResolver) component.providerFor(246).get();
        EpisodeSources filmStreams = M3uSourceTest.run((scope, c) -> StreamResolverNamesKt.titleSources(resolver, film, c));
        // Of the two streams, only the one with a url is kept.
        assertEquals(1, filmStreams.items.size());
        StreamOption stream = filmStreams.items.get(0);
        assertEquals("http://cdn.example/nt.mp4", stream.url);
        List<SubtitleOption> subtitles = (List<SubtitleOption>) stream.subtitles;
        assertEquals("s1", subtitles.get(0).id);
        assertEquals("fre", subtitles.get(1).language);
        // The subtitles keep the add-on's order; the empty id becomes null while its language is
        // kept.
        assertNull(subtitles.get(1).id);

        MediaItem show = ((CatalogResult) M3uSourceTest.run((scope, c) -> addon.catalog(
                new CatalogRequest("addon", "films", "series/shows", MediaKind.SERIES, null, null, 0, 50), c))).items.get(0);
        MediaItemDetails details = M3uSourceTest.run((scope, c) -> addon.details(show, c));
        assertEquals("Boats.", details.item.description);
        List<MediaItem> episodes = details.episodes.get(1);
        // The meta lists episode 2 before episode 1, yet the season's list comes out with Arrival,
        // episode 1, first.
        assertEquals("Arrival", episodes.get(0).title);
        // Episode ids follow the same pattern as items, using the video's own id, which already
        // contains season and episode.
        assertEquals("addon:series:tt0100:1:2", episodes.get(1).id);
        // The episode's streams are asked for with its show, season 1 and episode 2.
        EpisodeSources storm = M3uSourceTest.run((scope, c) -> StreamResolverNamesKt.episodeSources(resolver, episodes.get(1), show, 1, 2, c));
        assertEquals("http://cdn.example/harbour-1-2.mp4", storm.items.get(0).url);
        // The search reached the add-on as the movie catalog's search extra in the path.
        assertTrue(server.requests().contains("GET /catalog/movie/top/search=night.json"));
    }
}
