package unnamed;

/**
 * A browse hub's screen state: loading, empty or loaded (ContentState2 is the providers and
 * categories hub's loaded state; BrowseViewModel3 starts at ContentLoading; the series hub's
 * states are SeriesLoading, SeriesEmpty and SeriesContentState). Callers only test and cast it.
 */
public interface ContentUiState {
}
