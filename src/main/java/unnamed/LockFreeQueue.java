/*
 * Queue of Runnables built on a chain of LockFreeQueueCore segments, with the current segment held
 * in one volatile field that is swapped by compare-and-set. Adding, closing and removing each act
 * on the current segment. When the segment signals that it must be replaced, the method swings the
 * field to cur.next() and retries.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * Every read and swap of the current core goes through this updater on _cur$volatile.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile;

    {
        _cur$volatile = new LockFreeQueueCore(8, false);
    }

    public final boolean addLast(Runnable element) {
        LockFreeQueueCore cur;
        while (true) {
            cur = (LockFreeQueueCore) STATE_UPDATER.get(this);
            int added = cur.tryAdd(element);
            if (added == 0) return true;
            if (added == 1) {
                // Replace the current core with its successor, then retry.
                LockFreeQueueCore newAlloc = cur.next();
                while (true) {
                    // The loop ends once this thread's swap succeeds or another thread has already
                    // moved the field off cur.
                    if (STATE_UPDATER.compareAndSet(this, cur, newAlloc)) break;
                    if (STATE_UPDATER.get(this) != cur) break;
                }
            } else if (added == 2) return false;
        }
    }

    public final void close() {
        LockFreeQueueCore cur;
        while (true) {
            cur = (LockFreeQueueCore) STATE_UPDATER.get(this);
            if (cur.close()) return;
            LockFreeQueueCore newAlloc = cur.next();
            while (true) {
                if (STATE_UPDATER.compareAndSet(this, cur, newAlloc)) break;
                if (STATE_UPDATER.get(this) != cur) break;
            }
        }
    }

    public final int size() {
        LockFreeQueueCore cur = (LockFreeQueueCore) STATE_UPDATER.get(this);
        long state = LockFreeQueueCore.STATE.get(cur);
        // Head and tail indices are packed into the state word.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        LockFreeQueueCore cur;
        while (true) {
            cur = (LockFreeQueueCore) STATE_UPDATER.get(this);
            Object result = cur.poll();
            // FROZEN means the core has to be replaced. Any other value poll returns is handed
            // back as is.
            if (result != LockFreeQueueCore.FROZEN) return result;
            LockFreeQueueCore newAlloc = cur.next();
            while (true) {
                if (STATE_UPDATER.compareAndSet(this, cur, newAlloc)) break;
                if (STATE_UPDATER.get(this) != cur) break;
            }
        }
    }
}
