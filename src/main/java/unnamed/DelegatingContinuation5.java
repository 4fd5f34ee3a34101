/*
 * A continuation that stores the value it is resumed with, marks stateBits and re-enters its
 * owner's runActivation with itself as the argument.
 */
package unnamed;

public final class DelegatingContinuation5 extends Continuation2 {
   public ActivationFlow pendingFlow;
   public Object result;
   public int stateBits;
   public final ActivationFlow owner;

   public DelegatingContinuation5(ActivationFlow owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWithResult(Object result) {
      this.result = result;
      // Sets the sign bit before re-entering, so runActivation sees both the flag and the stored
      // result on this same object.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.runActivation(this);
   }
}
