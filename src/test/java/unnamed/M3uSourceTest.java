package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.core.domain.model.CatalogResult;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.tv.DordavanTvApplication;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An M3U playlist served over HTTP becomes the saved source's live and movie catalogs through the
 * graph's M3U provider, and a channel's stream carries the #EXTVLCOPT headers.
 */
@RunWith(RobolectricTestRunner.class)
public class M3uSourceTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * closes.
     */
    private final M3uServerStandIn server = new M3uServerStandIn();

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void playlistBecomesLiveAndMovieCatalogsAndStreamsCarryHeaders() throws Exception {
        server.start();
        // put registers the body at the given path and returns the URL the saved row points at;
        // the first #EXTVLCOPT line comes before any #EXTINF.
        String playlistUrl = server.put("/list.m3u", "#EXTM3U\n"
                + "#EXTVLCOPT:http-user-agent=Ignored/1.0\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" tvg-logo=\"http://img/news.png\" group-title=\"News\",News One\n"
                + "#EXTVLCOPT:http-user-agent=Box/2.0\n"
                + "#EXTVLCOPT:http-referrer=http://portal.example/\n"
                + "http://streams.example/live/news1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",News Two\n"
                + "http://streams.example/live/news2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Night Train\n"
                + "http://streams.example/films/night-train.mkv\n");
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // The row the repository's add writes once the licence allows it.
        run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + playlistUrl + "\"}", true, true, false, 0, 1L, 1L), c));
        SourceEntry m3u = sources.getProvider("m3u");

        // Catalog ids are "group/" plus the group-title; Films is expected first even though News
        // comes first in the playlist.
        List<BrowseCatalog> catalogs = run((scope, c) -> m3u.catalogs("home", c));
        assertEquals(2, catalogs.size());
        assertEquals("group/Films", catalogs.get(0).catalogId);
        assertEquals(MediaKind.MOVIE, catalogs.get(0).kind);
        assertEquals("group/News", catalogs.get(1).catalogId);
        assertEquals(MediaKind.LIVE, catalogs.get(1).kind);

        // Both News channels are expected, with News One first, as in the playlist.
        CatalogResult news = run((scope, c) -> m3u.catalog(new CatalogRequest("m3u", "home", "group/News", MediaKind.LIVE, null, null, 0, 50), c));
        assertEquals(2, news.items.size());
        MediaItem first = news.items.get(0);
        assertEquals("News One", first.title);
        assertEquals("http://img/news.png", first.poster);

        // The streams are looked up from the item the catalog returned, so the lookup must lead
        // back to that entry's URL.
        List<StreamOption> streams = run((scope, c) -> m3u.streams(first, c));
        assertEquals(1, streams.size());
        assertEquals("http://streams.example/live/news1.ts", streams.get(0).url);
        // The option before the #EXTINF belongs to no entry; the entry's own ones are its headers.
        assertEquals("Box/2.0", streams.get(0).headers.get("User-Agent"));
        // The options map to HTTP header names: http-user-agent becomes User-Agent and
        // http-referrer becomes Referer.
        assertEquals("http://portal.example/", streams.get(0).headers.get("Referer"));
        List<StreamOption> second = run((scope, c) -> m3u.streams(news.items.get(1), c));
        // News Two has no options of its own, so neither the earlier entry's user agent nor the
        // one before the first #EXTINF carries over to it.
        assertNull(second.get(0).headers.get("User-Agent"));
        assertTrue(server.requests().contains("GET /list.m3u"));
    }

    /** Groups whose titles differ only in case are two catalogs, each with its own channels. */
    @Test
    public void groupsDifferingInCaseKeepTheirOwnChannels() throws Exception {
        server.start();
        String playlistUrl = server.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",News One\nhttp://streams.example/live/news1.ts\n"
                + "#EXTINF:-1 group-title=\"NEWS\",World Desk\nhttp://streams.example/live/world.ts\n");
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(), new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + playlistUrl + "\"}", true, true, false, 0, 1L, 1L), c));
        SourceEntry m3u = sources.getProvider("m3u");

        // Asking for group/NEWS returns only World Desk, so catalog ids are matched by exact case.
        CatalogResult upper = run((scope, c) -> m3u.catalog(new CatalogRequest("m3u", "home", "group/NEWS", MediaKind.LIVE, null, null, 0, 50), c));
        assertEquals(1, upper.items.size());
        assertEquals("World Desk", upper.items.get(0).title);
    }

    /**
     * runBlocking returns Object, so the cast to T is unchecked, and a mismatched T fails where
     * the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        // An empty context makes runBlocking run the block on the calling thread until it
        // completes, returning its result or rethrowing its exception.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
