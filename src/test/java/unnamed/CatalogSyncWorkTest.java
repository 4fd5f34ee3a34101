package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dordavan.core.data.library.CatalogSyncWorker;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.api.SourceInstance;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The catalog sync is enqueued as the application enqueues it on start: unique periodic work kept
 * under its name across starts, and run with its worker when asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CatalogSyncWorkTest.WorkApplication.class)
public class CatalogSyncWorkTest {
    /**
     * An application whose singleton component gives the worker a source registry over the app's
     * database, with no provider and no saved source.
     */
    public static class WorkApplication extends Application implements GeneratedComponentManager<Object> {
        DordavanDatabase database;

        @Override
        public Object generatedComponent() {
            SourceRegistry registry = new SourceRegistry(Collections.emptyList(), database.sourceDao(),
                    (instance, provider, snapshot, continuation) -> {
                        throw new AssertionError("no source is saved");
                    },
                    new GuideSink() {
                        @Override
                        public Object store(SourceInstance instance, List programmes, Continuation continuation) {
                            throw new AssertionError("no source is saved");
                        }

                        @Override
                        public Object retainOnly(Set sources, Continuation continuation) {
                            return Unit.INSTANCE;
                        }
                    },
                    System::currentTimeMillis);
            return (CatalogSyncWorker.CatalogSyncEntryPoint) () -> registry;
        }
    }

    @After
    public void forgetWork() {
        WorkManager.resetInstance();
        ((WorkApplication) RuntimeEnvironment.getApplication()).database.close();
    }

    @Test
    public void periodicCatalogSyncIsKeptAndRunsItsWorker() {
        WorkApplication context = (WorkApplication) RuntimeEnvironment.getApplication();
        context.database = Room.databaseBuilder(context, DordavanDatabase.class, "dordavan.db").build();
        PeriodicWorkRequest first = enqueueCatalogSync(context);
        // A second start enqueues again under the same name; the work from the first is kept.
        enqueueCatalogSync(context);

        WorkManagerHelper workManager = WorkManagerHelper.getInstance(context);
        List<WorkInfo> kept = workManager.getWorkInfosForUniqueWork("catalog-sync-periodic");
        assertEquals(1, kept.size());
        assertEquals(first.getId(), kept.get(0).getId());
        assertEquals(WorkInfo.State.ENQUEUED, kept.get(0).getState());

        ListenableWorker.Result result = workManager.runUniqueWork("catalog-sync-periodic");
        // With no source saved, the worker's catalog refresh has nothing to copy and succeeds.
        assertTrue(result instanceof ListenableWorker.Result.Success);
        // Periodic work waits for its next run afterwards.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(first.getId()).getState());
    }

    /** The application's enqueue of the catalog sync (every 24 hours, network required, keep). */
    private static PeriodicWorkRequest enqueueCatalogSync(Context context) {
        WorkManagerHelper workManagerHelper = WorkManagerHelper.getInstance(context);
        WorkConstraints workConstraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, new LinkedHashSet());
        WorkRequestBuilder catalogSyncRequest = new PeriodicWorkBuilder(CatalogSyncWorker.class, 24L, TimeUnit.HOURS);
        ((TrackingContext) catalogSyncRequest.spec).constraints = workConstraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) catalogSyncRequest.build();
        workManagerHelper.enqueueUniquePeriodicWork("catalog-sync-periodic", 2, request);
        return request;
    }
}
