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
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Stalker portal reached as a set-top box gives the saved source's channels (paged), films,
 * series with their seasons, playable links and guide through the graph's Stalker provider.
 */
@RunWith(RobolectricTestRunner.class)
public class StalkerSourceTest {
    private static final String MAC = "00:1A:79:00:00:01";
    /**
     * One category per kind, so catalogs gives three lists. The season lists episodes 1 and 2
     * under one command, from which each episode's link is built. The guide entry is for 5001, the
     * first channel the test adds, and its stop is 3600 seconds after its start.
     */
    private final StalkerPortalStandIn portal = new StalkerPortalStandIn(MAC)
            .category("itv", "1", "News").category("vod", "10", "Films").category("series", "20", "Drama")
            .item("vod", "{\"id\":\"201\",\"name\":\"Night Train\",\"category_id\":\"10\",\"cmd\":\"ffmpeg http://media.example/vod/201.mkv\"}")
            .item("series", "{\"id\":\"301\",\"name\":\"Harbour\",\"category_id\":\"20\"}")
            .season("301", "{\"id\":\"301:1\",\"name\":\"Season 1\",\"cmd\":\"ffmpeg http://media.example/series/301/1\",\"series\":[1,2]}")
            .programme("5001", "{\"start_timestamp\":\"1709323200\",\"stop_timestamp\":\"1709326800\",\"name\":\"Morning News\"}");

    @After
    public void stop() {
        portal.close();
    }

    @Test
    public void portalGivesChannelsFilmsSeriesLinksAndGuide() throws Exception {
        // Fifteen channels, ids 5001 to 5015. Only Channel 1 gets a guide id, so the guide below
        // holds one channel and its one programme.
        for (int i = 1; i <= 15; i++) {
            portal.item("itv", "{\"id\":\"" + (5000 + i) + "\",\"name\":\"Channel " + i + "\",\"tv_genre_id\":\"1\"," + (i == 1 ? "\"xmltv_id\":\"channel.one\"," : "")
                    + "\"cmd\":\"ffmpeg http://media.example/ch/" + i + "\"}");
        }
        portal.start();
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        String address = portal.baseUrl() + "/c";
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("stalker", "box", "Box",
                "{\"portalUrl\":\"" + address + "\",\"macAddress\":\"" + MAC + "\"}", true, true, false, 0, 1L, 1L), c));
        SourceEntry stalker = sources.getProvider("stalker");

        List<BrowseCatalog> catalogs = M3uSourceTest.run((scope, c) -> stalker.catalogs("box", c));
        assertEquals(3, catalogs.size());
        // The genre's fifteen channels come fourteen to a page.
        CatalogResult first = M3uSourceTest.run((scope, c) -> stalker.catalog(new CatalogRequest("stalker", "box", "itv/1", MediaKind.LIVE, null, null, 0, 50), c));
        // Fourteen items come back although the request allows 50; nextPage 1 points at the one
        // channel left.
        assertEquals(14, first.items.size());
        assertEquals(Integer.valueOf(1), first.nextPage);
        CatalogResult second = M3uSourceTest.run((scope, c) -> stalker.catalog(new CatalogRequest("stalker", "box", "itv/1", MediaKind.LIVE, null, null, 1, 50), c));
        assertEquals(1, second.items.size());
        assertNull(second.nextPage);

        MediaItem channel = first.items.get(0);
        List<StreamOption> live = M3uSourceTest.run((scope, c) -> stalker.streams(channel, c));
        // The link is the channel's cmd without its ffmpeg prefix, followed by a play_token query.
        assertTrue(live.get(0).url, live.get(0).url.startsWith("http://media.example/ch/1?play_token="));

        CatalogResult drama = M3uSourceTest.run((scope, c) -> stalker.catalog(new CatalogRequest("stalker", "box", "series/20", MediaKind.SERIES, null, null, 0, 50), c));
        MediaItemDetails series = M3uSourceTest.run((scope, c) -> stalker.details(drama.items.get(0), c));
        // Season 1's episodes, as the season's series array [1,2] lists them.
        List<MediaItem> episodes = (List<MediaItem>) series.episodes.get(1);
        assertEquals(2, episodes.size());
        List<StreamOption> episode = M3uSourceTest.run((scope, c) -> stalker.streams(episodes.get(1), c));
        // Index 1 is episode 2: the season's command with its token, ending in &episode=2.
        assertTrue(episode.get(0).url, episode.get(0).url.startsWith("http://media.example/series/301/1?play_token=")
                && episode.get(0).url.endsWith("&episode=2"));

        // The guide's programmes are its channels' under their guide ids (xmltv_id).
        kotlinx.coroutines.flow.Flow<Object> programmes = M3uSourceTest.run((scope, c) ->
                ((ProviderGuide) stalker).fetchGuide("box", 0L, Long.MAX_VALUE, (kotlin.coroutines.Continuation) c));
        // The window from 0 to Long.MAX_VALUE lets in every programme. In the collected flow the
        // channel candidate comes before its programme.
        List<Object> guide = M3uSourceTest.run((scope, c) -> FlowKt.toList(programmes, new java.util.ArrayList<>(), (kotlin.coroutines.Continuation) c));
        assertEquals(2, guide.size());
        assertEquals(new ChannelCandidate("channel.one", "Channel 1", null), guide.get(0));
        assertEquals("channel.one Morning News", ((EpgItem) guide.get(1)).channelId + " " + ((EpgItem) guide.get(1)).title);

        // A box the portal does not know gets no token.
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("stalker", "other", "Other",
                "{\"portalUrl\":\"" + address + "\",\"macAddress\":\"00:1A:79:00:00:02\"}", true, true, false, 1, 1L, 1L), c));
        // Source other is saved with a second MAC, 00:1A:79:00:00:02. The portal issues no token
        // for it, so the probe returns an Error result carrying the message rather than throwing.
        ProbeResult refused = M3uSourceTest.run((scope, c) -> stalker.testConnection("other", c));
        assertEquals("the portal gave no token", ((ProbeResult.Error) refused).getMessage());
    }
}
