/*
 * Checks the Plex provider end to end against one local HTTP server that answers both as the
 * account service and as the media server. The test lists the account's servers through
 * findServers and saves the first row as a source. It then runs the registry's refreshChannels and
 * checks the movie rows in the database. After that it pages the catalog through catalog(),
 * resolves streams through the StreamResolver, and probes a source saved with a token the server
 * does not accept. The account base URL is a system property that the test sets and stop() clears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.core.domain.model.CatalogResult;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Plex server picked from the account's server list, through the graph's Plex provider: the
 * first of its connections that answers is used (its local one does not), the catalog sync takes
 * its films page by page into the mirror, a library is browsed a page at a time, and each film
 * plays as the server decides: its own file, or a session of the server's transcoder.
 */
@RunWith(RobolectricTestRunner.class)
public class PlexSourceTest {
    private final PlexServerStandIn server = new PlexServerStandIn("server-token", Set.of("h264"), Set.of("mp4"))
            .section("1", "movie", "Films")
            .item("1", film("1000", "Night Train", "h264", "mp4", ",\"Guid\":[{\"id\":\"imdb://tt0042\"}]"))
            .item("1", film("1001", "Day Boat", "hevc", "mkv", ""));

    /**
     * Builds one movie's JSON with a single Media and a single Part whose key is
     * /library/parts/<ratingKey>/file.<container>, so 1000 with mp4 gives
     * /library/parts/1000/file.mp4. That is the path the direct-play check appends to baseUrl().
     * The more argument is spliced in after the year, so it must be empty or begin with a comma.
     */
    private static String film(String ratingKey, String title, String codec, String container, String more) {
        return "{\"ratingKey\":\"" + ratingKey + "\",\"type\":\"movie\",\"title\":\"" + title + "\",\"year\":1998" + more + ","
                + "\"Media\":[{\"id\":" + ratingKey + ",\"videoResolution\":\"1080\",\"videoCodec\":\"" + codec + "\",\"container\":\""
                + container + "\",\"Part\":[{\"key\":\"/library/parts/" + ratingKey + "/file." + container + "\",\"size\":1000}]}]}";
    }

