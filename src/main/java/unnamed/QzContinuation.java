/*
 * Coroutine state for PredicatedFlow.filter, holding the outer flow, spilled locals and the resume
 * label. invokeSuspend records the result, sets the label's sign bit and re-enters filter with
 * this continuation.
 */
package unnamed;

public final class QzContinuation extends Continuation2 {
   public PredicatedFlow L$0;
   public Object result;
   public int label;
   public Object L$1;
   public final PredicatedFlow this$0;

   public QzContinuation(PredicatedFlow outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.filter(null, this);
   }
}
