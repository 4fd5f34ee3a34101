/*
 * Frame for a suspended buildSnapshot call on repository. invokeSuspend records the delivered
 * result, sets label's high bit and calls buildSnapshot again, passing null for every argument
 * except this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendedStateMachine extends ContinuationFrame {
   /**
    * These fields are neither set nor read anywhere in this class.
    */
   public ChannelSearchRepository receiver;
   public Map map;
   public AppSettings settings;
   public Collection collection;
   public Iterator iterator;
   public SearchItem current;
   public List list;
   public Object result;
   public int label;
   public final ChannelSearchRepository repository;

   public SuspendedStateMachine(ChannelSearchRepository repository, ContinuationFrame completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption of this frame
      label |= 0x80000000;
      return repository.buildSnapshot(null, null, null, this);
   }
}
