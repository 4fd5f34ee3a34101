/*
 * Holds suspension state for the store's saveConnection, keeping one saved record. invokeSuspend
 * stores the result, sets the sign bit of label, and calls saveConnection again with nulls and
 * itself.
 */
package unnamed;

import com.dordavan.core.connections.storage.TraktConnectionStore;

public final class StorageContinuation2 extends ContinuationImpl2 {
   public ConnectionRecord savedRecord;
   public Object result;
   public int label;
   public final TraktConnectionStore store;

   public StorageContinuation2(TraktConnectionStore store, ContinuationImpl2 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.saveConnection(null, null, this);
   }
}
