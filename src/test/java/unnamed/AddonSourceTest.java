package unnamed;

import static org.junit.Assert.assertEquals;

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
 * An add-on saved by its manifest URL gives the saved source's catalogs, search, details (a
 * series' episodes) and streams with their subtitles through the graph's add-on provider.
 */
@RunWith(RobolectricTestRunner.class)
public class AddonSourceTest {
    private final AddonServerStandIn addon = new AddonServerStandIn("{\"id\":\"org.example.films\",\"name\":\"Films\","
            + "\"types\":[\"movie\",\"series\"],\"resources\":[\"catalog\",\"meta\",\"stream\",\"subtitles\"],"
            + "\"catalogs\":[{\"type\":\"movie\",\"id\":\"top\",\"name\":\"Top films\",\"extra\":[{\"name\":\"search\"}]},"
            + "{\"type\":\"series\",\"id\":\"shows\",\"name\":\"Shows\"}]}")
            .catalog("movie", "top", "[{\"id\":\"tt0042\",\"type\":\"movie\",\"name\":\"Night Train\",\"releaseInfo\":\"1998\",\"slug\":\"night-train\"},"
                    + "{\"id\":\"tt0043\",\"type\":\"movie\",\"name\":\"Day Boat\"}]")
            .catalog("series", "shows", "[{\"id\":\"tt0500\",\"type\":\"series\",\"name\":\"Harbour\"}]")
            .meta("series", "tt0500", "{\"id\":\"tt0500\",\"type\":\"series\",\"name\":\"Harbour\",\"description\":\"Boats.\","
                    + "\"videos\":[{\"id\":\"tt0500:1:2\",\"title\":\"Storm\",\"season\":1,\"episode\":2},"
                    + "{\"id\":\"tt0500:1:1\",\"title\":\"Arrival\",\"season\":1,\"episode\":1}]}")
            .streams("movie", "tt0042", "[{\"name\":\"Films\",\"title\":\"1080p\",\"url\":\"http://cdn.example/night-train.mp4\"},"
                    + "{\"name\":\"Films\",\"title\":\"Torrent\",\"infoHash\":\"0123456789abcdef0123456789abcdef01234567\"}]")
            .subtitles("movie", "tt0042", "[{\"id\":\"\",\"url\":\"http://cdn.example/night-train.en.srt\",\"lang\":\"eng\"}]");

    @After
    public void stop() {
        addon.close();
    }

    @Test
    public void manifestCatalogsSearchDetailsStreamsAndSubtitles() throws Exception {
        addon.start();
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // Saved without "/manifest.json": the provider finds the manifest under the address.
        String address = addon.baseUrl();
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("addon", "films", "Films",
                "{\"manifestUrl\":\"" + address + "\"}", true, true, false, 0, 1L, 1L), c));
        SourceEntry addonSource = sources.getProvider("addon");

        List<BrowseCatalog> catalogs = M3uSourceTest.run((scope, c) -> addonSource.catalogs("films", c));
        assertEquals(2, catalogs.size());
        assertEquals("movie/top", catalogs.get(0).catalogId);
        CatalogResult top = M3uSourceTest.run((scope, c) -> addonSource.catalog(new CatalogRequest("addon", "films", "movie/top", MediaKind.MOVIE, null, null, 0, 50), c));
        assertEquals(2, top.items.size());
        List<MediaItem> found = M3uSourceTest.run((scope, c) -> addonSource.searchCatalog("films", "night", 10, c));
        assertEquals(1, found.size());
        MediaItem film = found.get(0);
        assertEquals("tt0042", film.imdbId);

        // The torrent stream is left out: the player opens http(s) URLs only.
        List<StreamOption> streams = M3uSourceTest.run((scope, c) -> addonSource.streams(film, c));
        assertEquals(1, streams.size());
        assertEquals("http://cdn.example/night-train.mp4", streams.get(0).url);
        SubtitleOption subtitle = (SubtitleOption) streams.get(0).subtitles.get(0);
        assertEquals("eng", subtitle.language);
        assertEquals(null, subtitle.id);

        CatalogResult shows = M3uSourceTest.run((scope, c) -> addonSource.catalog(new CatalogRequest("addon", "films", "series/shows", MediaKind.SERIES, null, null, 0, 50), c));
        MediaItemDetails harbour = M3uSourceTest.run((scope, c) -> addonSource.details(shows.items.get(0), c));
        assertEquals("Boats.", harbour.item.description);
        List<MediaItem> season = (List<MediaItem>) harbour.episodes.get(1);
        assertEquals("tt0500:1:1", season.get(0).id);
        assertEquals("tt0500:1:2", season.get(1).id);
    }
}
