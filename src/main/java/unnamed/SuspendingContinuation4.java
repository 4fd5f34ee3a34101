/*
 * A continuation that stores its resume value, marks stateBits and re-enters the owner's
 * isCurrentRoute.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation2 {
   public final ConnectionsTracker owner;
   public AuthState2 callback;
   public Object result;
   public int stateBits;

   public SuspendingContinuation4(ConnectionsTracker owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWithResult(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      // The first argument goes in as null and this continuation as the second, so the call can
      // resume from the stored state.
      return this.owner.isCurrentRoute(null, this);
   }
}
