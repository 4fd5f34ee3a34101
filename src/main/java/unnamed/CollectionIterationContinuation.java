/*
 * Resumes a suspended SyncCoordinator.filterRetryable call. The fields hold that call's saved
 * state, and each resume stores the incoming result, sets the top bit of label and re-enters
 * filterRetryable with null arguments and this object as its continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionIterationContinuation extends ContinuationImpl2 {
    public SyncCoordinator savedCoordinator;
    public String firstText;
    public String secondText;
    public MirrorKindCounts counts;
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public Object result;
    public int label;
    public final SyncCoordinator owner;

    public CollectionIterationContinuation(SyncCoordinator syncCoordinator, ContinuationImpl2 completion) {
        super(completion);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterRetryable(null, null, null, null, this);
    }
}
