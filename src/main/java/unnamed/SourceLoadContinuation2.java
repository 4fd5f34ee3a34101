/*
 * Continuation state for SavedSourceRepository.addSource, holding a repository and a
 * SourceInstance across suspension. u stores the resumed result, sets the sign bit of label, and
 * calls addSource again with a null argument and this object.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceLoadContinuation2 extends wD {

   public SavedSourceRepository loader;

   public SourceInstance instance;

   public Object result;

   public int label;

   public final SavedSourceRepository owner;

   public SourceLoadContinuation2(SavedSourceRepository savedSourceRepository, wD continuation) {
      super(continuation);
      this.owner = savedSourceRepository;
   }

   @Override
   public final Object u(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.addSource(null, this);
   }
}
