/*
 * Immutable value that pairs an optional category group with a required browse catalog. Equality,
 * hashing and the text form are all built from both fields.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

public final class BrowseCategory implements BrowseNode {
    public final CategoryGroup group;
    public final BrowseCatalog catalog;

    public BrowseCategory(CategoryGroup categoryGroup, BrowseCatalog catalog) {
        // The catalog goes through Cd0.A, but the group does not; equals and hashCode both allow a
        // null group.
        Cd0.A(catalog, "catalog");
        this.group = categoryGroup;
        this.catalog = catalog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseCategory)) {
            return false;
        }
        BrowseCategory browseCategory = (BrowseCategory) obj;
        return Cd0.u(this.group, browseCategory.group) && Cd0.u(this.catalog, browseCategory.catalog);
    }

    @Override
    public final int hashCode() {
        // A null group contributes 0, so the hash is then just the catalog's hash. For example,
        // group hash 2 and catalog hash 5 give 5 + 2 * 31 = 67.
        return this.catalog.hashCode() + ((this.group == null ? 0 : this.group.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Category(group=" + this.group + ", catalog=" + this.catalog + ")";
    }
}
