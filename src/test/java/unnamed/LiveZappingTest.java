/*
 * Exercises the live player end to end through remote key events. LiveSources.sync serves a
 * playlist and an XMLTV guide from a local M3uServerStandIn and runs the catalog and guide works,
 * openFromGuide starts TvLivePlayerActivity on a chosen channel, and press sends key down and up
 * to the player's ScreenHost. Progress is read either from the screen's described tree through
 * LiveSources.settle, or from the view model's GuideContent state and the player device's current
 * URI through await, waitFor and playing. Every wait idles the main looper and fails after ten
 * seconds. Each test gets its own server, started before it and closed after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvLivePlayerActivity;
import com.dordavan.tv.TvMainActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live player as a user reaches it, a channel chosen on the main screen's guide, and started
 * just behind its licence check (CacheStore2.startPlayback, as the activity does once the licence
 * allows it), driven by the remote's keys on its screen: the channel plays on the player device,
 * channel up and down zap to the neighbouring channels' streams, left opens the channel list, where
 * down and OK play another channel, and OK brings up the on-screen display and its actions; the
 * display's Search opens the search panel on the channels watched last, from each source, and its
 * "Also on" the panel of the playing channel as another source carries it, where down and OK play
 * that source's stream.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveZappingTest {
    private M3uServerStandIn host;

    @Before
    public void startHost() throws Exception {
        // A new server per test, so paths put by one test are not served to the next.
        host = new M3uServerStandIn().start();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void remoteKeysZapAndOpenTheChannelListAndTheDisplay() throws Exception {
        // Programmes span one hour on either side of now, so both are on air while the test runs.
        long now = System.currentTimeMillis();
        String news = host.baseUrl() + "/live/1.ts";
        // Three channels in one group: News One and Film Four carry tvg-ids that the guide
        // matches, while Film Five has none, so only the first two get a programme.
        LiveSources.sync(host, "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"News\",Film Four\n" + host.baseUrl() + "/live/2.ts" + "\n"
                + "#EXTINF:-1 group-title=\"News\",Film Five\n" + host.baseUrl() + "/live/3.ts" + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News")
                + LiveSources.programme("film.four", now - LiveSources.HOUR, now + LiveSources.HOUR, "Matinee") + "</tv>");
        TvLivePlayerActivity player = LiveSources.openFromGuide(mainActivity(), "News One");
        CacheStore2 live = (CacheStore2) player.playerViewModel.getValue();
        ScreenHost screen = ScreenHost.find(player);
        // Waiting for the now-line first makes sure the guide data has reached the player before
        // any key is pressed.
        LiveSources.settle(screen, "now \"Now: Morning News\"");
        assertEquals(news, playing(live));

        // Channel up moves from News One to the next channel in playlist order, Film Four on
        // /live/2.ts; channel down then returns to News One.
        press(screen, KeyEvent.KEYCODE_CHANNEL_UP);
        LiveSources.settle(screen, "zap \"Film Four\"");
        waitFor(() -> (host.baseUrl() + "/live/2.ts").equals(playing(live)));
        press(screen, KeyEvent.KEYCODE_CHANNEL_DOWN);
        waitFor(() -> news.equals(playing(live)));

        // Left opens the Channels layer with the playing channel selected, shown as name · current
        // programme.
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT);
        LiveSources.settle(screen, "layer \"Channels\"");
        LiveSources.settle(screen, "selected \"News One \u00b7 Morning News\"");
        // Down moves the selection to Film Four; OK plays it and the Live layer comes back.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        LiveSources.settle(screen, "selected \"Film Four \u00b7 Matinee\"");
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> (host.baseUrl() + "/live/2.ts").equals(playing(live)));
        LiveSources.settle(screen, "layer \"Live\"");

        // OK on the Live layer brings up the Osd layer; a second OK selects its Channels action,
        // and right moves on to Search.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        LiveSources.settle(screen, "layer \"Osd\"");
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        LiveSources.settle(screen, "selected \"Channels\"");
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        LiveSources.settle(screen, "selected \"Search\"");
    }

    @Test
    public void searchOpensOnTheChannelsWatchedLast() throws Exception {
        long now = System.currentTimeMillis();
        String away = host.baseUrl() + "/away/1.ts";
        // A second source, "away", on the same host with sort order 1; it is saved directly, and
        // the catalog work that LiveSources.sync runs then builds it together with "home".
        host.put("/away.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Films\",Film Away\n" + away + "\n");
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert((SourceDao) LiveSources.component().sourceDaoProvider.get(),
                new SourceEntity2("m3u", "away", "Away", "{\"playlistUrl\":\"" + host.baseUrl() + "/away.m3u\"}", true, false, false, 1, 1L, 1L),
                completion));
        String news = host.baseUrl() + "/live/1.ts";
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News") + "</tv>");

        // Playing Film Away through a view model built by the graph's factory records the first
        // history row before News One is opened.
        LiveSources.viewModel(CacheStore2.class).startPlayback(launch(itemId("Film Away"), "away", "Film Away", away));
        waitFor(() -> historyCount() == 1);
        TvLivePlayerActivity player = LiveSources.openFromGuide(mainActivity(), "News One");
        CacheStore2 live = (CacheStore2) player.playerViewModel.getValue();
        // Both sources' channels must be in the player's state before the search can list them.
        await(live, state -> state.channels.size() == 2);
        // Opening News One adds the second history row.
        waitFor(() -> historyCount() == 2);

        ScreenHost screen = ScreenHost.find(player);
        // OK, OK, right, OK: display up, Channels, then Search, opened.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        // One entry per channel watched, so exactly two.
        GuideContent search = await(live, state -> state.zone == SourceKindSet.Search && state.search.entries.size() == 2);
        // News One, watched after Film Away, comes first.
        LivePanelRow newsRow = search.search.entries.get(0);
        assertEquals("News One", newsRow.name);
        // Two sources on one playlist host: the source list names the second one "127.0.0.1 2".
        assertEquals("127.0.0.1", newsRow.providerName);
        assertEquals("Morning News", newsRow.now.title);
        // Film Away, from the second source, comes second.
        assertEquals("Film Away", search.search.entries.get(1).name);
        assertEquals("127.0.0.1 2", search.search.entries.get(1).providerName);
    }

    @Test
    public void alsoOnListsTheChannelOnTheOtherSource() throws Exception {
        String away = host.baseUrl() + "/away/1.ts";
        // The away playlist carries "UK: News One HD" and Film Away; only the first holds the
        // query "News One", so the panel lists one entry.
        host.put("/away.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"UK\",UK: News One HD\n" + away + "\n"
                + "#EXTINF:-1 group-title=\"UK\",Film Away\n" + host.baseUrl() + "/away/2.ts\n");
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert((SourceDao) LiveSources.component().sourceDaoProvider.get(),
                new SourceEntity2("m3u", "away", "Away", "{\"playlistUrl\":\"" + host.baseUrl() + "/away.m3u\"}", true, false, false, 1, 1L, 1L),
                completion));
        String news = host.baseUrl() + "/live/1.ts";
        long now = System.currentTimeMillis();
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n" + news + "\n",
                "<tv>" + LiveSources.programme("news.one", now - LiveSources.HOUR, now + LiveSources.HOUR, "Morning News") + "</tv>");
        TvLivePlayerActivity player = LiveSources.openFromGuide(mainActivity(), "News One");
        CacheStore2 live = (CacheStore2) player.playerViewModel.getValue();
        // Three channels: News One plus both away channels.
        await(live, state -> state.channels.size() == 3);

        ScreenHost screen = ScreenHost.find(player);
        // Same path as the search test, with one more right past Search onto Also on before OK.
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits until the panel has stopped loading before its entries are read.
        GuideContent panel = await(live, state -> state.zone == SourceKindSet.AlsoOn && !state.alsoOn.loading);
        assertEquals("News One", panel.alsoOn.searchQuery);
        assertEquals(1, panel.alsoOn.entries.size());
        AlsoOnEntry entry = (AlsoOnEntry) panel.alsoOn.entries.get(0);
        assertEquals("UK: News One HD", entry.channel.item.title);
        assertEquals("127.0.0.1 2", entry.sourceName);
        assertEquals(away, entry.stream.url);

        // Down selects the entry, shown as title · source name, and OK switches playback to the
        // away stream.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        LiveSources.settle(screen, "selected \"UK: News One HD \u00b7 127.0.0.1 2\"");
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> away.equals(playing(live)));
    }

    /** The main activity as the launcher starts it. */
    private static TvMainActivity mainActivity() {
        // Started with MAIN and LEANBACK_LAUNCHER, as a TV launcher starts it; setup runs the
        // activity through to resumed.
        return Robolectric.buildActivity(TvMainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class)).setup().get();
    }

    /** Presses [keyCode] on the remote: the key down and up as the screen gets them. */
    private static void press(ScreenHost screen, int keyCode) {
        // Only the key down must be handled by the screen; the up completes the press and its
        // result is not checked.
        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        screen.sendKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Lets the await lambdas read GuideContent fields without casts.
     */
    private interface StateCheck {
        boolean test(GuideContent state);
    }

    private static GuideContent await(CacheStore2 live, StateCheck check) throws InterruptedException {
        // The state must be a GuideContent before check runs, since other state types can come
        // first and the cast would fail on them.
        waitFor(() -> live.getState().getValue() instanceof GuideContent && check.test((GuideContent) live.getState().getValue()));
        // The state is read again after the wait, so the caller gets the value current at that
        // moment.
        return (GuideContent) live.getState().getValue();
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        // The condition is checked before any idling, so one that already holds returns at once.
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
        // Null before any item is set, which is returned as null rather than a URI.
        MediaItem item = live.playerController.player().getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    private static PlayerLaunchArgs launch(String itemId, String instanceId, String title, String url) {
        // Launch arguments for a live m3u item with empty header map and lists, start position 0
        // and the remaining options null or false.
        return new PlayerLaunchArgs(itemId, "m3u", instanceId, title, url, Collections.emptyMap(), Collections.emptyList(), 0L,
                MediaKind.LIVE, Collections.emptyList(), null, null, null, null, null, null, null, null, false, null, false,
                false, null, null, null, false, null, -1920);
    }

    /**
     * Counts the rows in live_channel_history.
     */
    private static int historyCount() {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM live_channel_history", new Object[0])) {
            // COUNT(*) always yields exactly one row, so the move is not checked.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static String itemId(String title) {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        // The title must match a saved channel; the first match is used.
        try (Cursor cursor = database.query("SELECT item_id FROM channel WHERE title = ?", new Object[]{title})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
