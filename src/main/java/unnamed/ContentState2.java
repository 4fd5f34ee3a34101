/*
 * Immutable snapshot of a content screen. It holds the provider list and the chosen provider,
 * whether categories are loading, the category list and the chosen category, and whether the
 * provider list is expanded. Changes are made by building a new instance through copy$default, and
 * equality, hashing and text form all cover the same six fields. Two snapshots with equal fields
 * are therefore interchangeable as state values.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class ContentState2 implements ContentUiState {
    public final List<SourceInstance> providers;
    public final SourceInstance selectedProvider;
    public final boolean categoriesLoading;
    public final List categories;
    public final BrowseCatalog selectedCategory;
    public final boolean providersExpanded;

    /**
     * Only categories is null-checked here; providers, selectedProvider and selectedCategory are
     * stored as given.
     */
    public ContentState2(List providers, SourceInstance selectedProvider, boolean categoriesLoading, List categories, BrowseCatalog selectedCategory, boolean providersExpanded) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.providers = providers;
        this.selectedProvider = selectedProvider;
        this.categoriesLoading = categoriesLoading;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.providersExpanded = providersExpanded;
    }

    /**
     * Each set bit in mask i keeps the current instance's value and ignores the matching argument:
     * 1 providers, 2 selectedProvider, 4 categoriesLoading, 8 categories, 16 selectedCategory, 32
     * providersExpanded. For example, mask 59 (1+2+8+16+32) keeps everything except
     * categoriesLoading, which comes from z.
     */
    public static ContentState2 copy$default(ContentState2 contentState2, List list, SourceInstance sourceInstance, boolean z, List list2, BrowseCatalog browseCatalog, boolean z2, int i) {
        if ((i & 1) != 0) {
            list = contentState2.providers;
        }
        List providers = list;
        if ((i & 2) != 0) {
            sourceInstance = contentState2.selectedProvider;
        }
        SourceInstance selectedProvider = sourceInstance;
        if ((i & 4) != 0) {
            z = contentState2.categoriesLoading;
        }
        boolean categoriesLoading = z;
        if ((i & 8) != 0) {
            list2 = contentState2.categories;
        }
        List categories = list2;
        if ((i & 16) != 0) {
            browseCatalog = contentState2.selectedCategory;
        }
        BrowseCatalog selectedCategory = browseCatalog;
        if ((i & 32) != 0) {
            z2 = contentState2.providersExpanded;
        }
        boolean providersExpanded = z2;
        // Fails with NullPointerException when the source instance is null, before anything is
        // built; after that, the chosen providers and categories must both be non-null.
        contentState2.getClass();
        Intrinsics.checkNotNullParameter(providers, "providers");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new ContentState2(providers, selectedProvider, categoriesLoading, categories, selectedCategory, providersExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState2)) {
            return false;
        }
        ContentState2 contentState2 = (ContentState2) other;
        // Intrinsics.areEqual treats two nulls as equal, so two unset selections compare equal.
        if (!Intrinsics.areEqual(this.providers, contentState2.providers) || !Intrinsics.areEqual(this.selectedProvider, contentState2.selectedProvider) || this.categoriesLoading != contentState2.categoriesLoading || !Intrinsics.areEqual(this.categories, contentState2.categories) || !Intrinsics.areEqual(this.selectedCategory, contentState2.selectedCategory) || this.providersExpanded != contentState2.providersExpanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals' order with multiplier 31; a null selection adds 0, and each
        // boolean adds 1231 for true or 1237 for false.
        int hash = this.providers.hashCode() * 31;
        SourceInstance sourceInstance = this.selectedProvider;
        int m = ListHasher.hash(((hash + (sourceInstance == null ? 0 : sourceInstance.hashCode())) * 31 + (this.categoriesLoading ? 1231 : 1237)) * 31, 31, this.categories);
        BrowseCatalog browseCatalog = this.selectedCategory;
        return ((m + (browseCatalog != null ? browseCatalog.hashCode() : 0)) * 31) + (this.providersExpanded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text starts with Content( rather than the class name.
        return "Content(providers=" + this.providers + ", selectedProvider=" + this.selectedProvider + ", categoriesLoading=" + this.categoriesLoading + ", categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", providersExpanded=" + this.providersExpanded + ")";
    }
}
