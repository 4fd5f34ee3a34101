/*
 * Stores the value a suspended call resumes with and re-enters the owner's callSuspend with this
 * object as its continuation, so the call carries on from state held here.
 */
package unnamed;

public final class AsyncVerifyContinuation extends ContinuationImpl2 {
   public Object result;
   public int resultFlags;
   public final SettingsFlowStage owner;

   public AsyncVerifyContinuation(SettingsFlowStage owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resume value is saved first so the re-entered call can read it from this object.
      this.result = result;
      // Sets the sign bit while keeping the lower bits of resultFlags.
      this.resultFlags |= Integer.MIN_VALUE;
      // Passes null for the first argument, so the call must rely on what this object holds.
      return this.owner.callSuspend(null, this);
   }
}
