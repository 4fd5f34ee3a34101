/*
 * Job child node that, on cancellation, reads the current state of its LoadCallback and completes
 * the continuation's job with that state.
 */
package unnamed;

public final class ResumeOnCancel extends JobChildNode {
   public final LoadCallback deferred;
   public final CoroutineScopeLike continuation;

   public ResumeOnCancel(LoadCallback deferred, CoroutineScopeLike continuation) {
      this.deferred = deferred;
      this.continuation = continuation;
   }

   @Override
   public final boolean isCancelling() {
      // Always false, so this node does not ask to be notified when cancellation starts.
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      LoadCallback deferred = this.deferred;
      // The state is read at the moment of cancellation, so the completion receives whatever the
      // deferred holds at that point.
      Object state = LoadCallback.STATE.get(deferred);
      // failed states are passed on as they are, other states are unwrapped first
      Object result = !(state instanceof FailedState) ? ConnectionFieldList.unwrap(state) : state;
      ((ContinuationTarget)this.continuation).completeJob(deferred, result);
   }
}
