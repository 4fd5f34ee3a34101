/*
 * Provides the lock-free field operations for a future's state through five reflective field
 * updaters passed in by the caller. One updater covers a waiter node's thread, one its next link,
 * and the other three a future's waiter list, listener list and value. The getAndSet methods swap
 * in end markers. Link writes use lazySet. The compare-and-set helpers loop until the swap
 * succeeds or the field stops holding the expected reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateUpdaters extends UiHelpers {

    public final AtomicReferenceFieldUpdater waiterThreadUpdater;

    public final AtomicReferenceFieldUpdater waiterNextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicStateUpdaters(
            AtomicReferenceFieldUpdater waiterThreadUpdater,
            AtomicReferenceFieldUpdater waiterNextUpdater,
            AtomicReferenceFieldUpdater waitersUpdater,
            AtomicReferenceFieldUpdater listenersUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // unnamed.UiHelpers
    public final ExecutorPair getAndSetListeners(FutureState future) {
        // Swapping in the shared empty pair hands back the whole listener chain at once and leaves
        // the empty marker for anyone who reads the field later.
        ExecutorPair executorPair = ExecutorPair.EMPTY;
        return (ExecutorPair) this.listenersUpdater.getAndSet(future, executorPair);
    }

    @Override // unnamed.UiHelpers
    public final WaiterNode getAndSetWaiters(FutureState future) {
        // Same pattern for waiters: the old list is returned and the sentinel node stays in the
        // field.
        WaiterNode waiterNode = WaiterNode.sentinel;
        return (WaiterNode) this.waitersUpdater.getAndSet(future, waiterNode);
    }

    @Override // unnamed.UiHelpers
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet makes an ordered write that other threads may see a little later; it is not
        // reordered with this thread's earlier writes.
        this.waiterNextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override // unnamed.UiHelpers
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiterNode, thread);
    }

    @Override // unnamed.UiHelpers
    public final boolean casListeners(FutureState future, ExecutorPair executorPair, ExecutorPair executorPair2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The loop tries again only while a fresh read still shows the expected pair, for example
        // after a value was replaced and then restored. Any other value ends with false. Both
        // checks compare references, not equals.
        while (true) {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, executorPair, executorPair2)) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(future) != executorPair) {
                return false;
            }
        }
    }

    @Override // unnamed.UiHelpers
    public final boolean casValue(FutureState future, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule for the value field: true once the swap lands, false as soon as a read
        // shows something other than obj.
        while (true) {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, obj, obj2)) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(future) != obj) {
                return false;
            }
        }
    }

    @Override // unnamed.UiHelpers
    public final boolean casWaiters(FutureState future, WaiterNode waiterNode, WaiterNode waiterNode2) {
        // Same retry rule for the waiter list head.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        while (true) {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, waiterNode, waiterNode2)) {
                return true;
            }
            if (atomicReferenceFieldUpdater.get(future) != waiterNode) {
                return false;
            }
        }
    }
}
