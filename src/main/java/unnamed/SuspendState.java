/*
 * A suspension frame for EpgSyncManager.resolveOverrides, with fields for locals that the method
 * keeps across suspensions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SuspendState extends ContinuationImpl2 {
   public Object first;
   public Serializable key;
   public Map groups;
   public Map cache;
   public Object value;
   public Object item;
   public Map seen;
   public Object current;
   public Iterator iterator;
   public Object input;
   public int stateBits;
   public final EpgSyncManager owner;

   public SuspendState(EpgSyncManager owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Sets the sign bit of stateBits (Integer.MIN_VALUE) while keeping the lower bits, then
      // calls resolveOverrides with null arguments and this frame.
      this.stateBits |= -2147483648;
      return this.owner.resolveOverrides(null, null, this);
   }
}
