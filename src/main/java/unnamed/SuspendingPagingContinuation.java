/*
 * Resume frame for the client's suspending revokeToken: it stores the resumed value in result,
 * sets the sign bit of label and calls revokeToken again with null arguments and this frame.
 */
package unnamed;

public final class SuspendingPagingContinuation extends ContinuationImpl2 {
    public int label;
    public final MdbListAuthClient authClient;
    public Object result;

    public SuspendingPagingContinuation(MdbListAuthClient mdbListAuthClient, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.authClient = mdbListAuthClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authClient.revokeToken(null, null, this);
    }
}
