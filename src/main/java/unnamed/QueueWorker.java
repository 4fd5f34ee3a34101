/*
 * Worker thread that repeatedly takes the next expired timeout node under the shared TimeoutNode
 * lock and then notifies that node. When the taken node is the queue head, it clears the head and
 * the thread ends.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorker extends Thread {
    public QueueWorker(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock queueLock = TimeoutNode.lock;
                    ReentrantLock lock = TimeoutNode.lock;
                    lock.lock();
                    TimeoutNode node;
                    take: {
                        try {
                            // The lock is released in the finally block on every path, including
                            // the return below and an InterruptedException from the take.
                            node = ArrangementPolicy.takeNextTimeout();
                            if (node != TimeoutNode.head) {
                                break take;
                            }
                            // Reaching the head means nothing remains to wait for, so the head is
                            // cleared before the thread returns.
                            TimeoutNode.head = null;
                        } finally {
                            lock.unlock();
                        }
                        return;
                    }
                    // The timed-out node is handled outside the lock.
                    if (node != null) {
                        node.timedOut();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
