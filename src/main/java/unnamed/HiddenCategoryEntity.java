/*
 * Holds four required strings that together name a hidden category, with value semantics over all
 * of them. The constructor rejects null for every field, and equality, hashing and the text form
 * then use the four fields in declaration order.
 */
package unnamed;

public final class HiddenCategoryEntity {
    public final String providerId;
    public final String instanceId;
    public final String kind;
    public final String categoryId;

    public HiddenCategoryEntity(String providerId, String instanceId, String kind, String categoryId) {
        // Null is refused here for each field, which is what lets hashCode call hashCode on
        // providerId and categoryId directly without checking for null.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.kind = kind;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HiddenCategoryEntity)) {
            return false;
        }
        HiddenCategoryEntity hiddenCategoryEntity = (HiddenCategoryEntity) other;
        if (!Intrinsics.areEqual(this.providerId, hiddenCategoryEntity.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instanceId, hiddenCategoryEntity.instanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, hiddenCategoryEntity.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, hiddenCategoryEntity.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order providerId, instanceId, kind, categoryId, the same four
        // fields equals compares, so two equal entities always hash alike.
        return this.categoryId.hashCode() + HashUtils.combine(this.kind, HashUtils.combine(this.instanceId, this.providerId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as HiddenCategoryEntity(providerId=p, instanceId=i, kind=k,
        // categoryId=c); appendTail adds the last value and the closing parenthesis.
        return StringUtils.appendTail(new StringBuilder("HiddenCategoryEntity(providerId=").append(this.providerId)
                .append(", instanceId=").append(this.instanceId).append(", kind=").append(this.kind)
                .append(", categoryId="), this.categoryId, ")");
    }
}
