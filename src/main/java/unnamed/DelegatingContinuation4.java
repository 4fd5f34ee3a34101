/*
 * Holds the Kotlin continuation state for storeEntitlementToken: invokeSuspend records the result,
 * sets the high bit of label and re-enters that method with null and zero arguments, passing
 * itself.
 */
package unnamed;

public final class DelegatingContinuation4 extends Continuation2 {
    public EntitlementStore L$0;
    public String L$1;
    public Object result;
    public int label;
    public final EntitlementStore this$0;

    public DelegatingContinuation4(EntitlementStore settingsActivity, Continuation2 continuation) {
        super(continuation);
        this.this$0 = settingsActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeEntitlementToken(null, null, 0L, null, this);
    }
}
