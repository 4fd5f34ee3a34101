/*
 * Value type that names a guide filter by provider id, instance id and browse catalog. The
 * constructor passes each argument to Cd0.A. Equality, hashing and the text form all use exactly
 * these three fields.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

public final class CategoryFilter implements GuideFilter {
    public final String providerId;
    public final String instanceId;
    public final BrowseCatalog catalog;

    public CategoryFilter(String providerId, String instanceId, BrowseCatalog catalog) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(catalog, "catalog");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.catalog = catalog;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryFilter)) return false;
        CategoryFilter self = (CategoryFilter) other;
        if (!Cd0.u(this.providerId, self.providerId)) return false;
        if (!Cd0.u(this.instanceId, self.instanceId)) return false;
        return Cd0.u(this.catalog, self.catalog);
    }

    public int hashCode() {
        // Folds providerId's hash times 31 and instanceId into HashUtils.mixHash, then adds the
        // catalog hash.
        return this.catalog.hashCode() + HashUtils.mixHash(this.instanceId, this.providerId.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text label is "Category", not the class name.
        sb.append("Category(providerId=");
        sb.append(this.providerId);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", catalog=");
        sb.append(this.catalog);
        sb.append(")");
        return sb.toString();
    }
}
