package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.TvMainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-run gate after its first source, over the started application, its graph and the main
 * activity's gate view model: an M3U source saved on the first-source step is built into the
 * library, by the view model watching the build (LibrarySyncViewModel.syncCatalog) or before it by
 * the sources screen's own refresh. The licence step before it stays in force, so the gate's own
 * inputs behind that decision are read: busy ("setting up"), failed (the error state with retry)
 * and ready (the main app).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryBuildGateTest {
    private static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:1/live/1.ts\n"
            + "#EXTINF:-1 group-title=\"News\",News Two\nhttp://127.0.0.1:1/live/2.ts\n"
            + "#EXTINF:-1 group-title=\"Films\",Night Train\nhttp://127.0.0.1:1/films/night-train.mkv\n";

    private final M3uServerStandIn server = new M3uServerStandIn();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void builtSourceMovesTheGateOnToTheMainApp() throws Exception {
        LibrarySyncViewModel gate = saveFirstSource(server.put("/home.m3u", PLAYLIST));
        // The gate builds the library and marks it ready, or finds it ready where the sources
        // screen's own refresh built it first; either way its inputs lead to the main app: a source
        // saved, not failed, not busy without ready, and the library holds the playlist's channels.
        SourcesScreenTest.waitFor(() -> input(gate, "privacyAccepted") && !input(gate, "syncFailed")
                && (!input(gate, "isSyncing") || input(gate, "isDownloading"))
                && channels().equals(Arrays.asList("News One", "News Two")));
    }

    @Test
    public void failingServerStopsTheBuildAndRetryMovesOn() throws Exception {
        String url = server.put("/home.m3u", PLAYLIST);
        server.fail("/home.m3u", 503);
        LibrarySyncViewModel gate = saveFirstSource(url);
        SourcesScreenTest.waitFor(() -> input(gate, "isSyncing"));
        SourcesScreenTest.waitFor(() -> input(gate, "syncFailed"));
        assertFalse(input(gate, "isDownloading"));

        // The server answers; the catalog work the application enqueues copies the playlist, and
        // retry watches the build again.
        server.put("/home.m3u", PLAYLIST);
        WorkManagerHelper work = WorkManagerHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(work.runUniqueWork("catalog-sync-periodic") instanceof ListenableWorker.Result.Success);
        gate.retryLibraryBuild();
        SourcesScreenTest.waitFor(() -> input(gate, "isDownloading"));
        assertFalse(input(gate, "syncFailed"));
    }

    /** Saves an M3U source at [url] on the first-source step; returns the gate's view model. */
    private static LibrarySyncViewModel saveFirstSource(String url) throws InterruptedException {
        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PlexLinkContent.ExitAppHandler(SourcesScreenTest.LEAVE, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        SourcesScreenTest.waitFor(() -> host.texts().contains("M3U playlist"));
        host.click("M3U playlist");
        host.typeText("Playlist link", url);
        host.click("Connect");
        return new ViewModelProvider(activity).get(LibrarySyncViewModel.class);
    }

    /** The library's channels, in their order. */
    private static List<String> channels() {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        List<String> channels = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT title FROM channel ORDER BY sort_order", new Object[0])) {
            while (cursor.moveToNext()) channels.add(cursor.getString(0));
        }
        return channels;
    }

    /** One of the gate's flags, which its screen combines with the licence decision. */
    private static boolean input(LibrarySyncViewModel gate, String name) {
        try {
            Field field = LibrarySyncViewModel.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Boolean) ((StateFlow<?>) field.get(gate)).getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
