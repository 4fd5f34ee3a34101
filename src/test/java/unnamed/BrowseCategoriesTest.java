/*
 * Drives the movies hub view model and the Settings Live TV page against local HTTP servers under
 * Robolectric. Each test writes sources straight into the database and lets the source registry
 * sync them. It then launches TvMainActivity and polls the view model's state flow or the screen's
 * texts until the expected value appears or a deadline passes. Each poll sleeps and idles the main
 * looper so that work posted to the main thread runs. Settings are read and written by blocking on
 * Settings4's suspending calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The movies hub (BrowseViewModel2, from the main activity's view-model factory) over two synced
 * playlists: the sources come in the saved order ("customize.providerOrder"), the first one's
 * categories without the one hidden for it (hidden_category keeps the category id, the catalog
 * carries it after its section), the first visible category selected, and the source it opened on
 * remembered; choosing the other source shows its categories and remembers it, and a hub opened
 * later starts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCategoriesTest {
    /**
     * Started before every test and stopped after it, though only
     * hiddenCategoryLeavesAndSavedOrderStays reads from it.
     */
    private HttpServer playlistServer;

    @Before
    public void servePlaylist() throws Exception {
        // Four entries in three groups: Films, Drama and two in Crime; the group titles become the
        // hub's categories.
        byte[] body = ("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"Films\",The Long Road\nhttp://127.0.0.1:1/movie/3.mp4\n"
                + "#EXTINF:-1 group-title=\"Drama\",Quiet Water\nhttp://127.0.0.1:1/movie/4.mp4\n"
                + "#EXTINF:-1 group-title=\"Crime\",Cold Harbour\nhttp://127.0.0.1:1/movie/5.mp4\n"
                + "#EXTINF:-1 group-title=\"Crime\",Night Desk\nhttp://127.0.0.1:1/movie/6.mp4\n")
                .getBytes(StandardCharsets.UTF_8);
        // Binding to port 0 lets the system choose a free port, which the test reads back when it
        // builds the playlist URL.
        playlistServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        playlistServer.createContext("/list.m3u", exchange -> {
            // The exact body length is sent before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        playlistServer.start();
    }

    @After
    public void stop() {
        playlistServer.stop(0);
    }

    @Test
    public void hiddenCategoryLeavesAndSavedOrderStays() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        String url = "http://127.0.0.1:" + playlistServer.getAddress().getPort() + "/list.m3u";
        // Both sources load the same playlist, so any difference in their categories comes only
        // from the hidden row below.
        for (String id : new String[]{"a", "b"}) {
            SourceEntity2 saved = new SourceEntity2("m3u", id, "List " + id, "{\"playlistUrl\":\"" + url + "\"}",
                    true, true, false, 0, 1L, 1L);
            // upsert is a suspending call, so it runs blocking; rows are saved directly, without
            // going through the repository.
            run((scope, completion) -> SavedSourceQueriesKt.upsert(database.sourceDao(), saved, completion));
        }
        SourceRegistry registry = (SourceRegistry) component.sourceRegistryProvider.get();
        // Syncs both playlists into the catalog before the hub opens, so its categories come from
        // stored data.
        run((scope, completion) -> registry.refreshChannels(completion));
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        // Entries take the form provider/instance; listing b before a reverses the order the
        // sources were saved in.
        run((scope, completion) -> settings.putString("customize.providerOrder", "m3u/b,m3u/a", completion));
        // Hides Drama only for source b, and only among movie categories.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO hidden_category (provider_id, instance_id, kind, category_id) VALUES ('m3u', 'b', 'MOVIE', 'Drama')");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(application, TvMainActivity.class);
        // setup drives the activity through create, start and resume, so its view models can be
        // requested from it.
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        // The ViewModelProvider uses the activity's own factory, which builds the hub from the
        // application's graph.
        BrowseViewModel2 movies = new ViewModelProvider(activity).get(BrowseViewModel2.class);
        // The loop ends on a ContentState or after 30 seconds; on timeout the cast that follows
        // throws ClassCastException.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!(movies.getSourcesFlow().getValue() instanceof ContentState) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Robolectric's main looper does not run posted tasks on its own, so each wait step
            // idles it.
            ShadowLooper.idleMainLooper();
        }
        ContentState content = (ContentState) movies.getSourcesFlow().getValue();

        List<String> providers = new ArrayList<>();
        for (Object provider : content.providers) {
            providers.add(((SourceInstance) provider).instanceId);
        }
        // b comes first because of providerOrder, even though a was saved first.
        assertEquals(Arrays.asList("b", "a"), providers);
        assertEquals("b", content.selectedProvider.instanceId);
        List<String> categories = new ArrayList<>();
        for (Object catalog : content.categories) {
            categories.add(((BrowseCatalog) catalog).label);
        }
        // Drama is missing for b; Crime is listed ahead of Films, although Films comes first in
        // the playlist.
        assertEquals(Arrays.asList("Crime", "Films"), categories);

        // The first visible category is selected without any user action.
        assertEquals("Crime", content.selectedCategory.label);
        // The hub remembers the source it opened on (its write runs on the main thread).
        deadline = System.currentTimeMillis() + 5_000;
        // The default "" in stored keeps the loop going until the hub's write lands or five
        // seconds pass.
        while (!"m3u/b".equals(stored(settings, "hub.movies.lastProvider")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("m3u/b", stored(settings, "hub.movies.lastProvider"));

        // Choosing the other source shows its own categories (Drama is hidden for b alone), and it is remembered.
        movies.focusProvider((SourceInstance) content.providers.get(1));
        // Switching sources sets categoriesLoading; the test waits until a's categories have been
        // loaded.
        deadline = System.currentTimeMillis() + 5_000;
        while (((ContentState) movies.getSourcesFlow().getValue()).categoriesLoading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ContentState other = (ContentState) movies.getSourcesFlow().getValue();
        // focusProvider also rewrites the remembered source, now m3u/a.
        assertEquals("m3u/a", stored(settings, "hub.movies.lastProvider"));
        assertEquals("a", other.selectedProvider.instanceId);
        categories.clear();
        for (Object catalog : other.categories) {
            categories.add(((BrowseCatalog) catalog).label);
        }
        // All three groups are present for a, because the hidden row belongs to b.
        assertEquals(Arrays.asList("Crime", "Drama", "Films"), categories);
        assertEquals("Crime", other.selectedCategory.label);

        // A hub opened later starts on the source chosen last.
        TvMainActivity again = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        // A second activity has its own view-model store, so this hub starts fresh and reads the
        // remembered source.
        BrowseViewModel2 reopened = new ViewModelProvider(again).get(BrowseViewModel2.class);
        deadline = System.currentTimeMillis() + 30_000;
        while (!(reopened.getSourcesFlow().getValue() instanceof ContentState) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The reopened hub starts on a, the source chosen last, instead of b, which leads the
        // saved order.
        assertEquals("a", ((ContentState) reopened.getSourcesFlow().getValue()).selectedProvider.instanceId);
    }

    /**
     * A Stalker portal's and a Plex server's films, mirrored by the catalog sync, and an add-on's
     * (paged at the add-on) are listed by the movies hub under their categories: each selected
     * category pages in its own titles.
     */
    @Test
    public void stalkerPlexAndAddonCategoriesListTheirTitles() throws Exception {
        // The same MAC is given to the portal and to the saved source's config; the portal expects
        // it.
        String mac = "00:1A:79:00:00:01";
        // Two VOD categories, 10 Films and 11 Docs, each with one item; the item's category_id
        // links it to its category.
        StalkerPortalStandIn portal = new StalkerPortalStandIn(mac).category("vod", "10", "Films").category("vod", "11", "Docs")
                .item("vod", "{\"id\":\"201\",\"name\":\"Night Train\",\"category_id\":\"10\",\"cmd\":\"ffmpeg http://media.example/201.mkv\"}")
                .item("vod", "{\"id\":\"202\",\"name\":\"Deep Sea\",\"category_id\":\"11\",\"cmd\":\"ffmpeg http://media.example/202.mkv\"}");
        // The server is created with the token "server-token", the same authToken the saved source
        // sends; it has one movie section, "1" Library, holding Day Boat.
        PlexServerStandIn plex = new PlexServerStandIn("server-token", Set.of("h264"), Set.of("mp4")).section("1", "movie", "Library")
                .item("1", "{\"ratingKey\":\"1000\",\"type\":\"movie\",\"title\":\"Day Boat\"}");
        // The manifest declares one movie catalog, "top", and the server returns one title for it.
        AddonServerStandIn addon = new AddonServerStandIn("{\"id\":\"org.example.films\",\"name\":\"Example Films\","
                + "\"resources\":[\"catalog\"],\"types\":[\"movie\"],\"catalogs\":[{\"type\":\"movie\",\"id\":\"top\",\"name\":\"Top films\"}]}")
                .catalog("movie", "top", "[{\"id\":\"tt0042\",\"type\":\"movie\",\"name\":\"Low Tide\"}]");
        portal.start();
        plex.start();
        addon.start();
        // The finally block closes all three servers even when an assertion fails.
        try {
            DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
            AppComponent component = (AppComponent) application.generatedComponent();
            DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
            // Every source is saved with live off and VOD on, using sort orders 0, 1 and 2.
            SourceEntity2[] saved = {
                new SourceEntity2("plex", "den", "Den", "{\"serverUrl\":\"" + plex.baseUrl() + "\",\"authToken\":\"server-token\"}",
                        false, true, false, 0, 1L, 1L),
                new SourceEntity2("stalker", "box", "Box", "{\"portalUrl\":\"" + portal.baseUrl() + "/c\",\"macAddress\":\"" + mac + "\"}",
                        false, true, false, 1, 1L, 1L),
                new SourceEntity2("addon", "films", "Films", "{\"manifestUrl\":\"" + addon.baseUrl() + "/manifest.json\"}",
                        false, true, false, 2, 1L, 1L),
            };
            for (SourceEntity2 source : saved) {
                run((scope, completion) -> SavedSourceQueriesKt.upsert(database.sourceDao(), source, completion));
            }
            SourceRegistry registry = (SourceRegistry) component.sourceRegistryProvider.get();
            run((scope, completion) -> registry.refreshChannels(completion));

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                    .setClass(application, TvMainActivity.class);
            TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
            BrowseViewModel2 movies = new ViewModelProvider(activity).get(BrowseViewModel2.class);
            // titles is filled only by the collecting job below, which runs on the main dispatcher
            // and so advances only when the main looper is idled.
            CacheHolder<MediaItem> titles = new CacheHolder<>(movies.getItems());
            Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, completion) -> titles.collectPagingData(completion));
            long deadline = System.currentTimeMillis() + 30_000;
            while (!(movies.getSourcesFlow().getValue() instanceof ContentState) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            ContentState content = (ContentState) movies.getSourcesFlow().getValue();
            // The hub opens on the add-on source and its only catalog, not on the source with sort
            // order 0.
            assertEquals("films", content.selectedProvider.instanceId);
            assertEquals("Top films", content.selectedCategory.label);
            // shown keeps polling until the titles equal the expected list, then returns them for
            // the assertion.
            assertEquals(Arrays.asList("Low Tide"), shown(titles, Arrays.asList("Low Tide")));

            // As these assertions show, position 1 in the provider list is the den source and
            // position 2 is the box source.
            movies.focusProvider((SourceInstance) content.providers.get(1));
            assertEquals(Arrays.asList("Day Boat"), shown(titles, Arrays.asList("Day Boat")));
            // The den source's only section becomes its selected category.
            assertEquals("Library", ((ContentState) movies.getSourcesFlow().getValue()).selectedCategory.label);

            movies.focusProvider((SourceInstance) content.providers.get(2));
            assertEquals(Arrays.asList("Night Train"), shown(titles, Arrays.asList("Night Train")));
            ContentState box = (ContentState) movies.getSourcesFlow().getValue();
            assertEquals("Films", box.selectedCategory.label);
            // Position 1 among the box source's categories is Docs, whose single title is Deep
            // Sea.
            movies.focusCategory((BrowseCatalog) box.categories.get(1));
            assertEquals(Arrays.asList("Deep Sea"), shown(titles, Arrays.asList("Deep Sea")));
            // Stops the collection before the servers close.
            collecting.cancel(null);
        } finally {
            portal.close();
            plex.close();
            addon.close();
        }
    }

    /**
     * On the main screen's Settings, the Live TV page lists the source's channel categories; pressing
     * one hides it (the guide, as the graph's view-model factory builds it, no longer offers it), and
     * pressing it again shows it.
     */
    @Test
    public void liveTvCategoryHiddenFromSettingsLeavesTheGuide() throws Exception {
        // A local playlist and guide server for this test, closed in finally.
        M3uServerStandIn host = new M3uServerStandIn().start();
        try {
            // The guide programme is placed in the hour starting now, so it is current when the
            // guide reads it.
            long now = System.currentTimeMillis();
            // Two live channels in groups News and Sports; only News One has a programme in the
            // guide.
            LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                    + "#EXTINF:-1 group-title=\"Sports\",Match Day\nhttp://127.0.0.1:1/live/2.ts\n",
                    "<tv>" + LiveSources.programme("news.one", now, now + LiveSources.HOUR, "Morning News") + "</tv>");
            TvMainActivity activity = SourcesScreenTest.launch();
            ScreenHost screen = new ScreenHost(activity);
            // The optional entitlement manager is passed as null when the activity has none.
            screen.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
            SourcesScreenTest.waitFor(() -> screen.texts().contains("Settings"));
            screen.click("Settings");
            SourcesScreenTest.waitFor(() -> screen.texts().contains("Live TV"));
            screen.click("Live TV");
            SourcesScreenTest.waitFor(() -> screen.texts().contains("News"));
            // Both categories are offered before anything is hidden.
            assertEquals(Arrays.asList("News", "Sports"), guideCategories());

            // Pressing a category toggles its hidden state; its label then gains the suffix "
            // (hidden)".
            screen.click("News");
            SourcesScreenTest.waitFor(() -> screen.texts().contains("News (hidden)"));
            // A newly built guide reflects the hidden category at once.
            assertEquals(Arrays.asList("Sports"), guideCategories());
            screen.click("News (hidden)");
            SourcesScreenTest.waitFor(() -> screen.texts().contains("News"));
            assertEquals(Arrays.asList("News", "Sports"), guideCategories());
            // Disposes of the composed screen before the server closes.
            screen.dispose();
        } finally {
            host.close();
        }
    }

    /** The categories a newly opened guide offers for the source. */
    private static List<String> guideCategories() throws InterruptedException {
        // Each call builds a new view model, so the result reflects the hidden state at the time
        // of the call.
        LiveGuideViewModel guide = LiveSources.viewModel(LiveGuideViewModel.class);
        SourcesScreenTest.waitFor(() -> guide.getUiState().getValue() instanceof LiveGuideState);
        List<String> labels = new ArrayList<>();
        // Only the first group is read, since this test syncs one source.
        for (Object catalog : ((LiveGuideState) guide.getUiState().getValue()).getCategories().get(0).getCatalogs()) {
            labels.add(((BrowseCatalog) catalog).label);
        }
        return labels;
    }

    /** The titles the hub's paged items hold once they are {@code expected}, or after five seconds. */
    private static List<String> shown(CacheHolder<MediaItem> titles, List<String> expected) throws InterruptedException {
        // The list is rebuilt on each pass; if the deadline passes, the last list seen is returned
        // so the caller's assertion shows it.
        List<String> shown = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 5_000;
        while (!shown.equals(expected) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown.clear();
            for (int i = 0; i < titles.getItemCount(); i++) {
                shown.add(titles.get(i).title);
            }
        }
        return shown;
    }

    private static String stored(Settings4 settings, String key) throws InterruptedException {
        // Takes the first value the flow emits, with "" as the default, so an unset key reads as
        // an empty string.
        return (String) run((scope, completion) -> kotlinx.coroutines.flow.FlowKt.first(settings.observeString(key, ""), completion));
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> block)
            throws InterruptedException {
        // Runs the suspending block on the test thread and returns its result for the caller to
        // cast.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
