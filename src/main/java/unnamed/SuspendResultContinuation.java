/*
 * u stores the incoming result, sets label's sign bit, then re-enters owner.collectResult(null,
 * this) with itself as continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends wD {
   public Object result;
   public int label;
   public final FlowWrapper owner;

   public SuspendResultContinuation(FlowWrapper owner, uD completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectResult(null, this);
   }
}
