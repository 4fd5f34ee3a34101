package unnamed;

public final class CallSuspendContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final PreferenceSaver saver;

   public CallSuspendContinuation(PreferenceSaver saver, Continuation continuation) {
      super(continuation);
      this.saver = saver;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sign bit marks a resumption so saver.callSuspend continues from this frame's label.
      this.label |= Integer.MIN_VALUE;
      return this.saver.callSuspend(null, this);
   }
}