    /**
     * Clears the account URL property so it does not outlive this test, then closes the server.
     */
    @After
    public void stop() {
        System.clearProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY);
        server.close();
    }

    @Test
    public void pickedServerIsSyncedBrowsedAndPlayedAsTheServerDecides() throws Exception {
        // Adds Film 2 to Film 249 as ratingKeys 1002 to 1249. Together with the two films from the
        // field, section 1 then holds 250 items, with Night Train at index 0, Day Boat at index 1
        // and "Film i" at index i.
        for (int i = 2; i < 250; i++) {
            server.item("1", "{\"ratingKey\":\"" + (1000 + i) + "\",\"type\":\"movie\",\"title\":\"Film " + i + "\"}");
        }
        // The server is started before resources is registered, and the resources JSON embeds
        // baseUrl().
        server.start();
        // The account lists the server with a local connection that does not answer and the
        // stand-in's own address.
        server.resources("account-token", "[{\"name\":\"Den\",\"clientIdentifier\":\"machine-1\",\"provides\":\"server\","
                + "\"accessToken\":\"server-token\",\"owned\":true,\"connections\":["
                + "{\"protocol\":\"http\",\"address\":\"127.0.0.1\",\"port\":1,\"uri\":\"http://127.0.0.1:1\",\"local\":true,\"relay\":false},"
                + "{\"protocol\":\"http\",\"uri\":\"" + server.baseUrl() + "\",\"local\":false,\"relay\":false}]}]");
        // Points the account lookups at the same server, so findServers reads the resources
        // registered above.
        System.setProperty(PlexClient.ACCOUNT_BASE_URL_PROPERTY, server.baseUrl());
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // The provider registered as "plex" also serves the account, catalog and connection calls
        // used below, so it is cast to PlexAuthRepository.
        PlexAuthRepository plex = (PlexAuthRepository) sources.getProvider("plex");

        // The server list's row, saved as the add-servers step saves it once the licence allows.
        List<DiscoveredServerRow> rows = M3uSourceTest.run((scope, c) -> plex.findServers("account-token", c));
        // The resources list has one entry, so this is Den. The queries below use instance
        // 'machine-1', its clientIdentifier.
        DiscoveredServerRow den = rows.get(0);
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("plex", den.stableId, den.name,
                den.configJson, true, true, false, 0, 1L, 1L), c));

        SourceRegistry registry = (SourceRegistry) component.providerFor(101).get();
        // Runs the catalog sync that copies the saved Plex source's films into the movie table.
        M3uSourceTest.run((scope, c) -> registry.refreshChannels(c));
        SupportSQLiteDatabase database = ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getReadableDatabase();
        // Counts only the rows of the Plex source whose instance is machine-1. MIN(category_id) is
        // expected to be the section key "1".
        try (Cursor movies = database.query("SELECT COUNT(*), MIN(category_id) FROM movie WHERE source_key ="
                + " (SELECT source_key FROM source WHERE provider_id = 'plex' AND instance_id = 'machine-1')")) {
            movies.moveToFirst();
            assertEquals(250, movies.getInt(0));
            assertEquals("1", movies.getString(1));
        }
        // With 200 items per request, the 250 films take two requests, at starts 0 and 200. This
        // request is the second one.
        assertTrue(server.requests().contains("GET /library/sections/1/all?X-Plex-Container-Start=200&X-Plex-Container-Size=200"));

        // Page 1 with a size of 100 covers indices 100 to 199, so its first item is "Film 100".
        // Because 250 items leave more after index 199, nextPage is 2.
        CatalogResult second = M3uSourceTest.run((scope, c) -> plex.catalog(
                new CatalogRequest("plex", "machine-1", "section/1", MediaKind.MOVIE, null, null, 1, 100), c));
        assertEquals("Film 100", second.items.get(0).title);
        assertEquals(Integer.valueOf(2), second.nextPage);
        assertEquals(Long.valueOf(250), second.totalCount);

        // Page 0 with a size of 2 returns Night Train and then Day Boat.
        List<MediaItem> first = ((CatalogResult) M3uSourceTest.run((scope, c) -> plex.catalog(
                new CatalogRequest("plex", "machine-1", "section/1", MediaKind.MOVIE, null, null, 0, 2), c))).items;
        assertEquals("tt0042", first.get(0).imdbId);
        StreamResolver resolver = (StreamResolver) component.providerFor(246).get();
        StreamOption direct = ((EpisodeSources) M3uSourceTest.run((scope, c) -> StreamResolverNamesKt.titleSources(resolver, first.get(0), c))).items.get(0);
        // A direct stream is the server's base URL plus the Part key, with the server token sent
        // as an X-Plex-Token header.
        assertEquals(server.baseUrl() + "/library/parts/1000/file.mp4", direct.url);
        assertEquals(StreamDelivery.DIRECT, direct.delivery);
        assertEquals("server-token", direct.headers.get("X-Plex-Token"));
        StreamOption transcoded = ((EpisodeSources) M3uSourceTest.run((scope, c) -> StreamResolverNamesKt.titleSources(resolver, first.get(1), c))).items.get(0);
        assertEquals(StreamDelivery.TRANSCODE, transcoded.delivery);
        // The transcode URL names the item by its metadata path, /library/metadata/1001
        // URL-encoded, and asks for directStream=0.
        assertTrue(transcoded.url, transcoded.url.startsWith(server.baseUrl() + "/video/:/transcode/universal/start.m3u8?path=%2Flibrary%2Fmetadata%2F1001&")
                && transcoded.url.contains("directStream=0"));

        // A source saved with another token is refused by the server.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("plex", "old", "Old",
                "{\"serverUrl\":\"" + server.baseUrl() + "\",\"authToken\":\"expired\"}", false, true, false, 1, 1L, 1L), c));
        // The "old" row carries authToken "expired" while the server expects "server-token", so
        // the probe returns an error naming the 401.
        ProbeResult refused = M3uSourceTest.run((scope, c) -> plex.testConnection("old", c));
        assertEquals("HTTP 401 from the Plex server", ((ProbeResult.Error) refused).getMessage());
    }
}
