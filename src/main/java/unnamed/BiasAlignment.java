/*
 * Computes where a child sits inside a larger space from a horizontal and a vertical bias. The
 * horizontal bias is mirrored when the layout direction is not Ltr, and equality is by value over
 * the two biases.
 */
package unnamed;

public final class BiasAlignment implements w7 {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   /**
    * Each axis offset is (space - size) / 2 * (bias + 1), rounded with Math.round; e.g. width 40
    * in 100 gives 30 * (bias + 1): 0 for -1, 30 for 0, 60 for 1, and for a non-Ltr direction bias
    * -1 yields 60.
    */
   @Override
   public final long a(long size, long space, Sg0 layoutDirection) {
      float halfHeight = (float)((int)(space & 4294967295L) - (int)(size & 4294967295L)) / 2.0F;
      float halfWidth = (float)((int)(space >> 32) - (int)(size >> 32)) / 2.0F;
      float bias = this.horizontalBias;
      if (layoutDirection != Sg0.Ltr) {
         bias = -1 * bias;
      }

      halfWidth *= bias + 1;
      bias = halfHeight * (this.verticalBias + 1);
      int x = Math.round(halfWidth);
      // x in the high 32 bits, y in the low 32 bits
      return (long)Math.round(bias) & 4294967295L | (long)x << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else {
         BiasAlignment alignment = (BiasAlignment)other;
         // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
         // Float.hashCode below.
         if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BiasAlignment(horizontalBias=");
      builder.append(this.horizontalBias);
      builder.append(", verticalBias=");
      return ew.p(builder, this.verticalBias, ')');
   }
}
