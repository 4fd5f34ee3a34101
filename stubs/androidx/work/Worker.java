// Stand-in for androidx.work.Worker (androidx.work), not served for the JVM.
package androidx.work;

import android.content.Context;

/** A worker whose work is a plain blocking doWork. */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final Result runWork() {
        return doWork();
    }
}
