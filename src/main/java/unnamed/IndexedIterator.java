/*
 * Read-only iterator over an Sk by position, calling g(i) for each i from 0 up to the size read at
 * construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {

   public final Sk source;

   public int index;

   public final int size;

   public IndexedIterator(Sk sk) {
      this.source = sk;
      this.index = 0;
      // The size is captured once, so later changes to the source's size are not seen.
      this.size = sk.size();
   }

   @Override // java.util.Iterator
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override // java.util.Iterator
   public final Object next() {
      int i2 = this.index;
      // Past the end, next throws NoSuchElementException; for example, on the third call when the
      // size is 2.
      if(i2 >= this.size) {
         throw new NoSuchElementException();
      }
      this.index = i2 + 1;
      return this.source.g(i2);
   }

   @Override // java.util.Iterator
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
