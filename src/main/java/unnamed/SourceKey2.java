/*
 * Key value built from a source tag, an item id and a kind string, each passed to Cd0.A at
 * construction. All three take part in equality and hashing, and toString prints the value as
 * Key(...).
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class SourceKey2 {

   public final SourceTag tag;

   public final String itemId;

   public final String kind;

   public SourceKey2(SourceTag sourceTag, String itemId, String kind) {
      Cd0.A(sourceTag, "tag");
      Cd0.A(itemId, "itemId");
      Cd0.A(kind, "kind");
      this.tag = sourceTag;
      this.itemId = itemId;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!(obj instanceof SourceKey2)) {
         return false;
      }
      SourceTag otherTag = ((SourceKey2)obj).tag;
      if(!Cd0.u(this.tag, otherTag)) {
         return false;
      }
      if(!Cd0.u(this.itemId, ((SourceKey2)obj).itemId)) {
         return false;
      }
      // kind is a String and is compared through Cd0.u rather than by identity.
      return Cd0.u(this.kind, ((SourceKey2)obj).kind);
   }

   @Override
   public final int hashCode() {
      // Combines the tag hash times 31 with itemId through HashUtils.k, then adds the hash of
      // kind.
      return this.kind.hashCode() + HashUtils.k(this.itemId, this.tag.hashCode() * 0x1F, 0x1F);
   }

   @Override
   public final String toString() {
      // ew.t appends kind and the closing parenthesis to the builder.
      return ew.t(new StringBuilder("Key(tag=").append(this.tag).append(", itemId=").append(this.itemId).append(", kind="), this.kind, ")");
   }
}
