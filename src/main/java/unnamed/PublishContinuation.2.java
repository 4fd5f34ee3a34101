/*
 * Suspension frame for PublishWorkflow.publish: spilled locals, the collector, the last result and
 * label are kept here between resumptions, and invokeSuspend re-enters publish with this frame.
 */
package unnamed;

public final class PublishContinuation extends ContinuationFrame {
    public PublishWorkflow owner;
    public Object firstSpilled;
    public Object secondSpilled;
    public Object thirdSpilled;
    public Object fourthSpilled;
    public Object fifthSpilled;
    public Object sixthSpilled;
    public SyncGuardRelease collector;
    public Object result;
    public int label;
    public final PublishWorkflow delegate;

    public PublishContinuation(PublishWorkflow publishWorkflow, ContinuationFrame completion) {
        super(completion);
        this.delegate = publishWorkflow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling publish with null for every argument but this
        // frame, so the state saved here is what publish resumes from.
        this.label |= 0x80000000;
        return this.delegate.publish(null, null, null, null, this);
    }
}
