package unnamed;

public final class SuspendingFlowState extends wD {

    public final ResumeRouter owner;
    public Object result;
    public int labelFlags;

    public SuspendingFlowState(ResumeRouter owner, uD continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Same steps as SuspendingCallState: the result is stored and the sign bit set before calling
     * emit.
     */
    @Override
    public Object u(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
