/*
 * Value bundle for the home screen rows: recent movies, recent series, the twenty-four-seven list,
 * and chart-rank maps for the movie and series rows. The fields are final and non-null. equals
 * compares all five fields, hashCode is built from the same five, and toString prints each one.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeSnapshots {
    public final List recentMovies;
    public final List recentSeries;
    public final List twentyFourSeven;
    public final Map recentMoviesChartRanks;
    public final Map recentSeriesChartRanks;

    public HomeSnapshots(List recentMovies, List recentSeries, List twentyFourSeven, Map recentMoviesChartRanks, Map recentSeriesChartRanks) {
        // Each check throws and names the parameter when it is null; this guarantees non-null
        // fields, so hashCode can call hashCode on each field without guards.
        Intrinsics.checkNotNullParameter(recentMovies, "recentMovies");
        Intrinsics.checkNotNullParameter(recentSeries, "recentSeries");
        Intrinsics.checkNotNullParameter(twentyFourSeven, "twentyFourSeven");
        Intrinsics.checkNotNullParameter(recentMoviesChartRanks, "recentMoviesChartRanks");
        Intrinsics.checkNotNullParameter(recentSeriesChartRanks, "recentSeriesChartRanks");
        this.recentMovies = recentMovies;
        this.recentSeries = recentSeries;
        this.twentyFourSeven = twentyFourSeven;
        this.recentMoviesChartRanks = recentMoviesChartRanks;
        this.recentSeriesChartRanks = recentSeriesChartRanks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSnapshots)) {
            return false;
        }
        HomeSnapshots other = (HomeSnapshots) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.recentMovies, other.recentMovies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentSeries, other.recentSeries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twentyFourSeven, other.twentyFourSeven)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentMoviesChartRanks, other.recentMoviesChartRanks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentSeriesChartRanks, other.recentSeriesChartRanks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in through the combine helpers with 31 as the multiplier. It
        // reads exactly the fields that equals compares, so equal snapshots hash alike.
        return this.recentSeriesChartRanks.hashCode() + StringUtils.combineHash(this.recentMoviesChartRanks, ListHasher.combine(ListHasher.combine(this.recentMovies.hashCode() * 31, 31, this.recentSeries), 31, this.twentyFourSeven), 31);
    }

    @Override
    public final String toString() {
        // The printed label is "Snapshots", not the class name, so logs show it under that name.
        return "Snapshots(recentMovies=" + this.recentMovies + ", recentSeries=" + this.recentSeries + ", twentyFourSeven=" + this.twentyFourSeven + ", recentMoviesChartRanks=" + this.recentMoviesChartRanks + ", recentSeriesChartRanks=" + this.recentSeriesChartRanks + ")";
    }
}
