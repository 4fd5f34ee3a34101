/*
 * Suspension state for ProgressSuppressor.checkSuppressedFlags: the fields hold that method's
 * values across suspension points, and invokeSuspend records the resume value and calls the method
 * again with this continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ProgressSuppressorContinuation extends ContinuationImpl2 {
    public final ProgressSuppressor host;
    public Collection countDown;
    public Collection countUp;
    public ProgressSuppressor collector;
    public SourceLister expiryTracker;
    public SourceLister stateA;
    public TitleGroup slotA;
    public TitleGroup slotB;
    public boolean dirty;
    public Object valueA;
    public Object valueB;
    public Object resumeValue;
    public int stateBits;
    public Iterator iterator;

    public ProgressSuppressorContinuation(ProgressSuppressor host, ContinuationImpl2 completion) {
        super(completion);
        this.host = host;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Integer.MIN_VALUE is the sign bit, so the other bits of stateBits stay unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.checkSuppressedFlags(null, null, this);
    }
}
