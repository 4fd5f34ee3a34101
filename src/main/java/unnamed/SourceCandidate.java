/*
 * Value class naming one candidate by source tag, item id and stream category, each checked with
 * Cd0.A at construction. Equality compares the tag and id through Cd0.u and the category by
 * identity. The hash mixes all three with multiplier 31, and toString lists them.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class SourceCandidate {

   public final SourceTag sourceTag;

   public final String itemId;

   public final StreamCategory family;

   public SourceCandidate(SourceTag sourceTag, String itemId, StreamCategory streamCategory) {
      Cd0.A(sourceTag, "sourceTag");
      Cd0.A(itemId, "itemId");
      Cd0.A(streamCategory, "family");
      this.sourceTag = sourceTag;
      this.itemId = itemId;
      this.family = streamCategory;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!(obj instanceof SourceCandidate)) {
         return false;
      }
      SourceTag otherSourceTag = ((SourceCandidate)obj).sourceTag;
      if(!Cd0.u(this.sourceTag, otherSourceTag)) {
         return false;
      }
      if(!Cd0.u(this.itemId, ((SourceCandidate)obj).itemId)) {
         return false;
      }
      // The category is compared with ==, so two candidates match only when they hold the same
      // StreamCategory object.
      return this.family == ((SourceCandidate)obj).family;
   }

   @Override
   public final int hashCode() {
      // Passes the id, the tag hash times 31, and 31 to HashUtils.k, then adds the category hash,
      // following the field order of equals.
      return this.family.hashCode() + HashUtils.k(this.itemId, this.sourceTag.hashCode() * 0x1F, 0x1F);
   }

   @Override
   public final String toString() {
      return "SourceCandidate(sourceTag=" + this.sourceTag + ", itemId=" + this.itemId + ", family=" + this.family + ")";
   }
}
