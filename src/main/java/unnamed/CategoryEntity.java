/*
 * Immutable record for one category, keyed by provider, instance, kind and category id, with a
 * display name and a sort position. Equality and hashing both cover all six fields, so two entries
 * with the same categoryId under different providers or instances stay distinct.
 */
package unnamed;

public final class CategoryEntity {
    public final String categoryId;
    public final String instanceId;
    public final String kind;
    public final String name;
    public final String providerId;
    public final int sortOrder;

    /**
     * sortOrder comes first in the argument list but is assigned last; each of the five strings is
     * passed to Cd0.A with its name before assignment.
     */
    public CategoryEntity(int sortOrder, String providerId, String instanceId, String kind, String categoryId, String name) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(kind, "kind");
        Cd0.A(categoryId, "categoryId");
        Cd0.A(name, "name");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.kind = kind;
        this.categoryId = categoryId;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity) obj;
        if (!Cd0.u(this.providerId, categoryEntity.providerId) || !Cd0.u(this.instanceId, categoryEntity.instanceId) || !Cd0.u(this.kind, categoryEntity.kind) || !Cd0.u(this.categoryId, categoryEntity.categoryId) || !Cd0.u(this.name, categoryEntity.name) || this.sortOrder != categoryEntity.sortOrder) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nests mixHash calls from providerId outward through instanceId, kind, categoryId and
        // name, then adds sortOrder with no final multiply, so rows differing only in sortOrder
        // hash to values that differ by the same amount.
        return HashUtils.mixHash(this.name, HashUtils.mixHash(this.categoryId, HashUtils.mixHash(this.kind, HashUtils.mixHash(this.instanceId, this.providerId.hashCode() * 31, 31), 31), 31), 31) + this.sortOrder;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CategoryEntity(providerId=");
        builder.append(this.providerId);
        builder.append(", instanceId=");
        builder.append(this.instanceId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", sortOrder=");
        return StringUtils.appendIntAndClose(builder, this.sortOrder, ")");
    }
}
