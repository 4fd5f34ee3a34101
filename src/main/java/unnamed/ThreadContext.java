/*
 * Event loop base bound to one fixed thread, which getThread returns.
 */
package unnamed;

public final class ThreadContext extends EventLoopBase {
    public final Thread thread;

    public ThreadContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
