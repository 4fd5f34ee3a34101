package unnamed;

/**
 * RailViewModel's name for its series progress (its field seriesProgress): the same service the
 * home and details view models take as their seriesProgress, the graph's WatchProgressSync
 * (binding 247), which implements it.
 */
public interface SeriesDetailPage extends SeriesProgress {
}
