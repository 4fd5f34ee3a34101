/*
 * Suspension frame for MdbListCredentials.ensureFresh, holding the label, the result and a saved
 * owner while the refresh is suspended.
 */
package unnamed;

public final class SuspendScopeContinuation extends ContinuationImpl2 {

    public SuspendOwner scopeOwner;
    public int label;
    public Object result;

    public final MdbListCredentials credentials;

    public SuspendScopeContinuation(MdbListCredentials credentials, ContinuationImpl2 continuation) {
        super(continuation);
        this.credentials = credentials;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Resumes ensureFresh with placeholder arguments; the flagged label marks it as a
        // resumption.
        return this.credentials.ensureFresh(0L, null, this);
    }
}
