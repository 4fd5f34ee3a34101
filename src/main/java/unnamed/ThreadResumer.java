/*
 * Coroutine whose resume wakes a thread blocked on it, through LockSupport.unpark. When resume
 * runs on that same thread nothing is done, since that thread is already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumer extends CoroutineBase {
    /**
     * The thread to wake; this class only compares it with the current thread and unparks it.
     */
    public final Thread blockedThread;
    public final ThreadEventLoop eventLoop;

    public ThreadResumer(CoroutineContext2 controlledEventLoop, Thread thread, ThreadEventLoop session) {
        super(controlledEventLoop, true);
        this.blockedThread = thread;
        this.eventLoop = session;
    }

    @Override
    public final void resume(Object startArg) {
        Thread myThread = Thread.currentThread();
        // Completion on another thread has to wake the blocked one.
        if (!Intrinsics.areEqual(myThread, this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
