/*
 * Key pairing a SourceTag with an item id string. Two keys are equal when both fields match, and
 * hashCode and toString combine the same two fields.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class LocalItemKey {
   public final SourceTag tag;
   public final String itemId;

   public LocalItemKey(SourceTag tag, String itemId) {
      Cd0.A(tag, "tag");
      Cd0.A(itemId, "itemId");
      this.tag = tag;
      this.itemId = itemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalItemKey)) {
         return false;
      } else {
         LocalItemKey key = (LocalItemKey)other;
         if (!Cd0.u(this.tag, key.tag)) {
            return false;
         } else {
            return Cd0.u(this.itemId, key.itemId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the tag hash × 31 with the id's String hash. Both fields are dereferenced, so a
      // null in either would throw.
      return this.tag.hashCode() * 31 + this.itemId.hashCode();
   }

   @Override
   public final String toString() {
      // Renders as LocalItemKey(tag=..., itemId=...).
      SourceTag tag = this.tag;
      String itemId = this.itemId;
      StringBuilder builder = new StringBuilder();
      builder.append("LocalItemKey(tag=");
      builder.append(tag);
      builder.append(", itemId=");
      builder.append(itemId);
      builder.append(")");
      return builder.toString();
   }
}
