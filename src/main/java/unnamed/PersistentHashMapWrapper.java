/*
 * Immutable hash map view over a trie root node and a cached size. Lookups hash the key, with null
 * hashing to 0, and search from depth 0. putEntry returns this same map when the node reports no
 * update; otherwise it returns a new map with the updated root and the size changed by update.m.
 */
package unnamed;

public class PersistentHashMapWrapper extends AbstractPersistentMap {
   public static final PersistentHashMapWrapper EMPTY = new PersistentHashMapWrapper(Storage.e, 0);
   public final Storage node;
   public final int size;

   public PersistentHashMapWrapper(Storage node, int size) {
      this.node = node;
      this.size = size;
   }

   @Override
   public boolean containsKey(Object key) {
      int hash = key != null ? key.hashCode() : 0;
      return this.node.d(hash, key, 0);
   }

   @Override
   public Object get(Object key) {
      int hash = key != null ? key.hashCode() : 0;
      return this.node.g(hash, key, 0);
   }

   public final PersistentHashMapWrapper putEntry(Object key, MapEntryValue value) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      NodeUpdate update = this.node.u(key, hash, value, 0);
      if (update == null) {
         return this;
      } else {
         return new PersistentHashMapWrapper((Storage) update.n, this.size + update.m);
      }
   }
}
