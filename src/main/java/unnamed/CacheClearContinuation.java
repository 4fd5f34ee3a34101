/*
 * One class serves two roles, and which constructor ran decides the role. With artLoader set it is
 * the resume point for ArtLoader.maybeClearCache; with artLoader null it is a block that edits
 * preferences. invoke first builds a fresh block through s, which stores the Preferences in
 * collector, and then runs it at once. invokeSuspend then checks artLoader to pick the path.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

/**
 * Suspend frame of ArtLoader.maybeClearCache (made with an ArtLoader), and the two-argument suspend
 * lambda that removes the interrupted-runs key from MDBList import preferences (made with an
 * arity).
 */
public final class CacheClearContinuation extends SuspendLambda implements Function2 {
    public final ArtLoader artLoader;
    public int state;
    public Object value;
    public fH0 mutex;
    public ArtLoader cachedLoader;
    public Object collector;

    public CacheClearContinuation(ArtLoader artLoader, ContinuationImpl continuation) {
        // A frame, not a lambda: it takes no arguments.
        super(0, continuation);
        this.artLoader = artLoader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Preferences preferences = (Preferences) p1;
        CacheClearContinuation continuation = (CacheClearContinuation) s((Continuation) p2, preferences);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        CacheClearContinuation continuation = new CacheClearContinuation(2, completion);
        continuation.collector = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // artLoader is null only for instances made by the arity constructor, so this branch is
        // the preferences path.
        if (this.artLoader == null) {
            return clearInterruptedRuns(obj);
        }
        this.value = obj;
        // Sets bit 31 and keeps the low 31 bits, so a state of 3 becomes 0x80000003;
        // maybeClearCache then receives this same object.
        this.state |= Integer.MIN_VALUE;
        return this.artLoader.maybeClearCache(this);
    }

    private Object clearInterruptedRuns(Object result) {
        ResultKt.A(result);
        Preferences preferences = (Preferences) this.collector;
        MdbListImportCheckpointStore.getCompanion().getClass();
        preferences.remove(MdbListImportCheckpointStore.interruptedRunsKey);
        return Unit.INSTANCE;
    }

    public CacheClearContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.artLoader = null;
    }
}
