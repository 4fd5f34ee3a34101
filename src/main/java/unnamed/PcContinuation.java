/*
 * Continuation frame for a suspending method of ContinuationTarget, holding the label, the last
 * result and a spilled sourceState across suspension. invokeSuspend records the result, marks the
 * label and re-enters owner.resume with this frame.
 */
package unnamed;

public final class PcContinuation extends ContinuationImpl2 {
   public int label;
   public Object result;
   public ContinuationTarget sourceState;
   public final ContinuationTarget owner;

   public PcContinuation(ContinuationTarget owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the re-entered method that this frame is being resumed rather
      // than freshly created.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
