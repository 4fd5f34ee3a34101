/*
 * Continuation frame for SyncEngine.refreshStage, keeping a saved time, a source instance and a
 * SyncEngine across suspension. invokeSuspend stores the result, sets the label's sign bit, and
 * calls refreshStage with the owner, this frame, and null or zero for the other arguments.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceInstanceContinuation4 extends ContinuationImpl2 {
   public long savedTime;
   public int label;
   public Object result;
   public SourceInstance sourceInstance;
   public SyncEngine stateSource;
   public final SyncEngine owner;

   public SourceInstanceContinuation4(SyncEngine owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells refreshStage that it is resuming this frame rather than starting a new
      // call.
      this.label |= Integer.MIN_VALUE;
      return SyncEngine.refreshStage(this.owner, null, 0L, null, null, this);
   }
}
