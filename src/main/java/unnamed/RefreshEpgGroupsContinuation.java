/*
 * Suspend frame for MediaUtils.Y that keeps the list, the iterator, the current entry and the
 * timestamp across suspension. u saves the result, sets the sign bit of label and re-enters Y with
 * this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RefreshEpgGroupsContinuation extends ContinuationImpl2 {
   public EpgEntry current;
   public Iterator iterator;
   public List items;
   public long timestamp;
   public Object result;
   public int label;

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MediaUtils.Y(null, null, 0L, this);
   }

   public RefreshEpgGroupsContinuation(Continuation continuation) {
      super(continuation);
   }
}
