package unnamed;

public final class ProcessingContinuation4 extends ContinuationImpl2 {
    public Object value;
    public int label;
    public final MdbListOutbox owner;

    public ProcessingContinuation4(MdbListOutbox owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        // The high bit marks a resumption, so capabilityState continues from the saved label.
        this.label |= 0x80000000;
        return this.owner.capabilityState(null, this);
    }
}
