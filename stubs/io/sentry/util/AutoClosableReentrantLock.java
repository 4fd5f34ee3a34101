// Stand-in for io.sentry.util.AutoClosableReentrantLock: a reentrant lock released by close.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

/** A reentrant lock: acquire takes it, close releases it (so it fits try-with-resources). */
public final class AutoClosableReentrantLock extends ReentrantLock implements AutoCloseable {
    public AutoClosableReentrantLock acquire() {
        lock();
        return this;
    }

    @Override
    public void close() {
        unlock();
    }
}
