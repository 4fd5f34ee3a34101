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
 * number outside the list changes nothing, and the OSD and the channel list open over the picture.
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

    private static String itemId(String title) {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        try (Cursor cursor = database.query("SELECT item_id FROM channel WHERE title = ?", new Object[]{title})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
