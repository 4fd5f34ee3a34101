/*
 * Continuation frame for TaggedFlow.collect. Its spill fields keep the flow, target, index and
 * count across suspension. invokeSuspend stores the result, sets the label's sign bit and
 * re-enters collect with a null collector and this frame.
 */
package unnamed;

public final class RoContinuation extends ContinuationImpl2 {
   public int label;
   public Object result;
   public TaggedFlow spilledFlow;
   public CollectTarget spilledTarget;
   public int spilledIndex;
   public int spilledCount;
   public final TaggedFlow owner;

   public RoContinuation(TaggedFlow owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed, so collect continues from the stored label
      // rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
