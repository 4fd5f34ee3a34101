/*
 * Creates a PriorityThread for each runnable. threadName and threadPriority are read on every
 * call, so changing them affects later threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String threadName;
    public int threadPriority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.threadPriority);
    }
}
