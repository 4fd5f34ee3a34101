/*
 * Coroutine state for EpgSyncManager2.sync, holding the outer manager, a spilled PendingSync and
 * the resume label. invokeSuspend records the result, sets the label's sign bit and re-enters sync
 * with this continuation.
 */
package unnamed;

public final class VuContinuation extends Continuation2 {
   public PendingSync L$0;
   public Object result;
   public int label;
   public final EpgSyncManager2 this$0;

   public VuContinuation(EpgSyncManager2 outer, Continuation2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sync(null, null, false, this);
   }
}
