package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.core.domain.model.CatalogResult;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Plex server saved after the code sign-in is browsed library by library, a page at a time,
 * through the graph's Plex provider, and each film plays as the server's decision says: its own
 * file, or a session of the server's transcoder.
 */
@RunWith(RobolectricTestRunner.class)
public class PlexSourceTest {
    private final PlexServerStandIn server = new PlexServerStandIn("server-token", Set.of("h264"), Set.of("mp4"))
            .section("1", "movie", "Films").section("2", "show", "Shows")
            .item("1", film("11", "Night Train", "h264", "mp4"))
            .item("1", film("12", "Day Boat", "hevc", "mkv"))
            .item("1", film("13", "Evening Tram", "h264", "mp4"));

    private static String film(String ratingKey, String title, String codec, String container) {
        return "{\"ratingKey\":\"" + ratingKey + "\",\"type\":\"movie\",\"title\":\"" + title + "\",\"year\":1998,\"librarySectionID\":1,"
                + "\"Media\":[{\"id\":" + ratingKey + "0,\"videoResolution\":\"1080\",\"videoCodec\":\"" + codec + "\",\"container\":\""
                + container + "\",\"Part\":[{\"key\":\"/library/parts/" + ratingKey + "/file." + container + "\",\"size\":1000,\"file\":\"/films/"
                + title + "." + container + "\"}]}]}";
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void librariesArePagedAndFilmsPlayAsTheServerDecides() throws Exception {
        server.start();
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        String address = server.baseUrl();
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("plex", "den", "Den",
                "{\"serverUrl\":\"" + address + "\",\"authToken\":\"server-token\"}", false, true, false, 0, 1L, 1L), c));
        SourceEntry plex = sources.getProvider("plex");

        List<BrowseCatalog> catalogs = M3uSourceTest.run((scope, c) -> plex.catalogs("den", c));
        assertEquals(2, catalogs.size());
        CatalogResult first = M3uSourceTest.run((scope, c) -> plex.catalog(new CatalogRequest("plex", "den", "section/1", MediaKind.MOVIE, null, null, 0, 2), c));
        assertEquals(2, first.items.size());
        assertEquals(Integer.valueOf(1), first.nextPage);
        assertEquals(Long.valueOf(3), first.totalCount);
        CatalogResult second = M3uSourceTest.run((scope, c) -> plex.catalog(new CatalogRequest("plex", "den", "section/1", MediaKind.MOVIE, null, null, 1, 2), c));
        assertEquals("Evening Tram", second.items.get(0).title);
        assertNull(second.nextPage);

        List<StreamOption> direct = M3uSourceTest.run((scope, c) -> plex.streams(first.items.get(0), c));
        assertEquals(address + "/library/parts/11/file.mp4", direct.get(0).url);
        assertEquals(StreamDelivery.DIRECT, direct.get(0).delivery);
        assertEquals("server-token", direct.get(0).headers.get("X-Plex-Token"));
        List<StreamOption> transcoded = M3uSourceTest.run((scope, c) -> plex.streams(first.items.get(1), c));
        assertEquals(StreamDelivery.TRANSCODE, transcoded.get(0).delivery);
        assertTrue(transcoded.get(0).url, transcoded.get(0).url.startsWith(address + "/video/:/transcode/universal/start.m3u8?path=%2Flibrary%2Fmetadata%2F12&")
                && transcoded.get(0).url.contains("directStream=0"));

        // A source saved with another token is refused by the server.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("plex", "old", "Old",
                "{\"serverUrl\":\"" + address + "\",\"authToken\":\"expired\"}", false, true, false, 1, 1L, 1L), c));
        ProbeResult refused = M3uSourceTest.run((scope, c) -> plex.testConnection("old", c));
        assertEquals("HTTP 401 from the Plex server", ((ProbeResult.Error) refused).getMessage());
    }
}
