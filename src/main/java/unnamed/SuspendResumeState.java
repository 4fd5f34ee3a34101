/*
 * Continuation frame for FlowUtil.collectWith: resuming stores the result, sets the label's sign
 * bit, and calls collectWith again with this frame and null for its other arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendResumeState extends ContinuationImpl2 {
    public int label;
    public Object result;
    public Iterator iterator;
    public Serializable savedValue;

    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtil.collectWith(null, null, this);
    }
}
