package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guide (LiveGuideViewModel, as the graph's view-model factory builds it) over what the
 * catalog and guide works synced: each channel with its programme now and next, a channel whose
 * playlist entry names no guide channel without programmes, and moving the focus down the list
 * changes what the preview shows.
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
        long now = System.currentTimeMillis();
        LiveSources.sync(host, "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"Films\",Film Four\nhttp://127.0.0.1:1/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Film Five\nhttp://127.0.0.1:1/live/3.ts\n",
                "<tv>" + LiveSources.programme("news.one", now - HOUR, now + HOUR, "Morning News")
                + LiveSources.programme("news.one", now + HOUR, now + 2 * HOUR, "Weather")
                + LiveSources.programme("film.four", now - 2 * HOUR, now + HOUR / 2, "Matinee")
                + LiveSources.programme("film.four", now + HOUR / 2, now + 3 * HOUR, "Late Film") + "</tv>");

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
