/*
 * Saves the suspend state of BookmarkSyncer.syncBookmarks. invokeSuspend stores the value it is
 * resumed with and sets the sign bit of stateBits. It then calls syncBookmarks again with this
 * object, which also keeps a source and a collection across suspension.
 */
package unnamed;

import java.util.Collection;

public final class SuspendContinuation16 extends ContinuationImpl {
   public Object source;
   public Collection collection;
   public int stateBits;
   public Object result;
   public final BookmarkSyncer owner;

   public SuspendContinuation16(BookmarkSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that the call is being resumed.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.syncBookmarks(null, this);
   }
}
