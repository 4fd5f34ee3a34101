/*
 * Walks a chain of n91 entries from next up to end, following field n when inclusive is 0 and
 * field o otherwise. hasNext only checks whether next is set, and next() returns it and stops
 * after handing out end. a handles a removed entry: it moves end one step back and next one step
 * forward so that neither is left on the removed entry.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends p91 implements Iterator {

   public final int inclusive;
   public n91 end;
   public n91 next;

   public NodeIterator(n91 next, n91 end, int inclusive) {
      super();
      this.inclusive = inclusive;
      this.end = end;
      this.next = next;
   }

   // Keeps the iteration bounds valid when an entry is removed.
   @Override
   public final void a(n91 removed) {
      n91 end = this.end;
      // When the only remaining entry is removed, both bounds are cleared and iteration ends.
      if(end == removed && removed == this.next) {
         this.next = null;
         this.end = null;
      }

      end = this.end;
      if(end == removed) {
         n91 newEnd;
         switch (this.inclusive) {
            case 0:
               newEnd = end.o;
               break;
            default:
               newEnd = end.n;
               break;
         }

         this.end = newEnd;
      }

      n91 next = this.next;
      if(next == removed) {
         n91 currentEnd = this.end;
         this.next = next != currentEnd && currentEnd != null ? this.successor(next) : null;
      }
   }

   public final n91 successor(n91 entry) {
      switch (this.inclusive) {
         case 0:
            return entry.n;
         default:
            return entry.o;
      }
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if(this.next != null) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      n91 current = this.next;
      n91 end = this.end;
      this.next = current != end && end != null ? this.successor(current) : null;
      return current;
   }
}
