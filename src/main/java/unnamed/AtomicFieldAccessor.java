/*
 * Implements compare-and-set on three DebugFlags fields by locking the target object, plus plain
 * writes of a ParkedWaiter's next link and thread.
 */
package unnamed;

public final class AtomicFieldAccessor extends Comparisons {
    @Override
    public final void setWaiterNext(ParkedWaiter p0, ParkedWaiter p1) {
        p0.next = p1;
    }

    @Override
    public final void setWaiterThread(ParkedWaiter p0, Thread p1) {
        p0.thread = p1;
    }

    @Override
    public final boolean compareAndSetStateRef(DebugFlags t, Waiter cas, Waiter v) {
        // Holding t's monitor makes the read, compare and write one step against other callers of
        // these three methods. The comparison is by reference, so an equal but distinct object
        // counts as a mismatch and returns false.
        synchronized (t) {
            if (t.stateRef != cas) {
                return false;
            }
            t.stateRef = v;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(DebugFlags t, Object cas, Object v) {
        synchronized (t) {
            if (t.value != cas) {
                return false;
            }
            t.value = v;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetHead(DebugFlags t, ParkedWaiter cas, ParkedWaiter v) {
        synchronized (t) {
            if (t.head != cas) {
                return false;
            }
            t.head = v;
            return true;
        }
    }
}
