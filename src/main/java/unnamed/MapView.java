/*
 * Set view over a map whose behaviour depends on mode. In mode 0 it wraps a Ud: iteration goes
 * through Sd, size comes from the n field, and other operations fall to AbstractSet. In mode 1 it
 * acts as an entry set over an xh1. There, contains checks the key's current value, add stores an
 * entry not already present, remove deletes the key only when the value matches, and clear empties
 * the map. Any mode other than 0 iterates with Bh1 and takes its size from the xh1.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapView extends AbstractSet {

   public final int mode;

   public final Map map;

   public MapView(int i, Map map) {
      super();
      this.mode = i;
      this.map = map;
   }

   @Override // java.util.AbstractCollection
   public boolean add(Object obj) {
      switch(this.mode) {
         case 1:
            Map.Entry entry = (Map.Entry) obj;
            // Skips entries already present, so add returns true only when the map changes.
            if(!contains(entry)) {
               Comparable comparable = (Comparable) entry.getKey();
               Object value = entry.getValue();
               ((xh1) this.map).f(comparable, value);
               return true;
            }
            return false;
         default:
            // AbstractCollection.add throws UnsupportedOperationException, so only mode 1 accepts
            // additions.
            return super.add(obj);
      }
   }

   @Override // java.util.AbstractCollection
   public void clear() {
      switch(this.mode) {
         case 1:
            ((xh1) this.map).clear();
            return;
         default:
            // AbstractCollection.clear removes elements through the iterator, so this path depends
            // on the iterator's remove.
            super.clear();
            return;
      }
   }

   @Override // java.util.AbstractCollection
   public boolean contains(Object obj) {
      switch(this.mode) {
         case 1:
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object current = ((xh1) this.map).get(key);
            Object value = entry.getValue();
            // Compares the values null-safely: the same reference, or equals when the current
            // value is non-null.
            return current == value || (current != null && current.equals(value));
         default:
            return super.contains(obj);
      }
   }

   @Override // java.util.AbstractCollection, java.lang.Iterable
   public Iterator iterator() {
      switch(this.mode) {
         case 0:
            return new Sd((Ud) this.map);
         default:
            return new Bh1((xh1) this.map);
      }
   }

   @Override // java.util.AbstractCollection
   public boolean remove(Object obj) {
      switch(this.mode) {
         case 1:
            Map.Entry entry = (Map.Entry) obj;
            // Removes the key only when it currently maps to the entry's value; for example, entry
            // (k, 2) leaves a mapping from k to 3 in place.
            if(contains(entry)) {
               ((xh1) this.map).remove(entry.getKey());
               return true;
            }
            return false;
         default:
            return super.remove(obj);
      }
   }

   @Override // java.util.AbstractCollection
   public final int size() {
      switch(this.mode) {
         case 0:
            return ((Ud) this.map).n;
         default:
            return ((xh1) this.map).size();
      }
   }
}
