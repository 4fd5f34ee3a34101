/*
 * Holds the saved locals of CatalogRefresher.runRefreshCycle (owner, current element, iterator,
 * resume value and label), so the cycle can be re-entered with this object as its state.
 */
package unnamed;

import java.util.Iterator;

/**
 * Suspension state of {@link CatalogRefresher#runRefreshCycle}.
 */
public final class CatalogSyncContinuation extends ContinuationImpl2 {
   public CatalogRefresher owner;
   public Object current;
   public Iterator iterator;
   public Object result;
   public int label;

   public final CatalogRefresher refresher;

   public CatalogSyncContinuation(CatalogRefresher catalogRefresher, ContinuationImpl2 continuationImpl2) {
      super(continuationImpl2);
      this.refresher = catalogRefresher;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of label before re-entering runRefreshCycle with this object.
      this.label |= Integer.MIN_VALUE;
      return CatalogRefresher.runRefreshCycle(this.refresher, this);
   }
}
