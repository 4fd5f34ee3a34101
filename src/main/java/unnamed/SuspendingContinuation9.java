package unnamed;

public final class SuspendingContinuation9 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ResumeRouter owner;

    public SuspendingContinuation9(ResumeRouter owner, uD completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object u(Object result) {
        this.result = result;
        // The sign bit in label tells owner.emit this call is a resume carrying result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
