/*
 * Singleton SessionInfo that stands for an invalid configuration: isValid returns false and
 * describe passes the instance to qT1.I.
 */
package unnamed;

public final class InvalidConfiguration implements SessionInfo {
   public static final InvalidConfiguration INSTANCE = new InvalidConfiguration();

   @Override
   public final boolean isValid() {
      return false;
   }

   @Override
   public final String describe() {
      return qT1.I(InvalidConfiguration.INSTANCE);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      boolean var2;
      // Any InvalidConfiguration equals any other, since equality checks only the type.
      if(other instanceof InvalidConfiguration) {
         var2 = true;
      } else {
         var2 = false;
      }

      if(!var2) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is a fixed value, which stays consistent with every instance being equal.
      return -368986726;
   }

   @Override
   public final String toString() {
      return "InvalidConfiguration";
   }
}
