/*
 * Suspend frame for EpgSyncManager2.syncSource. Its long, object and flag fields hold that call's
 * locals across suspension points. u stores the resumed value and re-enters syncSource with null
 * and zero arguments, passing this frame so the call can continue from label.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class ProcessSourceContinuation extends ContinuationImpl2 {
   public int label;
   public Object local0;
   public SourceInstance source;
   public Object local1;
   public Object local2;
   public Object local3;
   public Object local4;
   public Object local5;
   public long longLocal0;
   public long longLocal1;
   public long longLocal2;
   public boolean flag;
   public Object result;
   public final EpgSyncManager2 owner;

   public ProcessSourceContinuation(EpgSyncManager2 owner, ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sign bit marks a resumption before re-entering owner.syncSource.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncSource(null, 0L, 0L, null, 0L, this);
   }
}
