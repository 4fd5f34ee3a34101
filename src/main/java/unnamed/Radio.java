/*
 * Wraps a required row and implements ActiveTracker. Equality, hash and text all come from the row
 * alone, so two Radios over equal rows are interchangeable as map keys.
 */
package unnamed;

public final class Radio implements ActiveTracker {
   public final ue1 row;

   public Radio(ue1 row) {
      Intrinsics.checkNotNullParameter(row, "row");
      this.row = row;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Radio)) {
            return false;
         } else {
            Radio that = (Radio)other;
            return Intrinsics.areEqual(this.row, that.row);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.row.hashCode();
   }

   @Override
   public final String toString() {
      return "Radio(row=" + this.row + ")";
   }
}
