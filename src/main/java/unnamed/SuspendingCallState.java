package unnamed;

public final class SuspendingCallState extends wD {

    public final ResumeRouter owner;
    public Object result;
    public int labelFlags;

    public SuspendingCallState(ResumeRouter owner, uD continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit, keeping the low bits, before re-entering
     * emit.
     */
    @Override
    public Object u(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
