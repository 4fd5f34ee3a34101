/*
 * ke0 subclass whose behaviour is chosen by p. With p == 0, k() reports true, and l resolves q
 * against the parent from j(): it asks q.t for a cause, settles the state of q.o when q.z() is
 * true, then hands the cause to q.l. Any other p makes k() false, and l just calls q.f with the
 * unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class yu extends ke0 {
    public final int p;
    public final cm q;

    public yu(cm q, int classId) {
        super();
        p = classId;
        this.q = q;
    }

    @Override
    public final boolean k() {
        switch (p) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void l(Throwable e) {
        switch (p) {
            case 0:
                {
                    re0 parent = j();
                    cm continuation = this.q;
                    Throwable cause = continuation.t(parent);
                    if (continuation.z()) {
                        iN dispatched = (iN) continuation.o;
                        // Lock-free loop over the iN.s field of q.o. If the field holds the qT1.c
                        // marker, the cause is written in and the method returns at once, skipping
                        // q.l. If it already holds a Throwable, nothing more happens. Any other
                        // state is swapped for null and the loop exits so that q is notified.
                        outer: while (true) {
                            AtomicReferenceFieldUpdater updater = iN.s;
                            Object state = updater.get(dispatched);
                            FN claimed = qT1.c;
                            if (Cd0.u(state, claimed)) {
                                do {
                                    // compareAndSet is retried while the field still holds the
                                    // value just read; once that value has changed, the outer loop
                                    // reads it again and classifies the new state.
                                    if (updater.compareAndSet(dispatched, claimed, cause)) {
                                        return;
                                    }
                                } while (updater.get(dispatched) == claimed);
                                continue;
                            }
                            if (state instanceof Throwable) {
                                return;
                            }
                            do {
                                if (updater.compareAndSet(dispatched, state, null)) {
                                    break outer;
                                }
                            } while (updater.get(dispatched) == state);
                        }
                    }
                    continuation.l(cause);
                    // q.q() runs only when q.z() is false at this point, after q.l has received
                    // the cause.
                    if (!continuation.z()) {
                        continuation.q();
                    }
                    return;
                }
            default:
                {
                    NW1 unit = NW1.a;
                    this.q.f(unit);
                    return;
                }
        }
    }
}
