/*
 * Opens the app's Room database in Robolectric, writes one resume-position row through the DAO,
 * reads it back by its three keys, and compares it with the written entity. The DAO's suspend
 * methods are called straight from Java: await passes in a completion, returns any value the call
 * gives back at once, and otherwise waits up to ten seconds for resumeWith to fill a
 * CompletableFuture. frame wraps that completion in the wD argument the DAO methods take.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.room.Room;

import com.dordavan.core.database.DordavanDatabase;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database opens with its schema and the resume-position DAO writes a row and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumePositionDaoTest {
    private DordavanDatabase database;

    @Before
    public void openDatabase() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DordavanDatabase.class, "dordavan.db")
                .build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void resumePointRoundTrips() throws Exception {
        ResumePositionDaoImpl dao = (ResumePositionDaoImpl) database.customFolderDao();
        // The keys are provider "xtream", instance "home" and item "movie:42", and the row saves a
        // position of 30 000 ms out of 120 000 ms.
        ResumePositionEntity written = new ResumePositionEntity("xtream", "home", "movie:42", 30_000L, 120_000L,
                1_700_000_000_000L, "Night Train", null, "MOVIE", false, null, null, null, null, false, "tt0042",
                null, 1998, null, null);

        await(completion -> dao.insertInTransaction(written, frame(completion)));
        Object read = await(completion -> dao.findByKeys("xtream", "home", "movie:42", frame(completion)));

        assertNotNull(read);
        // The round trip passes only if the row read back is equal to the written entity under its
        // equals method.
        assertEquals(written, read);
    }

    /** A suspend call made from Java: passes a continuation and waits for its result. */
    private interface SuspendCall {
        Object call(Continuation<Object> completion);
    }

    /**
     * Returns the call's direct value, or the value delivered later to the completion.
     */
    private static Object await(SuspendCall call) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                try {
                    // A failure result is rethrown and stored in the future, so result.get throws
                    // an ExecutionException that carries it.
                    ResultKt.throwOnFailure(outcome);
                    result.complete(outcome);
                } catch (Throwable failure) {
                    result.completeExceptionally(failure);
                }
            }
        };
        Object immediate = call.call(completion);
        // Any value other than uE.COROUTINE_SUSPENDED is the finished result, and the completion
        // is not awaited.
        if (immediate != uE.COROUTINE_SUSPENDED) {
            return immediate;
        }
        // Fails with a TimeoutException if the completion is not resumed within ten seconds.
        return result.get(10, TimeUnit.SECONDS);
    }

    /** The DAO's continuation frame: hands the result it is resumed with on to the completion. */
    private static wD frame(Continuation<Object> completion) {
        return new wD(completion) {
            @Override
            public Object invokeSuspend(Object outcome) {
                // A failure outcome is rethrown here. Otherwise the outcome is returned unchanged
                // as this frame's result.
                ResultKt.throwOnFailure(outcome);
                return outcome;
            }
        };
    }
}
