/*
 * Resume frame for ViewStateHolder.attach. u stores the result, marks the frame and calls attach
 * again with itself.
 */
package unnamed;

public final class ChainContinuation3 extends wD {
   public Object value;
   public int label;
   public final ViewStateHolder handler;

   public ChainContinuation3(ViewStateHolder holder, wD completion) {
      super(completion);
      this.handler = holder;
   }

   // Re-enters the suspended method and always reports suspension.
   @Override
   public final Object u(Object result) {
      this.value = result;
      // Sets the sign bit of label while keeping its low bits as the resume point.
      this.label |= Integer.MIN_VALUE;
      this.handler.attach(null, this);
      return uE.COROUTINE_SUSPENDED;
   }
}
