/*
 * Wraps a map with value equality on that map alone. EMPTY is a shared instance built from an
 * empty LinkedHashMap passed through UnmodifiableMap.unmodifiable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
   public final Map data;
   public static final Extras EMPTY;

   public Extras(Map data) {
      super();
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Extras)) {
         return false;
      } else {
         Extras that = (Extras)other;
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Delegates to data, matching equals, which compares only data.
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "Extras(data=" + this.data + ")";
   }

   static {
      EMPTY = new Extras(UnmodifiableMap.unmodifiable(new LinkedHashMap()));
   }
}
