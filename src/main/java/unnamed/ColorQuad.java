/*
 * Immutable value holding four long colors, one for each corner, compared with Color2.areEqual and
 * hashed field by field.
 */
package unnamed;

public final class ColorQuad {
   public final long topStart;
   public final long topEnd;
   public final long bottomStart;
   public final long bottomEnd;

   public ColorQuad(long topStart, long topEnd, long bottomStart, long bottomEnd) {
      this.topStart = topStart;
      this.topEnd = topEnd;
      this.bottomStart = bottomStart;
      this.bottomEnd = bottomEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ColorQuad) {
         ColorQuad that = (ColorQuad)other;
         long value = that.topStart;
         if (!Color2.areEqual(this.topStart, value)) {
            return false;
         } else {
            value = that.topEnd;
            if (!Color2.areEqual(this.topEnd, value)) {
               return false;
            } else {
               value = that.bottomStart;
               if (!Color2.areEqual(this.bottomStart, value)) {
                  return false;
               } else {
                  value = that.bottomEnd;
                  return Color2.areEqual(this.bottomEnd, value);
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Color2.hashSeed;
      // The assignment from hashSeed is replaced here. The result is ((h(topStart)*31 +
      // h(topEnd))*31 + h(bottomStart))*31 + h(bottomEnd), where h is LongHashing.hash.
      hash = LongHashing.hash(this.topStart);
      hash = (hash * 31 + LongHashing.hash(this.topEnd)) * 31 + LongHashing.hash(this.bottomStart);
      return hash * 31 + LongHashing.hash(this.bottomEnd);
   }
}
