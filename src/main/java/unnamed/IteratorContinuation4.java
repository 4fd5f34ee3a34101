/*
 * Suspension frame for SourceRegistry2.refreshChannels, keeping its iterator and other locals
 * alive while it is suspended.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation4 extends ContinuationImpl2 {
    public final SourceRegistry2 owner;
    public SourceRegistry2 frame;
    public Object state;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation4(SourceRegistry2 sourceRegistry, ContinuationImpl2 completion) {
        super(completion);
        this.owner = sourceRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before refreshChannels is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshChannels(this);
    }
}
