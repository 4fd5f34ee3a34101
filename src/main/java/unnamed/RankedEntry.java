/*
 * Pairs a ranked media item with its install index, provider key and lowercase title, with
 * equality over all four fields. Of the two string fields, only providerKey is checked for null in
 * the constructor.
 */
package unnamed;

public final class RankedEntry {
   public final int installIndex;
   public final String providerKey;
   public final RankedMediaItem rankedItem;
   public final String titleLower;

   public RankedEntry(RankedMediaItem rankedItem, int installIndex, String providerKey, String titleLower) {
      Checks.checkNotNullParameter(providerKey, "providerKey");
      this.rankedItem = rankedItem;
      this.installIndex = installIndex;
      this.providerKey = providerKey;
      this.titleLower = titleLower;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RankedEntry)) {
         return false;
      } else {
         RankedEntry that = (RankedEntry)other;
         if (!Checks.areEqual(this.rankedItem, that.rankedItem)) {
            return false;
         } else if (this.installIndex != that.installIndex) {
            return false;
         } else if (!Checks.areEqual(this.providerKey, that.providerKey)) {
            return false;
         } else {
            return Checks.areEqual(this.titleLower, that.titleLower);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain: the item hash times 31 plus the index, times 31 again, then
      // the provider key is mixed in and the title hash added.
      int hash = (this.rankedItem.hashCode() * 31 + this.installIndex) * 31;
      int mixed = StringHashes.mixInto(this.providerKey, hash, 31);
      return this.titleLower.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return StringConcat.appendTail(new StringBuilder("RankedEntry(rankedItem=").append(this.rankedItem).append(", installIndex=").append(this.installIndex)
            .append(", providerKey=").append(this.providerKey).append(", titleLower="), this.titleLower, ")");
   }
}
