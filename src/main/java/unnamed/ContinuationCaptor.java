/*
 * Holds the resumed value of a suspended EntitlementStore.deleteCredentialKey call and, when
 * resumed, calls that method again with itself as the continuation.
 */
package unnamed;

public final class ContinuationCaptor extends ContinuationImpl2 {
    public SuspendOwner lock;
    public final EntitlementStore this$0;
    public Object value;
    public int signatureState;

    public ContinuationCaptor(EntitlementStore store, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of signatureState before re-entering deleteCredentialKey, which
        // receives this object and can read both the bit and the stored value.
        this.signatureState |= Integer.MIN_VALUE;
        return this.this$0.deleteCredentialKey(null, this);
    }
}
