/*
 * Corner size given as a fixed dp value. a ignores the shape size and converts size to pixels
 * through the density's v. Equality uses DpValue.b on the sizes, the hash uses the float bits, and
 * toString prints the value with a dp suffix.
 */
package unnamed;

public final class CornerSize implements FractionMeasurer {
   public final float size;

   public CornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float a(long shapeSize, Density density) {
      return density.v(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof CornerSize) {
            // Another CornerSize whose size DpValue.b rejects yields false; any object that is not
            // a CornerSize also yields false.
            if (!DpValue.b(this.size, ((CornerSize)other).size)) {
               return result;
            }

            matches = true;
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.size);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CornerSize(size = ");
      builder.append(this.size);
      builder.append(".dp)");
      return builder.toString();
   }
}
