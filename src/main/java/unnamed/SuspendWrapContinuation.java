/*
 * Suspension frame for CollectSource.collect; it saves the wrapper across a suspension and
 * invokeSuspend re-enters collect with this frame.
 */
package unnamed;

public final class SuspendWrapContinuation extends ContinuationImpl2 {
    public CollectSource wrapper;
    public Object result;
    public int label;
    public final CollectSource owner;

    public SuspendWrapContinuation(CollectSource sourceControlledSender, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = sourceControlledSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resumption for collect.
        this.label |= 0x80000000;
        return owner.collect(this);
    }
}
