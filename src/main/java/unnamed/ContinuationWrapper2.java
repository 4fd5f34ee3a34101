package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl2 {

    public final ResumeRouter owner;
    public int label;
    public Object p0;

    public ContinuationWrapper2(ResumeRouter resumeRouter, ContinuationFrame continuation) {
        super(continuation);
        this.owner = resumeRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result in p0 and sets the sign bit of label before re-entering
        // emit with this frame.
        this.p0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
