/*
 * Immutable selection of a source instance, its list of categories and an optional chosen
 * category, with equals, hashCode and toString over all three fields.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class SeriesSelection {
    public final SourceInstance instance;
    public final List categories;
    public final BrowseCatalog category;

    /**
     * instance and categories are passed to Intrinsics.checkNotNullParameter, while category is
     * stored without a check.
     */
    public SeriesSelection(SourceInstance instance, List categories, BrowseCatalog category) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.instance = instance;
        this.categories = categories;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSelection)) {
            return false;
        }
        SeriesSelection o = (SeriesSelection) other;
        return Intrinsics.areEqual(this.instance, o.instance) && Intrinsics.areEqual(this.categories, o.categories) && Intrinsics.areEqual(this.category, o.category);
    }

    @Override
    public final int hashCode() {
        // ListHasher.hash combines the instance hash times 31 with categories. The category hash
        // is added last and counts as 0 when category is null.
        int result = ListHasher.hash(this.instance.hashCode() * 31, 31, this.categories);
        BrowseCatalog browseCatalog = this.category;
        return result + (browseCatalog == null ? 0 : browseCatalog.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is RebuiltSeriesSelection rather than the class name.
        return "RebuiltSeriesSelection(instance=" + this.instance + ", categories=" + this.categories + ", category=" + this.category + ")";
    }
}
