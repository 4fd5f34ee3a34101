/*
 * Value type for a version code, version name and lastSoft flag, with equality, hash and text form
 * over all three fields.
 */
package unnamed;

public final class OfferCandidate {
   public final long versionCode;
   public final String versionName;
   public final boolean lastSoft;

   public OfferCandidate(long versionCode, String versionName, boolean lastSoft) {
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.lastSoft = lastSoft;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfferCandidate)) {
         return false;
      } else {
         OfferCandidate that = (OfferCandidate)other;
         if (this.versionCode != that.versionCode) {
            return false;
         } else if (!Checks.areEqual(this.versionName, that.versionName)) {
            return false;
         } else {
            return this.lastSoft == that.lastSoft;
         }
      }
   }

   @Override
   public final int hashCode() {
      long versionCode = this.versionCode;
      // The long is folded like Long.hashCode, multiplied by 31 and mixed with the name. 1231 and
      // 1237 are Boolean.hashCode's values for true and false.
      return StringHashes.mixInto(this.versionName, (int)(versionCode ^ versionCode >>> 32) * 31, 31) + (this.lastSoft ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "OfferCandidate(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", lastSoft=" + this.lastSoft + ")";
   }
}
