/*
 * Lets a cancellation interrupt the thread that built this job until that thread calls
 * leaveInterruptible, using one atomic int: 0 open, 1 left, 2 interrupting, 3 interrupted. Both
 * onCancelled and leaveInterruptible try a compare-and-set from 0, so only one of them wins. A
 * leaving thread that loses waits for 3, then clears the interrupt flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableThreadJob extends JobChildNode {
    // Looked up by name, so the field name must stay as it is.
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableThreadJob.class, "_state$volatile");
    public CancelHandle disposable;
    private volatile int _state$volatile;
    /**
     * Captured at construction, so the job must be created on the thread that a cancellation
     * should interrupt.
     */
    public final Thread thread = Thread.currentThread();

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int state;
        do {
            atomicIntegerFieldUpdater = STATE_UPDATER;
            state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    failUnexpectedState(state);
                    throw null;
                }
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, state, 2));
        // Runs while the state is 2, which keeps leaveInterruptible spinning until the interrupt
        // has been delivered.
        this.thread.interrupt();
        atomicIntegerFieldUpdater.set(this, 3);
    }

    public final void leaveInterruptible() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                // State 2 matches no branch, so the loop retries, busy-waiting for onCancelled to
                // store 3.
                if (state != 2) {
                    if (state != 3) {
                        failUnexpectedState(state);
                        throw null;
                    } else {
                        Thread.interrupted();
                        return;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, state, 1)) {
                CancelHandle disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }

    public static void failUnexpectedState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
