/*
 * Saved state for a suspended scheduler call that walks a collection: the fields keep the items,
 * iterator, index and partial values across suspension points.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl2 {
    public Object result;
    public final ResumeSync scheduler;
    public ResumePositionEntity snapshot;
    public ResumeSync pending;
    public Collection items;
    public Iterator iterator;
    public int index;
    public int resumeMask;

    public IteratingContinuation(ResumeSync scheduler_, ContinuationImpl2 continuation) {
        super(continuation);
        this.scheduler = scheduler_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag this call as a resumption of the suspended function
        this.resumeMask |= Integer.MIN_VALUE;
        // Re-enters removeOrphaned with this object as its continuation, after the stored result
        // and the flagged resumeMask are in place.
        return this.scheduler.removeOrphaned(this);
    }
}
