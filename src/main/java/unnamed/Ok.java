/*
 * Value wrapper around one anchor, equal to another Ok exactly when their anchors are equal by
 * Intrinsics.areEqual, and printed as Ok(anchor=...).
 */
package unnamed;

public final class Ok {
   public final NodeInfoCompat anchor;

   public Ok(NodeInfoCompat anchor) {
      this.anchor = anchor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ok)) {
         return false;
      } else if (!Intrinsics.areEqual(this.anchor, ((Ok)other).anchor)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls anchor.hashCode directly, so it needs a non-null anchor.
      return this.anchor.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Ok(anchor=");
      builder.append(this.anchor);
      builder.append(")");
      return builder.toString();
   }
}
