// Stand-in for androidx.work.ListenableWorker (androidx.work), not served for the JVM.
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;

/**
 * The base of the app's workers. The manager makes one per run with (Context, WorkerParameters)
 * and calls {@link #runWork()}, which subclasses implement to do the work and give a result.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext.getApplicationContext() == null ? appContext : appContext.getApplicationContext();
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final boolean isStopped() {
        return stopped;
    }

    /** Asks the worker to stop; the manager calls this when the work is cancelled. */
    public final void stop() {
        stopped = true;
        onStopped();
    }

    public void onStopped() {
    }

    /** Does the work on the calling thread and returns how it went. */
    public abstract Result runWork();

    /** How a run went: success, failure, or retry later. */
    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        /** The run succeeded. */
        public static final class Success extends Result {
            private final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        /** The run failed for good. */
        public static final class Failure extends Result {
            @Override
            public String toString() {
                return "Failure";
            }
        }

        /** The run should be tried again later. */
        public static final class Retry extends Result {
            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
