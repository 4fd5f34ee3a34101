package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Suspension state for SourceLister.filterUnmatched. The collection, iterator and list fields keep
 * loop progress alive across suspension points.
 */
public final class ChainLoadContinuation extends wD {
   public SourceLister chain;

   public Object value;
   public Collection items;
   public ArrayList pending;
   public Iterator iterator;
   public ArrayList buffer;
   public Object input;
   public int label;
   public final SourceLister provider;

   public ChainLoadContinuation(SourceLister resolver, wD completion) {
      super(completion);
      this.provider = resolver;
   }

   // Stores the resumed result, marks the call as resumed and re-enters the suspended method.
   @Override
   public final Object u(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.provider.filterUnmatched(null, null, this);
   }
}
