/*
 * Immutable value holder for a category with a provider, instance, generation, kind, id, name and
 * sort position. equals, hashCode and toString all cover the same seven fields, so two instances
 * that differ only in sortOrder are unequal.
 */
package unnamed;

public final class MirrorStageCategoryEntity {
   public final String providerId;
   public final String instanceId;
   public final long generationId;
   public final String kind;
   public final String categoryId;
   public final String name;
   public final int sortOrder;

   /**
    * Parameters come in a different order from the fields, with sortOrder and generationId first,
    * so positional callers must follow this signature rather than the field layout. Each String is
    * passed with its name to Cd0.A before it is stored.
    */
   public MirrorStageCategoryEntity(int sortOrder, long generationId, String providerId, String instanceId, String kind, String categoryId, String name) {
      Cd0.A(providerId, "providerId");
      Cd0.A(instanceId, "instanceId");
      Cd0.A(kind, "kind");
      Cd0.A(categoryId, "categoryId");
      Cd0.A(name, "name");
      this.providerId = providerId;
      this.instanceId = instanceId;
      this.generationId = generationId;
      this.kind = kind;
      this.categoryId = categoryId;
      this.name = name;
      this.sortOrder = sortOrder;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MirrorStageCategoryEntity)) {
         return false;
      } else {
         MirrorStageCategoryEntity entity = (MirrorStageCategoryEntity)other;
         if (!Cd0.u(this.providerId, entity.providerId)) {
            return false;
         } else if (!Cd0.u(this.instanceId, entity.instanceId)) {
            return false;
         } else if (this.generationId != entity.generationId) {
            return false;
         } else if (!Cd0.u(this.kind, entity.kind)) {
            return false;
         } else if (!Cd0.u(this.categoryId, entity.categoryId)) {
            return false;
         } else if (!Cd0.u(this.name, entity.name)) {
            return false;
         } else {
            return this.sortOrder == entity.sortOrder;
         }
      }
   }

   @Override
   public final int hashCode() {
      // providerId.hashCode() is called directly, so a null providerId throws NullPointerException
      // here. The running value is multiplied by 31 before instanceId is folded in, and again
      // after the Long hash of generationId is added. sortOrder is added last without a
      // multiplier.
      int hash = this.providerId.hashCode();
      int result = HashUtils.combine(this.instanceId, hash * 31, 31);
      hash = Long.hashCode(this.generationId);
      result = HashUtils.combine(this.kind, (result + hash) * 31, 31);
      result = HashUtils.combine(this.categoryId, result, 31);
      result = HashUtils.combine(this.name, result, 31);
      return result + this.sortOrder;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MirrorStageCategoryEntity(providerId=");
      builder.append(this.providerId);
      builder.append(", instanceId=");
      builder.append(this.instanceId);
      builder.append(", generationId=");
      builder.append(this.generationId);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", categoryId=");
      builder.append(this.categoryId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", sortOrder=");
      // The closing parenthesis is appended together with sortOrder by
      // StringUtils.appendWithSuffix.
      return StringUtils.appendWithSuffix(builder, this.sortOrder, ")");
   }
}
