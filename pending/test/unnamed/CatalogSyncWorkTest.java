package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dordavan.core.data.library.CatalogSyncWorker;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
@Config(application = Application.class)
public class CatalogSyncWorkTest {
    @After
    public void forgetWork() {
        WorkManager.resetInstance();
    }

    @Test
    public void periodicCatalogSyncIsKeptAndRunsItsWorker() {
        Context context = RuntimeEnvironment.getApplication();
        PeriodicWorkRequest first = enqueueCatalogSync(context);
        // A second start enqueues again under the same name; the work from the first is kept.
        enqueueCatalogSync(context);

        WorkManagerHelper workManager = WorkManagerHelper.getInstance(context);
        List<WorkInfo> kept = workManager.getWorkInfosForUniqueWork("catalog-sync-periodic");
        assertEquals(1, kept.size());
        assertEquals(first.getId(), kept.get(0).getId());
        assertEquals(WorkInfo.State.ENQUEUED, kept.get(0).getState());

        ListenableWorker.Result result = workManager.runUniqueWork("catalog-sync-periodic");
        assertNotNull(result);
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
