package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;

import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guide (LiveGuideViewModel, as the graph's view-model factory builds it) over what the
 * catalog and guide works synced: each channel with its programme now and next, a channel whose
 * playlist entry names no guide channel without programmes, and moving the focus down the list
 * changes what the preview shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidePreviewTest {
    private static final long HOUR = 60 * 60 * 1000L;
    private FileHostStandIn host;

    @Before
    public void startHost() throws Exception {
        host = FileHostStandIn.start();
    }

    @After
    public void stopHost() {
        host.close();
    }

    @Test
    public void guideShowsNowAndNextAndFocusMovesThePreview() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        long now = System.currentTimeMillis();
        host.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"Films\",Film Four\nhttp://127.0.0.1:1/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Film Five\nhttp://127.0.0.1:1/live/3.ts\n");
        host.put("/guide.xml", "<tv>"
                + programme("news.one", now - HOUR, now + HOUR, "Morning News")
                + programme("news.one", now + HOUR, now + 2 * HOUR, "Weather")
                + programme("film.four", now - 2 * HOUR, now + HOUR / 2, "Matinee")
                + programme("film.four", now + HOUR / 2, now + 3 * HOUR, "Late Film")
                + "</tv>");
        SourceDao sources = (SourceDao) component.sourceDaoProvider.get();
        EpgSourceRepository guides = (EpgSourceRepository) component.epgSourceRepositoryProvider.get();
        await((scope, completion) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + host.url("/list.m3u") + "\"}", true, false, false, 0, 1L, 1L), completion));
        String guideId = (String) await((scope, completion) -> guides.addCustomSource("My guide", host.url("/guide.xml"), 0, completion));
        await((scope, completion) -> EpgSourceQueriesKt.insertAssignmentRaw((EpgSourceDao) component.epgSourceDaoProvider.get(),
                new EpgSourceAssignmentEntity(0, "m3u", "home", guideId, true), completion));
        WorkManagerHelper work = WorkManagerHelper.getInstance(application);
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);

        HiltViewModelFactory factory = new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, new ActivityRetainedComponentImpl(component)), ViewModelKeys::keyOf);
        LiveGuideViewModel guide = factory.create(LiveGuideViewModel.class, new SavedStateHandle());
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

    private static String programme(String channel, long start, long stop, String title) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "<programme channel=\"" + channel + "\" start=\"" + format.format(new Date(start)) + "\" stop=\""
                + format.format(new Date(stop)) + "\"><title>" + title + "</title></programme>";
    }

    private static Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }
}
