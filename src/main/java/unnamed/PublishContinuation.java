/*
 * Each constructor sets one of router and delegate and leaves the other null, and u chooses its
 * path by checking delegate. Both paths store the result and set label's sign bit before calling
 * again. owner, collector and the six spilled slots keep values between calls.
 */
package unnamed;

/**
 * Frame for emit, holding its resume state.
 *
 * <p>Made with a PublishWorkflow, it is the frame of PublishWorkflow.publish instead.
 */
public final class PublishContinuation extends wD {
    public final ResumeRouter router;
    public int label;
    public Object result;

    public PublishWorkflow owner;
    public Object firstSpilled;
    public Object secondSpilled;
    public Object thirdSpilled;
    public Object fourthSpilled;
    public Object fifthSpilled;
    public Object sixthSpilled;
    public SyncGuardRelease collector;
    public final PublishWorkflow delegate;

    public PublishContinuation(ResumeRouter router, uD continuation) {
        super(continuation);
        this.router = router;
        this.delegate = null;
    }

    public PublishContinuation(PublishWorkflow publishWorkflow, ContinuationFrame completion) {
        super(completion);
        this.delegate = publishWorkflow;
        this.router = null;
    }

    @Override
    public final Object u(Object obj) {
        // Frames built from a ResumeRouter have a null delegate, so this check has to come before
        // router is used. Workflow frames have a null router.
        if (this.delegate != null) {
            return resumePublish(obj);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }

    private Object resumePublish(Object result) {
        this.result = result;
        // 0x80000000 is the same bit as Integer.MIN_VALUE on the router path.
        this.label |= 0x80000000;
        return this.delegate.publish(null, null, null, null, this);
    }
}
