/*
 * Checks crash capture against the application's own diagnostics and settings store. Each test
 * clears the captured events, toggles "diagnostics.sendCrashReports" through the settings store
 * inside runBlocking, and then waits on the SharedPreferences mirror before recording anything.
 * Without that wait, a failure could be recorded before the collector has applied the switch.
 * Counts of captured events are then checked after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.dordavan.tv.DordavanTvApplication;

import io.sentry.Sentry;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Crash reporting as the application starts it: an error is captured (by the Sentry stand-in,
 * which sends nothing) while "diagnostics.sendCrashReports" is on; switched off, neither the app's
 * failures nor the SDK's own captures are kept, and the choice is mirrored for the next start. A
 * thread's uncaught exception is captured by the SDK's own handler on the same terms.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportOptOutTest {
    /**
     * Captured events persist in the process across tests, so they are cleared here to start the
     * next test's counts at zero.
     */
    @After
    public void forgetProcessState() {
        Sentry.clearCapturedEvents();
    }

    @Test
    public void errorsAreCapturedOnlyWhileCrashReportsAreOn() throws Exception {
        DordavanTvApplication app = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        Diagnostics diagnostics = (Diagnostics) component.diagnosticsProvider.get();
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        SharedPreferences mirror = (SharedPreferences) component.mirrorPrefsProvider.get();
        Sentry.clearCapturedEvents();

        diagnostics.recordFailure(failure("catalog_sync_failed"));
        // One capture is kept while reports are on.
        assertEquals(1, Sentry.getCapturedEvents().size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                settings.putString("diagnostics.sendCrashReports", "false", continuation));
        // The wait ensures the switch-off is in force before the next failure is recorded.
        awaitMirror(mirror, false);
        diagnostics.recordFailure(failure("catalog_sync_failed"));
        // captureException returns null when the event is dropped.
        assertNull("the SDK's own capture is dropped too", Sentry.captureException(new IllegalStateException("crash")));
        // The count is still 1, since neither the recorded failure nor the direct capture was
        // kept.
        assertEquals(1, Sentry.getCapturedEvents().size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                settings.putString("diagnostics.sendCrashReports", "true", continuation));
        awaitMirror(mirror, true);
        diagnostics.recordFailure(failure("guide_sync_failed"));
        List<io.sentry.f2> kept = Sentry.getCapturedEvents();
        // The two kept events are the first catalog failure and this guide failure, so index 1 is
        // the newest.
        assertEquals(2, kept.size());
        assertEquals("guide_sync_failed", kept.get(1).message);
    }

    @Test
    public void anUncaughtExceptionIsCapturedOnlyWhileCrashReportsAreOn() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        SharedPreferences mirror = (SharedPreferences) component.mirrorPrefsProvider.get();
        Sentry.clearCapturedEvents();

        crashThread("worker crashed");
        List<io.sentry.f2> kept = Sentry.getCapturedEvents();
        assertEquals(1, kept.size());
        // The thread's handler records the crash at FATAL level.
        assertEquals(io.sentry.SentryLevel.FATAL, kept.get(0).level);
        assertEquals("worker crashed", kept.get(0).throwable.getMessage());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                settings.putString("diagnostics.sendCrashReports", "false", continuation));
        awaitMirror(mirror, false);
        crashThread("worker crashed again");
        assertEquals(1, Sentry.getCapturedEvents().size());
    }

    /** Runs a thread that dies of an uncaught exception and waits for it to end. */
    private static void crashThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        // join returns only after the dying thread has run its uncaught-exception handler, so the
        // capture is visible afterwards.
        thread.join();
    }

    /**
     * The event carries a "source" of "m3u" and an attached IOException.
     */
    private static AnalyticsEvent failure(String name) {
        return new AnalyticsEvent(name, Collections.singletonMap("source", "m3u"),
                Collections.singletonList(new java.io.IOException("connection reset")));
    }

    /** Waits until the application's collector of the setting has applied [on]. */
    private static void awaitMirror(SharedPreferences mirror, boolean on) throws InterruptedException {
        // The deadline is 5 s. The default `!on` makes a missing key count as not applied, and
        // idling the main looper lets the collector run. If time runs out, the assertion after the
        // loop fails.
        long deadline = System.currentTimeMillis() + 5_000L;
        while (mirror.getBoolean(CrashReportSender.MIRROR_KEY, !on) != on && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        assertEquals(on, mirror.getBoolean(CrashReportSender.MIRROR_KEY, !on));
    }
}
