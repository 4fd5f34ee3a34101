/*
 * Looks up the work ids tied to a tag through the database, cancels each one by id, and, when
 * reschedule is set, schedules work again using the manager's configuration, database and
 * schedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelTagRunnable extends WorkRunnable {
    public final boolean reschedule;
    public final WorkManagerImpl context;
    public final String tag;

    public CancelTagRunnable(WorkManagerImpl workManagerImpl, String tag, boolean reschedule) {
        context = workManagerImpl;
        this.tag = tag;
        this.reschedule = reschedule;
    }

    @Override public final void run() {
        WorkManagerImpl impl = context;
        WorkDatabase workDatabase = impl.workDatabase;
        workDatabase.c();
        try {
            ArrayList<String> workSpecIds = (ArrayList<String>) workDatabase.w()
                    .h(tag);
            for (String str : workSpecIds) {
                WorkRunnable.cancelWorkById(impl, str);
            }
            workDatabase.p();
        } finally {
            // Runs in finally so it always follows the opening call, even when a cancellation
            // throws; the preceding call is reached only when every cancellation returned
            // normally.
            workDatabase.k();
        }
        // Rescheduling happens only after the database block ends, and is skipped if any
        // cancellation threw.
        if (reschedule) {
            Schedulers.schedule(impl.configuration, impl.workDatabase, impl.schedulers);
        }
    }
}
