package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.work.ListenableWorker;

import com.dordavan.tv.TvMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guide (LiveGuideViewModel, as the graph's view-model factory builds it) over what the
 * catalog and guide works synced: each channel with its programme now and next, a channel whose
 * playlist entry names no guide channel without programmes, and moving the focus down the list
 * changes what the preview shows; on the main screen's guide (TvMainContent's main app in the main
 * activity), down on the focused channel moves the focus and the preview to the next one, and a
 * guide with no channel to list (a playlist without groups) says that it is empty. An M3U source's
 * own guide (its guide link) shows in the main screen's guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidePreviewTest {
    private static final long HOUR = LiveSources.HOUR;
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
    public void guideShowsNowAndNextAndFocusMovesThePreview() throws Exception {
        long now = syncChannels();

        LiveGuideViewModel guide = LiveSources.viewModel(LiveGuideViewModel.class);
        LiveGuideState shown = settle(guide);

        assertEquals(Arrays.asList("News One: Morning News, then Weather", "Film Four: Matinee, then Late Film", "Film Five: -"),
                nowAndNext(shown));
        assertEquals("News One", shown.selectedRow().channel.item.title);
        assertEquals("Morning News", shown.selectedProgramme().title);

        guide.scrollToIndex(1, false);
        LiveGuideState moved = (LiveGuideState) guide.getUiState().getValue();
        assertEquals("Film Four", moved.selectedRow().channel.item.title);
        assertEquals("Matinee", moved.selectedProgramme().title);
    }

    @Test
    public void mainScreensGuideMovesItsPreviewWithTheFocus() throws Exception {
        syncChannels();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost screen = new ScreenHost(activity);
        screen.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        settle(screen, "button [Guide]");
        screen.click("Guide");
        settle(screen, "text \"News One \u00b7 Morning News\"");
        assertTrue(screen.describe(), screen.describe().contains("button [News One] (focused)"));

        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        settle(screen, "text \"Film Four \u00b7 Matinee\"");
        assertTrue(screen.describe(), screen.describe().contains("button [Film Four] (focused)"));
        screen.dispose();
    }

    @Test
    public void guideOfAPlaylistWithoutGroupsShowsThatItIsEmpty() throws Exception {
        LiveSources.sync(host, "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\",News One\nhttp://127.0.0.1:1/live/1.ts\n",
                "<tv>" + LiveSources.programme("news.one", System.currentTimeMillis(), System.currentTimeMillis() + HOUR, "Morning News") + "</tv>");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost screen = new ScreenHost(activity);
        screen.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        settle(screen, "button [Guide]");
        screen.click("Guide");
        // The guide waits ten seconds for sources still loading before it calls itself empty.
        for (int second = 0; second < 30 && !screen.describe().contains("text \"No channels yet\""); second++) {
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        settle(screen, "text \"No channels yet\"");
        screen.dispose();
    }

    @Test
    public void mainScreensGuideShowsAnM3uSourcesOwnGuide() throws Exception {
        long now = System.currentTimeMillis();
        host.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n");
        host.put("/own.xml", "<tv>" + LiveSources.programme("news.one", now - HOUR, now + HOUR, "Morning News") + "</tv>");
        // Saved with its own guide link (the add form's "Guide (XMLTV) link"), and no other guide source.
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + host.baseUrl() + "/list.m3u\",\"epgUrl\":\"" + host.baseUrl() + "/own.xml\"}",
                true, false, false, 0, 1L, 1L), completion));
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost screen = new ScreenHost(activity);
        screen.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        settle(screen, "button [Guide]");
        screen.click("Guide");
        settle(screen, "text \"News One \u00b7 Morning News\"");
        screen.dispose();
    }

    /** Syncs three channels, two with programmes now and next; returns the time they are set around. */
    private long syncChannels() throws Exception {
        long now = System.currentTimeMillis();
        LiveSources.sync(host, "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"Films\",Film Four\nhttp://127.0.0.1:1/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Film Five\nhttp://127.0.0.1:1/live/3.ts\n",
                "<tv>" + LiveSources.programme("news.one", now - HOUR, now + HOUR, "Morning News")
                + LiveSources.programme("news.one", now + HOUR, now + 2 * HOUR, "Weather")
                + LiveSources.programme("film.four", now - 2 * HOUR, now + HOUR / 2, "Matinee")
                + LiveSources.programme("film.four", now + HOUR / 2, now + 3 * HOUR, "Late Film") + "</tv>");
        return now;
    }

    /** Runs the looper and the screen until it shows {@code line}; fails with the tree after ten seconds. */
    private static void settle(ScreenHost screen, String line) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!screen.describe().contains(line)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(screen.describe());
            }
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The guide's state once its channels and their programmes have loaded. */
    private static LiveGuideState settle(LiveGuideViewModel guide) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Object state = guide.getUiState().getValue();
            if (state instanceof LiveGuideState && !((LiveGuideState) state).getEpgLoading()
                    && !((LiveGuideState) state).getRows().isEmpty() && !((LiveGuideState) state).getRows().get(0).programmes.isEmpty()) {
                return (LiveGuideState) state;
            }
            Thread.sleep(20L);
        }
        throw new AssertionError("the guide did not load: " + guide.getUiState().getValue());
    }

    /** Each row as the guide shows it: the channel, its programme now and the one after. */
    private static List<String> nowAndNext(LiveGuideState state) {
        List<String> rows = new ArrayList<>();
        for (EntryWithEpg row : state.getRows()) {
            String line = row.channel.item.title + ": ";
            List<EpgProgramme> programmes = row.programmes;
            int airing = -1;
            for (int i = 0; i < programmes.size(); i++) {
                if (programmes.get(i).start <= state.getNow() && programmes.get(i).stop > state.getNow()) {
                    airing = i;
                }
            }
            if (airing < 0) {
                line += "-";
            } else {
                line += programmes.get(airing).title;
                if (airing + 1 < programmes.size()) {
                    line += ", then " + programmes.get(airing + 1).title;
                }
            }
            rows.add(line);
        }
        return rows;
    }

}
