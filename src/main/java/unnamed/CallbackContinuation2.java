/*
 * Resume state for ActivationManager.activate. The public fields hold activate's locals across a
 * suspension. u saves the delivered result, sets bit 31 of labels and calls activate again with
 * null arguments and this object, so activate can restore its state from here.
 */
package unnamed;

public final class CallbackContinuation2 extends wD {
    public String key;
    public long offset;
    public BootTimestamp session;
    public Object value;
    public int labels;

    public final ActivationManager owner;
    public Object result;
    public ActivationManager stateMachine;

    public CallbackContinuation2(ActivationManager activationManager, wD continuation) {
        super(continuation);
        this.owner = activationManager;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting bit 31 leaves the low bits intact; a labels value of 2 becomes 0x80000002.
        this.labels |= Integer.MIN_VALUE;
        return owner.activate(null, null, this);
    }
}
