package unnamed;

/**
 * RailViewModel's name for its saved sources (its field sources): the same repository the home
 * view model takes as its sources, the graph's SavedSourceRepository (binding 1), which
 * implements it.
 */
public interface TrendingService extends SavedSourceReader {
}
