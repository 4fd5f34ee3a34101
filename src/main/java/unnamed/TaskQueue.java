/*
 * Holds a lock, a pending list and a completed flag; the constructor keeps neither executor nor
 * callback.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue {
    public boolean completed;
    public final Object lock;
    public final ArrayList pending;

    public TaskQueue(DrawDeferredExecutor executor, ActivityLambda callback) {
        Cd0.A(executor, "executor");
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
