/*
 * Immutable screen state holding a provider list, the selected provider, categories with their
 * loading flag, the selected category and an expanded flag. copy$default builds modified copies,
 * while equals, hashCode and toString cover all six fields.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class ContentState
    implements OptionalHolder, MoviesUiState
{

    /**
     * categories is checked for null here; selectedProvider and selectedCategory may be null.
     * providers is checked only in copy$default.
     */
    public ContentState(List list, SourceInstance sourceinstance, boolean flag, List list1, BrowseCatalog browsecatalog, 
            boolean flag1)
    {
        Intrinsics.checkNotNullParameter(list1, "categories");
        providers = list;
        selectedProvider = sourceinstance;
        categoriesLoading = flag;
        categories = list1;
        selectedCategory = browsecatalog;
        providersExpanded = flag1;
    }

    /**
     * Each set bit in i keeps the existing field, and a clear bit takes the passed argument. Bits
     * 1, 2, 4, 8, 0x10 and 0x20 map to the six parameters in order. For example, i = 0x3D has
     * every bit set except 2, so only selectedProvider is replaced.
     */
    public static ContentState copy$default(ContentState contentstate, List list, SourceInstance sourceinstance, boolean flag, List list1, BrowseCatalog browsecatalog, boolean flag1, int i)
    {
        if ((i & 1) != 0)
        {
            list = contentstate.providers;
        }
        if ((i & 2) != 0)
        {
            sourceinstance = contentstate.selectedProvider;
        }
        if ((i & 4) != 0)
        {
            flag = contentstate.categoriesLoading;
        }
        if ((i & 8) != 0)
        {
            list1 = contentstate.categories;
        }
        if ((i & 0x10) != 0)
        {
            browsecatalog = contentstate.selectedCategory;
        }
        if ((i & 0x20) != 0)
        {
            flag1 = contentstate.providersExpanded;
        }
        // Throws NullPointerException when contentstate is null, even if every field was supplied.
        contentstate.getClass();
        Intrinsics.checkNotNullParameter(list, "providers");
        Intrinsics.checkNotNullParameter(list1, "categories");
        return new ContentState(list, sourceinstance, flag, list1, browsecatalog, flag1);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj instanceof ContentState)
        {
            obj = (ContentState)obj;
            // Lists and nullable objects are compared by value through areEqual; the two booleans
            // are compared directly.
            if (Intrinsics.areEqual(providers, ((ContentState) (obj)).providers) && Intrinsics.areEqual(selectedProvider, ((ContentState) (obj)).selectedProvider) && categoriesLoading == ((ContentState) (obj)).categoriesLoading && Intrinsics.areEqual(categories, ((ContentState) (obj)).categories) && Intrinsics.areEqual(selectedCategory, ((ContentState) (obj)).selectedCategory) && providersExpanded == ((ContentState) (obj)).providersExpanded)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Chains fields with multiplier 31. A null provider or category adds 0, and each boolean
        // adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        int i = providers.hashCode() * 31;
        SourceInstance sourceinstance = selectedProvider;
        int j;
        if (sourceinstance == null)
        {
            j = 0;
        } else
        {
            j = sourceinstance.hashCode();
        }
        i = ListHasher.combine(((i + j) * 31 + (categoriesLoading ? 1231 : 1237)) * 31, 31, categories);
        BrowseCatalog browsecatalog = selectedCategory;
        if (browsecatalog == null)
        {
            j = 0;
        } else
        {
            j = browsecatalog.hashCode();
        }
        return (i + j) * 31 + (providersExpanded ? 1231 : 1237);
    }

    @Override
    public final String toString()
    {
        // The text starts with "Content(" rather than the class name.
        return (new StringBuilder("Content(providers=")).append(providers).append(", selectedProvider=").append(selectedProvider).append(", categoriesLoading=").append(categoriesLoading).append(", categories=").append(categories).append(", selectedCategory=").append(selectedCategory).append(", providersExpanded=").append(providersExpanded).append(')').toString();
    }

    public final List categories;
    public final boolean categoriesLoading;
    public final List<SourceInstance> providers;
    public final boolean providersExpanded;
    public final SourceInstance selectedProvider;
    public final BrowseCatalog selectedCategory;
}
