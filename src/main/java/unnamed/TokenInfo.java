/*
 * Holds five strings but treats key as the identity: equals, hashCode and toString all use key
 * alone, so two instances with the same key and a different group, kind, source or extra are
 * equal.
 */
package unnamed;

public final class TokenInfo {
   public final String key;
   public final String group;
   public final String kind;
   public final String source;
   public final String extra;

   public TokenInfo(String key, String group, String kind, String source, String extra) {
      super();
      this.key = key;
      this.group = group;
      this.kind = kind;
      this.source = source;
      this.extra = extra;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenInfo)) {
         return false;
      } else {
         TokenInfo that = (TokenInfo)other;
         return Intrinsics.areEqual(that.key, this.key);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.key.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return this.key;
   }
}
