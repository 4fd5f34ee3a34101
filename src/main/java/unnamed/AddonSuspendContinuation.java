/*
 * Saves the suspend state of a call to AddonHost.handle. invokeSuspend records the value it is
 * resumed with and sets the sign bit of label. It then calls handle again with this object, so
 * that handle can continue from the saved label.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class AddonSuspendContinuation extends ContinuationImpl {
   public AddonHost sourceHolder;
   public Object result;
   public int label;
   public final AddonHost owner;

   public AddonSuspendContinuation(AddonHost owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that the call is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
