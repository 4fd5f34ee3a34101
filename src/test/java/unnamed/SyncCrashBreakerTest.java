package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordavan.tv.DordavanTvApplication;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sync crash breaker (the application's syncCrashBreaker): a source whose guarded sync dies on
 * three starts in a row is paused on the next; a source that failed once and then synced is not.
 * Each later start is the breaker as the graph builds it again over the same settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncCrashBreakerTest {
    private static final SourceKey3 CRASHING = new SourceKey3("m3u", "living-room");
    private static final SourceKey3 RECOVERED = new SourceKey3("xtream", "provider-2");


    @Test
    public void sourceThatKeepsCrashingIsPaused() throws Exception {
        DordavanTvApplication app = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        CrashBreakerApi breaker = app.syncCrashBreaker;
        for (int start = 1; start <= 3; start++) {
            assertFalse("start " + start, blocked(breaker, CRASHING));
            sync(breaker, CRASHING, true);
            sync(breaker, RECOVERED, start == 1);
            breaker = (CrashBreakerApi) new BindingFactory(component, 90).get();
        }
        assertTrue(blocked(breaker, CRASHING));
        assertFalse(blocked(breaker, RECOVERED));
        CrashBreakerApi last = breaker;
        Object paused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(last.quarantinedKeys(), continuation));
        assertEquals(Collections.singleton(CRASHING), paused);
    }

    /** One source's sync step as the catalog refresh runs it through the breaker. */
    private static void sync(CrashBreakerApi breaker, SourceKey3 key, boolean fails) throws InterruptedException {
        Function1<Object, Boolean> noRefresh = result -> false;
        Function1<Continuation<? super Object>, Object> step = continuation -> {
            if (fails) {
                throw new IllegalStateException("the playlist parser crashed");
            }
            return Unit.INSTANCE;
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> breaker.runTimed(key, noRefresh, step, continuation));
            assertFalse(fails);
        } catch (IllegalStateException crash) {
            assertTrue(fails);
        }
    }

    private static boolean blocked(CrashBreakerApi breaker, SourceKey3 key) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> breaker.isBlocked(key, continuation));
    }
}
