/*
 * Immutable triple of key, value and Dx metadata; a() returns the value and getKey() returns the
 * key.
 */
package unnamed;

public final class MapEntryPair implements oi0 {
   public final V20 key;
   public final V20 value;
   public final Dx metadata;

   public MapEntryPair(V20 key, V20 value, Dx metadata) {
      this.key = key;
      this.value = value;
      this.metadata = metadata;
   }

   @Override
   public final V20 a() {
      return this.value;
   }

   @Override
   public final V20 getKey() {
      return this.key;
   }
}
