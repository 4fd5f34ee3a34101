/*
 * Suspend frame for GeneralUtilsKt.allItemsMatch: it keeps the predicate, the iterator and the
 * label, so a call paused partway through the items can resume there.
 */
package unnamed;

import java.util.Iterator;

public final class AllItemsMatchContinuation extends ContinuationImpl2 {
   public Function2 predicate;
   public Iterator iterator;
   public Object result;
   public int label;

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return GeneralUtilsKt.allItemsMatch(null, null, this);
   }

   public AllItemsMatchContinuation(Continuation continuation) {
      super(continuation);
   }
}
