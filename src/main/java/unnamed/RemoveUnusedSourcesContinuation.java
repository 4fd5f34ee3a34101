package unnamed;

import java.util.Iterator;

public final class RemoveUnusedSourcesContinuation extends ContinuationImpl2 {
   public EpgSourceRepository repository;
   public Object current;
   public Iterator iterator;
   public Object result;
   public int label;
   public final EpgSourceRepository owner;

   public RemoveUnusedSourcesContinuation(EpgSourceRepository owner, ContinuationImpl2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      // Sign bit marks a resumption so owner.removeUnusedCustomSources resumes the iteration held
      // in iterator and current.
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeUnusedCustomSources(this);
   }
}
