/*
 * Value class over a set of keys, extending UiHelpers2, whose equality, hash and text form depend
 * only on that set.
 */
package unnamed;

import java.util.Set;

public final class FirstEnabledSince extends UiHelpers2 {

   public final Set keys;

   public FirstEnabledSince(Set set) {
      this.keys = set;
   }

   @Override // java.lang.Object
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FirstEnabledSince)) {
         return false;
      }
      // Two instances are equal when Cd0.u reports their sets equal; other UiHelpers2 subclasses
      // fail the type check.
      return Cd0.u(this.keys, ((FirstEnabledSince) obj).keys);
   }

   @Override // java.lang.Object
   public final int hashCode() {
      return this.keys.hashCode();
   }

   @Override // java.lang.Object
   public final String toString() {
      return "FirstEnabledSince(keys=" + this.keys + ")";
   }
}
