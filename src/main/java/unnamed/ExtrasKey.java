/*
 * Value key made of a string and a map of extras, compared and hashed on both. The one-argument
 * constructor uses Alignment3.EMPTY_MAP for extras.
 */
package unnamed;

import java.util.Map;

public final class ExtrasKey {
   public final String key;
   public final Map extras;

   public ExtrasKey(String key, Map extras) {
      this.key = key;
      this.extras = SharedUtils.copyMap(extras);
   }

   public ExtrasKey(String key) {
      this(key, Alignment3.EMPTY_MAP);
   }

   @Override
   public final String toString() {
      return "Key(key=" + this.key + ", extras=" + this.extras + ")";
   }

   @Override
   public final int hashCode() {
      // key is dereferenced here, so it must be non-null. extras is hashed with the stored map's
      // own hashCode, so equal maps give equal hashes.
      int result = this.key.hashCode();
      result = result * 31 + this.extras.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExtrasKey)) {
         return false;
      } else {
         ExtrasKey otherKey = (ExtrasKey) other;
         if (!Intrinsics.areEqual(this.key, otherKey.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extras, otherKey.extras);
         }
      }
   }
}
