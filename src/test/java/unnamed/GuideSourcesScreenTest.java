package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.work.ListenableWorker;

import com.dordavan.tv.TvMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guide sources screen as a user reaches it: the main screen's Settings, its Guide page and
 * the guide sources card. Two custom XMLTV links added there (the editor's "Add source" is
 * disabled while the link is empty) take the saved source's priorities in the order added, are read
 * by the guide work, and the main screen's guide shows their programmes; Back returns to the
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideSourcesScreenTest {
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
    public void addedGuideLinksReachTheGuide() throws Exception {
        long now = System.currentTimeMillis();
        host.put("/list.m3u", "#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"film.four\" group-title=\"Films\",Film Four\nhttp://127.0.0.1:1/live/2.ts\n");
        String news = host.put("/news.xml", "<tv>" + LiveSources.programme("news.one", now - HOUR, now + HOUR, "Morning News") + "</tv>");
        String films = host.put("/films.xml", "<tv>" + LiveSources.programme("film.four", now - HOUR, now + HOUR, "Matinee") + "</tv>");
        SourceDao sources = (SourceDao) LiveSources.component().sourceDaoProvider.get();
        LiveSources.await((scope, completion) -> SavedSourceQueriesKt.upsert(sources, new SourceEntity2("m3u", "home", "Home",
                "{\"playlistUrl\":\"" + host.baseUrl() + "/list.m3u\"}", true, false, false, 0, 1L, 1L), completion));
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost screen = new ScreenHost(activity);
        screen.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        LiveSources.settle(screen, "button [Settings]");
        screen.click("Settings");
        LiveSources.settle(screen, SettingsInitial.SOURCES.description);
        // The settings' own Guide section, after the main rail's Guide in the tree.
        screen.click(last(screen.getRoot(), SettingsInitial.GUIDE.title));
        LiveSources.settle(screen, "Add and manage your guide sources");
        screen.click("Add and manage your guide sources");
        LiveSources.settle(screen, "Shared across your providers");

        add(screen, "News guide", news);
        add(screen, "Film guide", films);
        // Each link is synced once added; its card says so.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (count(screen.describe(), "Up to date") < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(screen.describe(), 2, count(screen.describe(), "Up to date"));
        assertTrue(screen.describe(), screen.describe().contains("News guide") && screen.describe().contains("Film guide"));
        // The saved source reads the links in the order they were added.
        EpgSourceDao guides = (EpgSourceDao) LiveSources.component().epgSourceDaoProvider.get();
        List<String> read = new ArrayList<>();
        for (Object source : (List<?>) LiveSources.await((scope, completion) -> EpgSourceQueriesKt.findEnabledSources(guides, "home", completion))) {
            SourceEntity guide = (SourceEntity) source;
            EpgSourceAssignmentEntity assignment = (EpgSourceAssignmentEntity) LiveSources.await(
                    (scope, completion) -> EpgSourceQueriesKt.findAssignment(guides, "m3u", "home", guide.id, completion));
            read.add(assignment.priority + " " + guide.name);
        }
        assertEquals(List.of("0 News guide", "1 Film guide"), read);

        assertTrue(work.runUniqueWork("epg-sync-periodic-v2") instanceof ListenableWorker.Result.Success);
        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        LiveSources.settle(screen, "Add and manage your guide sources");
        assertFalse(screen.describe().contains("Shared across your providers"));

        screen.click("Guide");
        LiveSources.settle(screen, "text \"News One \u00b7 Morning News\"");
        assertTrue(screen.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        LiveSources.settle(screen, "text \"Film Four \u00b7 Matinee\"");
        screen.dispose();
    }

    /** Opens the editor with the screen's add button, names the guide, and adds it once its link is typed. */
    private static void add(ScreenHost screen, String name, String url) throws InterruptedException {
        screen.click("Add source");
        LiveSources.settle(screen, "Add guide source");
        screen.typeText("Name", name);
        // Without a link the editor's "Add source" shows as its label only: it takes no press.
        assertEquals(screen.describe(), 0, count(screen.describe(), "button [Add source]"));
        screen.typeText("Guide URL", url);
        assertEquals(screen.describe(), 1, count(screen.describe(), "button [Add source]"));
        screen.click(last(screen.getRoot(), "Add source"));
        LiveSources.settle(screen, "Guide source added");
        assertFalse(screen.describe().contains("Add guide source"));
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The clickable node around the last node in tree order that shows [text]. */
    static LayoutNode last(LayoutNode root, String text) {
        LayoutNode node = lastShowing(root, text);
        while (node.onClick == null) {
            node = node.parent;
        }
        return node;
    }

    private static LayoutNode lastShowing(LayoutNode node, String text) {
        LayoutNode found = text.equals(node.text) ? node : null;
        for (LayoutNode child : node.children) {
            LayoutNode below = lastShowing(child, text);
            if (below != null) {
                found = below;
            }
        }
        return found;
    }
}
