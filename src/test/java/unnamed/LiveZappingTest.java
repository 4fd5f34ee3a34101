package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;

import androidx.media3.common.MediaItem;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Live full-screen playback as the live player activity starts it once the licence allows it
 * (CacheStore2.startPlayback, the view model from the graph's factory): the launched channel plays
 * on the player device, channel up and down zap to the neighbouring channels' streams, a channel
 * number outside the list changes nothing, and the OSD and the channel list open over the picture;
 * the search panel opens on the channels watched last, from each source, and the "also on" panel
 * on the playing channel as another source carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveZappingTest {
    private M3uServerStandIn host;

    @Before
    public void startHost() throws Exception {
        host = new M3uServerStandIn().start();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void channelUpAndDownChangeTheStreamAndPanelsOpen() throws Exception {
        long now = System.currentTimeMillis();
        String news = host.baseUrl() + "/live/1.ts";
        LiveSources.sync(host, "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"News\",Film Four\n" + host.baseUrl() + "/live/2.ts" + "\n"
                + "#EXTINF:-1 group-title=\"News\",Film Five\n" + host.baseUrl() + "/live/3.ts" + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News")
                + LiveSources.programme("film.four", now - LiveSources.HOUR, now + LiveSources.HOUR, "Matinee") + "</tv>");
        String newsId = itemId("News One");
        PlayerLaunchArgs args = new PlayerLaunchArgs(newsId, "m3u", "home", "News One", news, Collections.emptyMap(),
                Collections.emptyList(), 0L, MediaKind.LIVE, Collections.emptyList(), null, null, null, null, null, null, null,
                null, false, null, false, false, null, null, null, false, null, -1920);

        CacheStore2 live = LiveSources.viewModel(CacheStore2.class);
        live.startPlayback(args);
        GuideContent shown = await(live, state -> state.channels.size() == 3);
        assertEquals(0, shown.index);
        assertEquals(news, playing(live));

        live.stepChannel(1, false);
        await(live, state -> state.index == 1);
        waitFor(() -> (host.baseUrl() + "/live/2.ts").equals(playing(live)));
        assertEquals("Film Four", ((CatalogKey) live.getZapChannel().getValue()).item.title);
        live.stepChannel(-1, false);
        waitFor(() -> news.equals(playing(live)));
        live.selectChannel(7, false);
        assertEquals(0, ((GuideContent) live.getState().getValue()).index);

        live.showOverlay();
        assertEquals(SourceKindSet.Osd, ((GuideContent) live.getState().getValue()).zone);
        live.openChannels();
        GuideContent list = await(live, state -> state.nowByChannel.size() == 2);
        assertEquals(SourceKindSet.Channels, list.zone);
        assertNotNull(list.nowByChannel.values().stream().filter(p -> ((EpgProgramme) p).title.equals("Matinee")).findFirst().orElse(null));
    }

    @Test
    public void searchOpensOnTheChannelsWatchedLast() throws Exception {
        long now = System.currentTimeMillis();
        String away = host.baseUrl() + "/away/1.ts";
        host.put("/away.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Films\",Film Away\n" + away + "\n");
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert((SourceDao) LiveSources.component().sourceDaoProvider.get(),
                new SourceEntity2("m3u", "away", "Away", "{\"playlistUrl\":\"" + host.baseUrl() + "/away.m3u\"}", true, false, false, 1, 1L, 1L),
                completion));
        String news = host.baseUrl() + "/live/1.ts";
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News") + "</tv>");

        LiveSources.viewModel(CacheStore2.class).startPlayback(launch(itemId("Film Away"), "away", "Film Away", away));
        waitFor(() -> historyCount() == 1);
        CacheStore2 live = LiveSources.viewModel(CacheStore2.class);
        live.startPlayback(launch(itemId("News One"), "home", "News One", news));
        await(live, state -> state.channels.size() == 2);
        waitFor(() -> historyCount() == 2);

        live.openSearch();
        GuideContent search = await(live, state -> state.zone == SourceKindSet.Search && state.search.entries.size() == 2);
        LivePanelRow newsRow = search.search.entries.get(0);
        assertEquals("News One", newsRow.name);
        // Two sources on one playlist host: the source list names the second one "127.0.0.1 2".
        assertEquals("127.0.0.1", newsRow.providerName);
        assertEquals("Morning News", newsRow.now.title);
        assertEquals("Film Away", search.search.entries.get(1).name);
        assertEquals("127.0.0.1 2", search.search.entries.get(1).providerName);
    }

    @Test
    public void alsoOnListsTheChannelOnTheOtherSource() throws Exception {
        String away = host.baseUrl() + "/away/1.ts";
        host.put("/away.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"UK\",UK: News One HD\n" + away + "\n"
                + "#EXTINF:-1 group-title=\"UK\",Film Away\n" + host.baseUrl() + "/away/2.ts\n");
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert((SourceDao) LiveSources.component().sourceDaoProvider.get(),
                new SourceEntity2("m3u", "away", "Away", "{\"playlistUrl\":\"" + host.baseUrl() + "/away.m3u\"}", true, false, false, 1, 1L, 1L),
                completion));
        String news = host.baseUrl() + "/live/1.ts";
        long now = System.currentTimeMillis();
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News") + "</tv>");
        CacheStore2 live = LiveSources.viewModel(CacheStore2.class);
        live.startPlayback(launch(itemId("News One"), "home", "News One", news));
        await(live, state -> state.channels.size() == 3);

        live.openAlsoOn();
        GuideContent panel = await(live, state -> state.zone == SourceKindSet.AlsoOn && !state.alsoOn.loading);
        assertEquals("News One", panel.alsoOn.searchQuery);
        assertEquals(1, panel.alsoOn.entries.size());
        AlsoOnEntry entry = (AlsoOnEntry) panel.alsoOn.entries.get(0);
        assertEquals("UK: News One HD", entry.channel.item.title);
        assertEquals("127.0.0.1 2", entry.sourceName);
        assertEquals(away, entry.stream.url);
    }

    private interface StateCheck {
        boolean test(GuideContent state);
    }

    private static GuideContent await(CacheStore2 live, StateCheck check) throws InterruptedException {
        waitFor(() -> live.getState().getValue() instanceof GuideContent && check.test((GuideContent) live.getState().getValue()));
        return (GuideContent) live.getState().getValue();
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
    }

    /** The URI of the media item on the player device. */
    private static String playing(CacheStore2 live) {
        MediaItem item = live.playerController.player().getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    private static PlayerLaunchArgs launch(String itemId, String instanceId, String title, String url) {
        return new PlayerLaunchArgs(itemId, "m3u", instanceId, title, url, Collections.emptyMap(), Collections.emptyList(), 0L,
                MediaKind.LIVE, Collections.emptyList(), null, null, null, null, null, null, null, null, false, null, false,
                false, null, null, null, false, null, -1920);
    }

    private static int historyCount() {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM live_channel_history", new Object[0])) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static String itemId(String title) {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        try (Cursor cursor = database.query("SELECT item_id FROM channel WHERE title = ?", new Object[]{title})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
