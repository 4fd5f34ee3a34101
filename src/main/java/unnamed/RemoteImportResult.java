/*
 * An immutable pair of counts, landed and unmatched, with value equality over both.
 */
package unnamed;

public final class RemoteImportResult {
   public static final RemoteImportResultCompanion Companion = new RemoteImportResultCompanion();
   public final int landed;
   public final int unmatched;

   public RemoteImportResult(int landed, int unmatched) {
      this.landed = landed;
      this.unmatched = unmatched;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RemoteImportResult)) {
            return false;
         } else {
            RemoteImportResult that = (RemoteImportResult)other;
            if (this.landed != that.landed) {
               return false;
            } else {
               return this.unmatched == that.unmatched;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * The hash folds landed with 31: (2, 3) gives 2 * 31 + 3 = 65.
    */
   @Override
   public final int hashCode() {
      return this.landed * 31 + this.unmatched;
   }

   @Override
   public final String toString() {
      return "RemoteImportResult(landed="
         + this.landed
         + ", unmatched="
         + this.unmatched
         + ")";
   }
}
