/*
 * Holds suspension state for OutboxDispatcher.removeUnlistedEntries. Its fields keep values across
 * a suspension, and invokeSuspend records the result, sets the sign bit of label, and re-enters
 * that method with itself as the continuation.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;
import java.util.Set;

public final class SetContinuation extends ContinuationImpl2 {
   public Object savedValue;
   public Set savedSet;
   public OutboxEntry savedEntry;
   public int savedIndex;
   public Object result;
   public int label;
   public final OutboxDispatcher dispatcher;

   public SetContinuation(OutboxDispatcher dispatcher, ContinuationImpl2 completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.removeUnlistedEntries(null, this);
   }
}
