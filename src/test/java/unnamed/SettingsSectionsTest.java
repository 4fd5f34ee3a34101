package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings screen (SettingsUi.SettingsScreen) over the main activity's view models: each section
 * of the rail opens its page (Backup, a locked one, is not opened), and a changed refresh
 * interval is stored in the app's settings DataStore and reschedules its periodic work; "Manual" stops
 * the catalogue's.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSectionsTest {
    @Test
    public void sectionsOpenAndIntervalsPersistAndReschedule() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        SettingsViewModel model = (SettingsViewModel) new ViewModelProvider(activity).get(HomeViewModel2.class);
        ScreenHost host = new ScreenHost(activity);
        Function0 none = new Function0() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        Function1 ignore = value -> Unit.INSTANCE;
        host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            SettingsUi.SettingsScreen("1.0", null, "", none, none, null, null, none, ignore, ignore, false, false, null,
                    false, null, null, null, null, null, model, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, true));

        for (Object section : SettingsInitial.ALL_SECTIONS) {
            SettingsInitial category = (SettingsInitial) section;
            host.click(category.title);
            String shown = settle(host, () -> host.texts().contains(category.description));
            // A locked section (Backup) is not opened: the page before it stays.
            boolean opens = category != SettingsInitial.BACKUP;
            assertEquals(shown, opens, host.texts().contains(category.description));
            if (!opens) {
                assertTrue(shown, host.texts().contains(SettingsInitial.DISPLAY.description));
            }
        }
        // The last section, About, shows the screen's version as App version's value.
        assertEquals("1.0", next(host, "App version"));

        WorkManager work = WorkManager.getInstance(activity);
        host.click("Guide");
        settle(host, () -> host.texts().contains("Update guide now"));
        host.click("Refresh interval");
        settle(host, () -> interval(work, "epg-sync-periodic-v2") == TimeUnit.HOURS.toMillis(24));
        assertEquals(TimeUnit.HOURS.toMillis(24), interval(work, "epg-sync-periodic-v2"));

        host.click("Sources");
        settle(host, () -> host.texts().contains("Refresh all catalogues"));
        host.click("Refresh interval");
        settle(host, () -> interval(work, "catalog-sync-periodic") == TimeUnit.HOURS.toMillis(48));
        assertEquals(TimeUnit.HOURS.toMillis(48), interval(work, "catalog-sync-periodic"));
        host.click("Refresh interval");
        settle(host, () -> interval(work, "catalog-sync-periodic") == -1);
        assertEquals(-1, interval(work, "catalog-sync-periodic"));

        // What the app's settings store (its DataStore, binding 11) now holds.
        Settings4 settings = (Settings4) ((AppComponent) ((DordavanTvApplication) activity.getApplication())
                .generatedComponent()).settingsStoreProvider.get();
        assertEquals("24", stored(settings, "epg.refreshIntervalHours"));
        assertEquals("manual", stored(settings, "catalog.refreshIntervalHours"));
        host.dispose();
    }

    /**
     * On the main screen's Settings the rows show their current values: the Sources page's refresh
     * interval its option (the chosen one once pressed), its Status the catalogue's state, and the
     * Storage page's watch history its count.
     */
    @Test
    public void rowsShowTheirCurrentValues() throws Exception {
        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Storage"));
        host.click("Sources");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Refresh interval"));
        assertEquals("24 hours", next(host, "Refresh interval"));
        assertEquals("Not refreshed yet", next(host, "Status"));
        host.click("Refresh interval");
        SourcesScreenTest.waitFor(() -> "48 hours".equals(next(host, "Refresh interval")));

        host.click("Storage");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Watch history"));
        assertEquals("0 titles", next(host, "Watch history"));
        host.click("About");
        SourcesScreenTest.waitFor(() -> host.texts().contains("App version"));
        assertEquals("0.9.17", next(host, "App version"));
        host.dispose();
    }

    /** The text shown right after {@code title}: the value of the row it names. */
    static String next(ScreenHost host, String title) {
        List<String> texts = host.texts();
        int index = texts.indexOf(title);
        return index >= 0 && index + 1 < texts.size() ? texts.get(index + 1) : null;
    }

    private static String stored(Settings4 settings, String key) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> FlowKt.first(settings.observeString(key, ""), completion));
    }

    /** The repeat interval of the unique work's live request, or -1 when none is scheduled. */
    private static long interval(WorkManager work, String name) {
        List<WorkInfo> infos = work.getWorkInfosForUniqueWork(name);
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                return info.getRepeatIntervalMillis();
            }
        }
        return -1;
    }

    /** Runs the looper and the screen until {@code done} holds or thirty seconds pass; returns the tree. */
    private static String settle(ScreenHost host, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            host.pump();
        }
        return host.describe();
    }
}
