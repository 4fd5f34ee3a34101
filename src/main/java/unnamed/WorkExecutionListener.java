/*
 * Handles each onChanged call by giving the executor a StartWorkRunnable built from the changed
 * WorkGenerationalId and the stored schedulers, processor and database. The four collaborators are
 * fixed at construction and shared by every runnable it creates, and onChanged itself does nothing
 * beyond handing over that runnable.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ItemChangeListener {

    public final Executor executor;
    public final List schedulers;
    public final Processor2 processor;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(
        Executor executor, List schedulers, Processor2 processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onChanged(WorkGenerationalId workGenerationalId, boolean z) {
        this.executor.execute(
            new StartWorkRunnable(
                this.schedulers,
                workGenerationalId,
                this.processor,
                this.workDatabase,
                1));
    }
}
