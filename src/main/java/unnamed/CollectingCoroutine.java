/*
 * Continuation for a suspended enableSyncCapabilities call on an MdbListSyncManager, keeping its
 * manager, iterator and result between resumptions.
 */
package unnamed;

import java.util.Iterator;

public final class CollectingCoroutine extends Continuation2 {
    public MdbListSyncManager manager;
    public int coroutineState;
    public Object result;
    public Iterator valueIterator;
    public final MdbListSyncManager flow;

    public CollectingCoroutine(MdbListSyncManager flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of coroutineState is set before re-entry, so the flag travels with the
        // resume.
        this.coroutineState |= Integer.MIN_VALUE;
        return this.flow.enableSyncCapabilities(this); // continue suspended execution
    }
}
