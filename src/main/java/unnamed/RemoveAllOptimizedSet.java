/*
 * Base set whose removeAll chooses which side to iterate by size. A wrapped argument is unwrapped
 * first, so the size and set checks see the real collection.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class RemoveAllOptimizedSet extends AbstractSet {
   @Override
   public boolean removeAll(Collection elements) {
      if (elements instanceof SetWrapper) {
         elements = ((SetWrapper)elements).unwrap();
      }

      boolean isSet = elements instanceof Set;
      boolean changed = false;
      // iterate over the smaller side when the argument is a larger set
      if (isSet && elements.size() > this.size()) {
         // For example, with 3 elements here and a 1000-element argument set, only 3 contains
         // lookups run instead of 1000 remove calls.
         Iterator iterator = this.iterator();

         while(iterator.hasNext()) {
            if (elements.contains(iterator.next())) {
               iterator.remove();
               changed = true;
            }
         }
      } else {
         // Lists, and sets no larger than this one, are walked element by element; a repeated
         // element just returns false on its second removal.
         for (Object element : elements) {
            changed |= this.remove(element);
         }
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection elements) {
      // Delegates unchanged to AbstractSet's default behavior.
      return super.retainAll(elements);
   }
}
