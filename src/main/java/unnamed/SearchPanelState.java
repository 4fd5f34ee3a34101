package unnamed;

import java.util.List;

/**
 * The channel search panel of the live player: the query, the field's focus, the matching channel
 * rows and how the search across sources went. Field order is the order of {@link #copy}'s
 * arguments and of its keep-mask bits. Some callers read fields under other names: {@code selected}
 * = selectedIndex, {@code entries} = items, {@code loading} = isLoading.
 */
public final class SearchPanelState {
    public final String query;
    /** The hint line shows while the query is empty. */
    public final boolean showSearchHint;
    /** The text field, not a result row, has focus. */
    public final boolean fieldFocused;
    /** The focused result row; -1 when focus sits above the rows. */
    public final int selectedIndex;
    /** The channel rows shown: recently watched for an empty query, else the matches. */
    public final List items;
    /** A search for the current query has run at least once. */
    public final boolean hasSearched;
    /** How many channels matched, before the list was cut to what is shown. */
    public final int resultCount;
    /** How many sources the matches came from. */
    public final int sourceCount;
    /** A search is running. */
    public final boolean isLoading;
    /** New results are merged into the shown rows (keeping their order) instead of replacing them. */
    public final boolean mergeResults;
    /** Per-source progress of the running search. */
    public final LivePanelLoad results;
    /** The panel is open at full height. */
    public final boolean expanded;

    public final int selected;
    /** The rows as the live view model reads them: the panel's LivePanelRow rows. */
    public final List<LivePanelRow> entries;
    public final boolean loading;

    public SearchPanelState(String query, boolean showSearchHint, boolean fieldFocused, int selectedIndex, List items,
            boolean hasSearched, int resultCount, int sourceCount, boolean isLoading, boolean mergeResults,
            LivePanelLoad results, boolean expanded) {
        Cd0.A(query, "query");
        Cd0.A(items, "items");
        Cd0.A(results, "results");
        this.query = query;
        this.showSearchHint = showSearchHint;
        this.fieldFocused = fieldFocused;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.hasSearched = hasSearched;
        this.resultCount = resultCount;
        this.sourceCount = sourceCount;
        this.isLoading = isLoading;
        this.mergeResults = mergeResults;
        this.results = results;
        this.expanded = expanded;
        this.selected = selectedIndex;
        this.entries = items;
        this.loading = isLoading;
    }

    /**
     * A fresh panel: each set bit of {@code useDefault} (bit 0 for the query) gives that field its
     * default; an empty query, nothing focused or loaded. {@code new SearchPanelState(null, 4095)}
     * is the panel as search opens.
     */
    public SearchPanelState(String query, int useDefault) {
        this((useDefault & 1) != 0 || query == null ? "" : query, false, false, 0, EmptyList.INSTANCE, false, 0, 0,
                false, false, new LivePanelLoad(), false);
    }

    /** A search is running. */
    public boolean isSearching() {
        return isLoading;
    }

    /** A search has finished for the current query, with or without matches. */
    public boolean hasResults() {
        return hasSearched && !isLoading;
    }

    /**
     * A copy with some fields replaced. Each set bit of {@code keep} keeps the existing field and
     * each clear bit takes the argument, in field order from bit 0 (query) to bit 11 (expanded).
     */
    public static SearchPanelState copy(SearchPanelState state, String query, boolean showSearchHint,
            boolean fieldFocused, int selectedIndex, List items, boolean hasSearched, int resultCount, int sourceCount,
            boolean isLoading, boolean mergeResults, LivePanelLoad results, boolean expanded, int keep) {
        return new SearchPanelState((keep & 1) != 0 ? state.query : query,
                (keep & 2) != 0 ? state.showSearchHint : showSearchHint,
                (keep & 4) != 0 ? state.fieldFocused : fieldFocused,
                (keep & 8) != 0 ? state.selectedIndex : selectedIndex,
                (keep & 16) != 0 ? state.items : items,
                (keep & 32) != 0 ? state.hasSearched : hasSearched,
                (keep & 64) != 0 ? state.resultCount : resultCount,
                (keep & 128) != 0 ? state.sourceCount : sourceCount,
                (keep & 256) != 0 ? state.isLoading : isLoading,
                (keep & 512) != 0 ? state.mergeResults : mergeResults,
                (keep & 1024) != 0 ? state.results : results,
                (keep & 2048) != 0 ? state.expanded : expanded);
    }

    /** {@link #copy} under the name some callers use. */
    public static SearchPanelState copy$default(SearchPanelState state, String query, boolean showSearchHint,
            boolean fieldFocused, int selectedIndex, List items, boolean hasSearched, int resultCount, int sourceCount,
            boolean isLoading, boolean mergeResults, LivePanelLoad results, boolean expanded, int keep) {
        return copy(state, query, showSearchHint, fieldFocused, selectedIndex, items, hasSearched, resultCount,
                sourceCount, isLoading, mergeResults, results, expanded, keep);
    }

    /** {@link #copy} under the name some callers use. */
    public static SearchPanelState a(SearchPanelState state, String query, boolean showSearchHint, boolean fieldFocused,
            int selectedIndex, List items, boolean hasSearched, int resultCount, int sourceCount, boolean isLoading,
            boolean mergeResults, LivePanelLoad results, boolean expanded, int keep) {
        return copy(state, query, showSearchHint, fieldFocused, selectedIndex, items, hasSearched, resultCount,
                sourceCount, isLoading, mergeResults, results, expanded, keep);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchPanelState)) {
            return false;
        }
        SearchPanelState state = (SearchPanelState) other;
        return query.equals(state.query) && showSearchHint == state.showSearchHint
                && fieldFocused == state.fieldFocused && selectedIndex == state.selectedIndex
                && items.equals(state.items) && hasSearched == state.hasSearched && resultCount == state.resultCount
                && sourceCount == state.sourceCount && isLoading == state.isLoading
                && mergeResults == state.mergeResults && results.equals(state.results) && expanded == state.expanded;
    }

    public int hashCode() {
        int result = query.hashCode();
        result = result * 31 + Boolean.hashCode(showSearchHint);
        result = result * 31 + Boolean.hashCode(fieldFocused);
        result = result * 31 + selectedIndex;
        result = result * 31 + items.hashCode();
        result = result * 31 + Boolean.hashCode(hasSearched);
        result = result * 31 + resultCount;
        result = result * 31 + sourceCount;
        result = result * 31 + Boolean.hashCode(isLoading);
        result = result * 31 + Boolean.hashCode(mergeResults);
        result = result * 31 + results.hashCode();
        return result * 31 + Boolean.hashCode(expanded);
    }

    public String toString() {
        return "SearchPanelState(query=" + query + ", selectedIndex=" + selectedIndex + ", items=" + items.size()
                + ", resultCount=" + resultCount + ", sourceCount=" + sourceCount + ", isLoading=" + isLoading + ")";
    }
}
