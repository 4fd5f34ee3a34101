/*
 * Key pairing an int index with a boolean flag. equals requires the exact same class and both
 * fields equal; hashCode is index times 31 plus 1 for true, so (2, true) hashes to 63.
 */
package unnamed;

public final class IntBoolKey {
   public final int index;
   public final boolean flag;

   public IntBoolKey(int index, boolean flag) {
      super();
      this.index = index;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && IntBoolKey.class == other.getClass()) {
         IntBoolKey that = (IntBoolKey)other;
         if (this.index != that.index) {
            return false;
         } else {
            if (this.flag != that.flag) {
               return false;
            }
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.index;
      result = result * 31 + (this.flag ? 1 : 0);
      return result;
   }
}
