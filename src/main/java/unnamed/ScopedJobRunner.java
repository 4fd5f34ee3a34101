/*
 * Launches body in a scope built from context combined with this runner, whose key is je.U; the
 * runner also handles that context's errors in U. a puts the result of l62.a0 in job after passing
 * a CancellationException to any previous job. b and e call w with a CompletionAction(1) and clear
 * job. U first gives a Dz from the failing context a StateUpdater, then forwards to the je.U entry
 * of context, and rethrows when there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedJobRunner implements q31, nE {
    public final Z20 body;
    public final tD scope;
    public final kE context;
    public ExceptionNotifier job;

    @Override
    public final kE E(kE coroutineContext) {
        return l62.g0(this, coroutineContext);
    }

    public ScopedJobRunner(kE coroutineContext, Z20 body) {
        this.context = coroutineContext;
        this.body = body;
        // this is added to context through E before Km.b builds the scope that a launches body in.
        this.scope = Km.b(coroutineContext.E(this));
    }

    @Override
    public final iE S(jE key) {
        return l62.Q(this, key);
    }

    @Override
    public final void U(kE coroutineContext, Throwable th) {
        try {
            Dz dz = (Dz) coroutineContext.S(Dz.m);
            if (dz != null) {
                Cd0.V(th, new StateUpdater(dz, 8, this));
            }
            je key = je.U;
            // The handler is looked up in the stored context, not in the failing one. When none is
            // found, th is thrown, and rethrow lets it pass unchecked.
            nE coroutineExceptionHandler = (nE) this.context.S(key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.U(coroutineContext, th);
            } else {
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public final void a() {
        // A second call to a passes "Old job was still running!" to the earlier job's h before the
        // new job replaces it.
        re0 job = this.job;
        if (job != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            job.h(cancellationException);
        }
        Z20 function2 = this.body;
        this.job = l62.a0(this.scope, null, null, function2, 3);
    }

    @Override
    public final Object a0(Z20 function2, Object obj) {
        // a0 calls function2 with obj and this runner.
        return function2.g(obj, this);
    }

    @Override
    public final void b() {
        re0 job = this.job;
        if (job != null) {
            // b and e have identical bodies, and both set job to null even when it was already
            // null.
            job.w(new CompletionAction(1));
        }
        this.job = null;
    }

    @Override
    public final void e() {
        re0 job = this.job;
        if (job != null) {
            job.w(new CompletionAction(1));
        }
        this.job = null;
    }

    @Override
    public final jE getKey() {
        return je.U;
    }

    @Override
    public final kE i0(jE key) {
        return l62.c0(this, key);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
