package unnamed;

import java.util.List;

/**
 * The live player's "also on" panel: the same channel offered by other sources, found by a search
 * for the channel's name. Callers read the rows as {@code results} or {@code entries} and the
 * focused row as {@code selectedIndex} or {@code selected}; each pair holds the same value.
 */
public final class ChannelDetailState {
    /** The name searched for; null before a search has started. */
    public final String searchQuery;
    public final List results;
    /** The focused row; -1 when focus sits on the panel's header. */
    public final int selectedIndex;
    /** The search for other sources is still running. */
    public final boolean loading;
    /** The panel has the remote's attention. */
    public final boolean active;
    /** How many other sources were searched. */
    public final int sourceCount;

    public final List entries;
    public final int selected;

    public ChannelDetailState(String searchQuery, List results, int selectedIndex, boolean loading, boolean active,
            int sourceCount) {
        Cd0.A(results, "results");
        this.searchQuery = searchQuery;
        this.results = results;
        this.selectedIndex = selectedIndex;
        this.loading = loading;
        this.active = active;
        this.sourceCount = sourceCount;
        this.entries = results;
        this.selected = selectedIndex;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasQuery() {
        return searchQuery != null && !searchQuery.isEmpty();
    }

    public String query() {
        return searchQuery;
    }

    /** Whether any other source was searched, so the header leads somewhere. */
    public boolean hasSources() {
        return sourceCount > 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelDetailState)) {
            return false;
        }
        ChannelDetailState state = (ChannelDetailState) other;
        return Cd0.u(searchQuery, state.searchQuery) && results.equals(state.results)
                && selectedIndex == state.selectedIndex && loading == state.loading && active == state.active
                && sourceCount == state.sourceCount;
    }

    public int hashCode() {
        int result = searchQuery == null ? 0 : searchQuery.hashCode();
        result = result * 31 + results.hashCode();
        result = result * 31 + selectedIndex;
        result = result * 31 + Boolean.hashCode(loading);
        result = result * 31 + Boolean.hashCode(active);
        return result * 31 + sourceCount;
    }

    public String toString() {
        return "ChannelDetailState(query=" + searchQuery + ", results=" + results.size() + ", selectedIndex="
                + selectedIndex + ", loading=" + loading + ", active=" + active + ")";
    }
}
