/*
 * A value pairing a source instance with a browse catalog. Both parts are required non-null, and
 * equality, hash and toString use both.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

public final class ItemsSelection {
    public final BrowseCatalog catalog;
    public final SourceInstance instance;

    public ItemsSelection(SourceInstance sourceInstance, BrowseCatalog browseCatalog) {
        Checks.checkParameter(sourceInstance, "instance");
        Checks.checkParameter(browseCatalog, "catalog");
        this.instance = sourceInstance;
        this.catalog = browseCatalog;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsSelection)) {
            return false;
        }
        ItemsSelection itemsSelection = (ItemsSelection) obj;
        return Checks.areEqual(this.instance, itemsSelection.instance) && Checks.areEqual(this.catalog, itemsSelection.catalog);
    }

    /**
     * 31 times the instance hash plus the catalog hash, which stays consistent with equals over
     * the two fields.
     */
    public final int hashCode() {
        return this.catalog.hashCode() + (this.instance.hashCode() * 31);
    }

    public final String toString() {
        return "ItemsSelection(instance=" + this.instance + ", catalog=" + this.catalog + ")";
    }
}
