/*
 * Runnable that bundles many unrelated jobs: kind picks the branch in run(), and list and parent
 * carry that branch's inputs, cast to the types it expects. Branches forward a value or a
 * Throwable, drain a task queue, complete re1 futures, or cache a looked-up E42 under a lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.work.Worker;

import java.util.UUID;

public final class DispatchTask implements Runnable {
    public final Object list;
    /**
     * Not final because kind 4 swaps in each runnable it polls from the queue.
     */
    public Object parent;
    /**
     * Cases 0 to 11 each have a branch; any other value runs the default branch.
     */
    public final int kind;

    public DispatchTask(int kind, Object list, Object parent, boolean stateNormal) {
        this.kind = kind;
        this.list = list;
        this.parent = parent;
    }

    /**
     * Same as the other constructor, but parent comes before kind and list.
     */
    public DispatchTask(Object parent, int kind, Object list) {
        this.kind = kind;
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                y42 holder = (y42) ((ZE1) this.parent).m;
                if (holder != null) {
                    ((cm) holder.m).f((Typeface) this.list);
                }
                return;
            case 1:
                JR instance = JR.l();
                int tag = OK.e;
                E42 spec = (E42) this.parent;
                instance.getClass();
                ((OK) this.list).a.c(spec);
                return;
            case 2:
                ((cm) this.parent).E((c60) this.list);
                return;
            case 3:
                LB.J((Cg0) this.parent).f(bj0.j((Throwable) this.list));
                return;
            case 4:
                Il0 queue = (Il0) this.list;
                int count = 0;
                // Runs the current runnable, passes any Throwable to Si.v rather than letting it
                // escape, then polls the next one and stops once F0 returns null.
                while (true) {
                    try {
                        ((Runnable) this.parent).run();
                    } catch (Throwable th) {
                        Si.v(jQ.l, th);
                    }
                    Runnable next = queue.F0();
                    if (next == null) {
                        return;
                    }
                    // Keeping the polled runnable in parent means that if this task is handed to
                    // the dispatcher below, its next run() starts there instead of repeating the
                    // finished one.
                    this.parent = next;
                    count++;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants it
                    if (count >= 16) {
                        // If D0 accepts, B0 receives this same task and the loop exits; otherwise
                        // draining goes on, and since count stays at 16 or more, the check repeats
                        // after every further runnable.
                        mE dispatcher = queue.o;
                        if (dispatcher.D0(queue)) {
                            dispatcher.B0(queue, this);
                            return;
                        }
                    }
                }
            case 5:
                NW1 unit = NW1.a;
                ((pc1) (qc1) this.parent).h((fL0) this.list, unit);
                return;
            case 6:
                G10 g10 = (G10) this.parent;
                g10.a(this.list);
                return;
            case 7:
                ((cm) this.list).E((RV) this.parent);
                return;
            case 8:
                // Because of the finally block, tracker.c() runs under the tracker.o lock even
                // when the runnable throws.
                try {
                    ((Runnable) this.list).run();
                } finally {
                    Bd1 tracker = (Bd1) this.parent;
                    synchronized (tracker.o) {
                        tracker.c();
                    }
                }
                return;
            case 9:
                loadAndCache();
                return;
            case 10:
                // Does nothing when l.a already holds a J. A null result from get() throws, and
                // the catch below sends that exception, like any other failure here, to l.k.
                if (!(((n42) this.list).l.a instanceof J)) {
                    try {
                        a20 info = (a20) ((re1) this.parent).get();
                        if (info == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((n42) this.list).n.c + ") but did not provide ForegroundInfo");
                        }
                        JR foregroundLogger = JR.l();
                        int foregroundTag = n42.r;
                        String workerName = ((n42) this.list).n.c;
                        foregroundLogger.getClass();
                        n42 owner = (n42) this.list;
                        re1 result = owner.l;
                        p42 updater = owner.p;
                        Context context = owner.m;
                        UUID uuid = owner.o.m.a;
                        updater.getClass();
                        re1 future = new re1();
                        o42 update = new o42(updater, future, uuid, info, context);
                        updater.a.a(update);
                        result.l(future);
                    } catch (Throwable th) {
                        ((n42) this.list).l.k(th);
                    }
                }
                return;
            case 11:
                try {
                    Worker worker = (Worker) this.list;
                    worker.getClass();
                    // Caught at once, so the exception always reaches the parent re1 through k and
                    // run() returns normally.
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th) {
                    ((re1) this.parent).k(th);
                    return;
                }
            default:
                // Like kind 10: the value of get() on parent is discarded and only its failure
                // matters; success gives A the value of o.d(), failure gives A.k the Throwable.
                if (!(((O42) this.list).A.a instanceof J)) {
                    try {
                        ((re1) this.parent).get();
                        JR startLogger = JR.l();
                        int startTag = O42.C;
                        String startName = ((O42) this.list).n.c;
                        startLogger.getClass();
                        O42 wrapper = (O42) this.list;
                        wrapper.A.l(wrapper.o.d());
                    } catch (Throwable th) {
                        ((O42) this.list).A.k(th);
                    }
                }
                return;
        }
    }

    /**
     * Looks up the E42 named by the String in parent and acts only when it exists and c() is true.
     * Both puts, into q and into r, keyed by Wj0.n(spec), happen under lock n, so other code
     * locking n sees both entries or neither.
     */
    private final void loadAndCache() {
        Pt1 loadRequest = (Pt1) this.list;
        E42 spec = loadRequest.l.p.c((String) this.parent);
        if (spec != null && spec.c()) {
            synchronized (((Pt1) this.list).n) {
                ((Pt1) this.list).q.put(Wj0.n(spec), spec);
                Pt1 pt1 = (Pt1) this.list;
                ie0 job = j42.a(pt1.s, spec, pt1.m.b, pt1);
                ((Pt1) this.list).r.put(Wj0.n(spec), job);
            }
        }
    }
}
