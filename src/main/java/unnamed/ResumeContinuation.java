/*
 * Resumption frame for FQ.b. u stores the result in lastInput, sets bit 31 of resumeFlags and
 * calls FQ.b with owner, four nulls and this frame.
 */
package unnamed;

public final class ResumeContinuation extends wD {

    public FQ stepOwner;

    public Object lastInput;

    public int resumeFlags;

    public Object firstValue;

    public Object secondValue;

    public Q11 firstState;

    public Q11 secondState;

    public Q11 thirdState;

    public Q11 fourthState;

    public ba0 requestBuilder;

    public final FQ owner;

    public ResumeContinuation(FQ owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.lastInput = result;
        // From 0, resumeFlags becomes Integer.MIN_VALUE; any low bits already set are kept.
        this.resumeFlags |= Integer.MIN_VALUE;
        return FQ.b(this.owner, null, null, null, null, this);
    }
}
