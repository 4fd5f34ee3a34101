package unnamed;

/**
 * How many items a filter matched, in all and per media kind (live channels, movies, series);
 * {@link AppHelpers3#scopedCounts} keeps only the kinds in scope.
 */
public final class FilterResult {
    public final int total;
    public final int liveCount;
    public final int movieCount;
    public final int seriesCount;

    public FilterResult(int total, int liveCount, int movieCount, int seriesCount) {
        this.total = total;
        this.liveCount = liveCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
    }
}
