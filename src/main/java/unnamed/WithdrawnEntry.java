/*
 * Value pair of a version code and a SHA-256 hash string, with field-wise equality, a 31-based
 * hash and a readable string form.
 */
package unnamed;

public final class WithdrawnEntry {
   public final long versionCode;
   public final String sha256Hash;

   public WithdrawnEntry(long versionCode, String sha256) {
      this.versionCode = versionCode;
      this.sha256Hash = sha256;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithdrawnEntry)) {
         return false;
      } else {
         WithdrawnEntry that = (WithdrawnEntry) other;
         if (this.versionCode != that.versionCode) {
            return false;
         } else {
            return RuntimeChecks.areEqual(this.sha256Hash, that.sha256Hash);
         }
      }
   }

   @Override
   public final int hashCode() {
      long versionCode = this.versionCode;
      // The folded version code, multiplied by 31, is added to the string hash, so both fields
      // affect the result.
      return this.sha256Hash.hashCode() + (int) (versionCode ^ versionCode >>> 32) * 31;
   }

   @Override
   public final String toString() {
      return "WithdrawnEntry(vc=" + this.versionCode + ", sha256=" + this.sha256Hash + ")";
   }
}
