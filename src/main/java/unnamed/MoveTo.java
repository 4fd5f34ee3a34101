/*
 * Path segment that moves to the point (x, y). Equality compares both coordinates with
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. This matches the
 * floatToIntBits-based hash.
 */
package unnamed;

public final class MoveTo extends PathSegment {
   public final float x;
   public final float y;

   public MoveTo(float x, float y) {
      super(3, false, false);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MoveTo)) {
         return false;
      }
      MoveTo moveTo = (MoveTo)other;
      if (Float.compare(this.x, moveTo.x) != 0) {
         return false;
      }
      return Float.compare(this.y, moveTo.y) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31;
   }

   @Override
   public final String toString() {
      return StringUtils.p(new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y, ')');
   }
}
