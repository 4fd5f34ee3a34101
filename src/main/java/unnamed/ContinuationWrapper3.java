/*
 * Continuation state for WatchProgressSync.onItemRemoved, holding two values and an iterator
 * across suspension along with the result and label. u stores the resumed result, sets the sign
 * bit of label, and re-enters onItemRemoved with this object.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationWrapper3 extends wD {

   public Object firstValue;

   public Object secondValue;

   public Iterator iterator;

   public Object result;

   public int label;

   public final WatchProgressSync owner;

   public ContinuationWrapper3(WatchProgressSync watchProgressSync, wD continuation) {
      super(continuation);
      this.owner = watchProgressSync;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.onItemRemoved(null, this);
   }
}
