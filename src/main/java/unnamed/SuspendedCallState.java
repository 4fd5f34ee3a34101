/*
 * Holds the state of a suspended SettingsFlowStage.call. invokeSuspend records the result and
 * calls stage.call again, with this frame as its only non-null argument.
 */
package unnamed;

public final class SuspendedCallState extends ContinuationFrame {
   public Object result;
   public int label;
   public final SettingsFlowStage stage;

   public SuspendedCallState(SettingsFlowStage stage, BaseContinuation completion) {
      super(completion);
      this.stage = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption of this frame
      label |= 0x80000000;
      return stage.call(null, this);
   }
}
