/*
 * Suspension frame for SourceRegistry2.refreshCatalog: resume stores the delivered value, sets the
 * sign bit of resumeState and calls refreshCatalog again with this frame, returning its result.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation9 extends Continuation2 {
   public SourceRegistry2 owner;
   public Iterator iterator;
   public CatalogEntry current;
   public SourceRegistry2 target;
   public Object value;
   public int resumeState;
   public final SourceRegistry2 suspendTarget;

   public ResumeContinuation9(SourceRegistry2 suspendTarget, Continuation2 completion) {
      super(completion);
      this.suspendTarget = suspendTarget;
   }

   @Override
   public final Object resume(Object value) {
      this.value = value;
      // Example: a resumeState of 1 becomes 1 | 0x80000000, a negative number.
      this.resumeState |= Integer.MIN_VALUE;
      return this.suspendTarget.refreshCatalog(this);
   }
}
