/*
 * Holds every argument of one BrowsePage.render call so the call can be run again later. g
 * receives a composer, rebuilds the three flag words through kj0.G and calls render with the
 * stored values in the order the constructor took them. The instance is immutable, so each rerun
 * draws the same page state. Only the composer passed in changes between calls. g always returns
 * the shared NW1.a value.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.source.api.SourceInstance;

import java.util.List;

public final class BrowsePageContent implements Z20 {
    public final String query;
    public final String title;
    public final NavigationSection sourceType;
    public final List items;
    public final SourceInstance sourceInstance;
    public final boolean isLoading;
    public final List tags;
    public final BrowseCatalog catalog;
    public final Integer pageIndex;
    public final CacheHolder pagingState;
    public final FilterState filterState;
    public final U20 onSelect;
    public final U20 onLoadMore;
    public final V20 onQueryChange;
    public final V20 onTagChange;
    public final boolean canLoadMore;
    public final U20 onRetry;
    public final V20 onItemClick;
    public final V20 onSourceChange;
    public final U20 onBack;
    public final boolean isRefreshing;
    public final boolean showEmpty;
    public final YE0 modifier;
    /**
     * changed, changed1 and changed2 are the three bit-flag words handed back to render after
     * kj0.G. They are kept separate because render takes them as separate trailing parameters.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * No argument is checked here. Nulls for the lists, catalog, page index, paging state or
     * callbacks reach render exactly as given.
     */
    public BrowsePageContent(String query, String title, NavigationSection sourceType, List items, SourceInstance sourceInstance, boolean isLoading, List tags, BrowseCatalog catalog, Integer pageIndex, CacheHolder pagingState, FilterState filterState, U20 onSelect, U20 onLoadMore, V20 onQueryChange, V20 onTagChange, boolean canLoadMore, U20 onRetry, V20 onItemClick, V20 onSourceChange, U20 onBack, boolean isRefreshing, boolean showEmpty, YE0 modifier, int changed, int changed1, int changed2) {
        this.query = query;
        this.title = title;
        this.sourceType = sourceType;
        this.items = items;
        this.sourceInstance = sourceInstance;
        this.isLoading = isLoading;
        this.tags = tags;
        this.catalog = catalog;
        this.pageIndex = pageIndex;
        this.pagingState = pagingState;
        this.filterState = filterState;
        this.onSelect = onSelect;
        this.onLoadMore = onLoadMore;
        this.onQueryChange = onQueryChange;
        this.onTagChange = onTagChange;
        this.canLoadMore = canLoadMore;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onSourceChange = onSourceChange;
        this.onBack = onBack;
        this.isRefreshing = isRefreshing;
        this.showEmpty = showEmpty;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // Only the composer argument is used. The second argument is unboxed but its value is
        // thrown away, so the stored flag words alone decide what render receives.
        Xy composer = (Xy) composerArg;
        ((Number) changedArg).intValue();
        // Only the first word gets its lowest bit forced on before kj0.G. For example, a stored
        // changed of 4 becomes 5 before the call, while changed1 and changed2 pass through kj0.G
        // as stored.
        int changedFlags = kj0.G(this.changed | 1);
        int changedFlags1 = kj0.G(this.changed1);
        int changedFlags2 = kj0.G(this.changed2);
        // Copying into locals keeps the long render call readable. The order here must match
        // render's parameter list exactly, because many neighbouring parameters share a type (U20,
        // V20, boolean). A swap would compile but would wire the wrong callback or flag.
        String query = this.query;
        String title = this.title;
        NavigationSection sourceType = this.sourceType;
        List items = this.items;
        SourceInstance sourceInstance = this.sourceInstance;
        boolean isLoading = this.isLoading;
        List tags = this.tags;
        BrowseCatalog catalog = this.catalog;
        Integer pageIndex = this.pageIndex;
        CacheHolder pagingState = this.pagingState;
        FilterState filterState = this.filterState;
        U20 onSelect = this.onSelect;
        U20 onLoadMore = this.onLoadMore;
        V20 onQueryChange = this.onQueryChange;
        V20 onTagChange = this.onTagChange;
        boolean canLoadMore = this.canLoadMore;
        U20 onRetry = this.onRetry;
        V20 onItemClick = this.onItemClick;
        V20 onSourceChange = this.onSourceChange;
        U20 onBack = this.onBack;
        boolean isRefreshing = this.isRefreshing;
        boolean showEmpty = this.showEmpty;
        YE0 modifier = this.modifier;
        BrowsePage.render(query, title, sourceType, items, sourceInstance, isLoading, tags, catalog, pageIndex, pagingState, filterState, onSelect, onLoadMore, onQueryChange, onTagChange, canLoadMore, onRetry, onItemClick, onSourceChange, onBack, isRefreshing, showEmpty, modifier, composer, changedFlags, changedFlags1, changedFlags2);
        // The result carries no data. Callers get the same NW1.a instance every time.
        return NW1.a;
    }
}
