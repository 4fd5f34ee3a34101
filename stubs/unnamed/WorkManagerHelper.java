// Stand-in for androidx.work.impl.WorkManagerImpl under a renamed name.
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The work manager under the name the application uses: the existing-work policy comes as the
 * minifier's unboxed enum value (ordinal plus one: 1 REPLACE, 2 KEEP, 3 UPDATE), and
 * {@link #observers} is the task queue, where an added task runs at once.
 */
public final class WorkManagerHelper extends WorkManager {
    /** Tasks handed to the manager (cancellations); each runs when it is added. */
    public final List<Runnable> observers = new TaskQueue();

    public WorkManagerHelper(Context context) {
        super(context);
    }

    public static WorkManagerHelper getInstance(Context context) {
        return (WorkManagerHelper) WorkManager.getInstance(context);
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, int existingPolicy, PeriodicWorkRequest request) {
        enqueueUnique(uniqueWorkName, existingPolicy == 2, request);
    }

    /** A list where adding a task runs it and keeps it as done. */
    private static final class TaskQueue extends AbstractList<Runnable> {
        private final List<Runnable> done = new ArrayList<>();

        @Override
        public synchronized void add(int index, Runnable task) {
            task.run();
            done.add(index, task);
        }

        @Override
        public synchronized Runnable get(int index) {
            return done.get(index);
        }

        @Override
        public synchronized int size() {
            return done.size();
        }
    }
}
