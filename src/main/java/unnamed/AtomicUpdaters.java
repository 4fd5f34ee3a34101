/*
 * Implements the atomic-field operations declared by Comparisons through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. The two plain setters use lazySet.
 * The three compare-and-set helpers report whether this call installed the update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends Comparisons {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater pairUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must match the class of the objects later passed to it, or the updater throws
     * ClassCastException at use.
     */
    public AtomicUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater pairUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater valueUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.pairUpdater = pairUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public void setNext(Lock node, Lock next) {
        // lazySet is an ordered store without the full fence of a volatile write, so other threads
        // may observe the new link somewhat later.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public void setThread(Lock node, Thread newValue) {
        threadUpdater.lazySet(node, newValue);
    }

    // Each CAS below is retried while the field still holds the expected value.

    @Override
    public boolean casOwnerState(Debounce latch, OwnerState expect, OwnerState update) {
        do {
            if (stateUpdater.compareAndSet(latch, expect, update)) {
                return true;
            }
        } while (stateUpdater.get(latch) == expect);
        // False means the field no longer holds expect. The match is by identity, as the == in the
        // loop shows, not by equals.
        return false;
    }

    @Override
    public boolean casValue(Debounce latch, Object expect, Object update) {
        do {
            if (valueUpdater.compareAndSet(latch, expect, update)) {
                return true;
            }
        } while (valueUpdater.get(latch) == expect);
        return false;
    }

    @Override
    public boolean casNextNode(Debounce latch, Lock expect, Lock update) {
        do {
            if (pairUpdater.compareAndSet(latch, expect, update)) {
                return true;
            }
        } while (pairUpdater.get(latch) == expect);
        return false;
    }
}
