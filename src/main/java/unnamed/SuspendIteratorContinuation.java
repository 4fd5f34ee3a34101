/*
 * Suspension frame for MdbListSyncManager.registerCapabilities; the iterator and owner fields keep
 * a loop's position across suspensions, and invokeSuspend resumes it.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendIteratorContinuation extends ContinuationImpl2 {
    public Iterator iterator;
    public MdbListSyncManager owner;
    public Object result;
    public int label;
    public final MdbListSyncManager source;

    public SuspendIteratorContinuation(MdbListSyncManager manager, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells registerCapabilities this is a resumed call.
        this.label |= 0x80000000;
        return source.registerCapabilities(this);
    }
}
