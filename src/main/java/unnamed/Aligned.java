/*
 * Immutable pair of second counts compared by value; equals and hashCode both use exactly the two
 * fields, so equal objects always hash alike.
 */
package unnamed;

public final class Aligned {
   public final long exactSeconds;
   public final long shiftSeconds;

   public Aligned(long exactSeconds, long shiftSeconds) {
      this.exactSeconds = exactSeconds;
      this.shiftSeconds = shiftSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Aligned)) {
         return false;
      } else {
         Aligned aligned = (Aligned)other;
         if (this.exactSeconds != aligned.exactSeconds) {
            return false;
         } else {
            return this.shiftSeconds == aligned.shiftSeconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      long exact = this.exactSeconds;
      // Folds the high 32 bits into the low 32, the same mix as Long.hashCode; for example,
      // exactSeconds 1 and shiftSeconds 2 hash to 1 * 31 + 2 = 33.
      int exactHash = (int)(exact ^ exact >>> 32);
      long shift = this.shiftSeconds;
      return (exactHash * 31 + (int)(shift ^ shift >>> 32));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Aligned(exactSeconds=").append(this.exactSeconds).append(", shiftSeconds=");
      return StringBuilders.appendWithSuffix(this.shiftSeconds, ")", builder);
   }
}
