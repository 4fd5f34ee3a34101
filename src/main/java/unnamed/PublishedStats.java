/*
 * Immutable PublishStatus carrying four published counts: categories, channels, movies and series.
 */
package unnamed;

public final class PublishedStats implements PublishStatus {
    public final int categories;

    public final int channels;


    public final int movies;

    public final int series;


    public PublishedStats(int categories, int channels, int movies, int series) {
        this.categories = categories;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }


    /**
     * The text starts with "Published(" rather than the class name, for example
     * Published(categories=1, channels=2, movies=3, series=4).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Published(categories=");
        sb.append(this.categories);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        return StringUtils.appendIntAndClose(sb, this.series, ")");
    }


    /**
     * Integer.hashCode returns the int itself, so this is a base-31 fold. For counts 1, 2, 3, 4 it
     * gives ((1*31+2)*31+3)*31+4 = 31810, and overflow simply wraps.
     */
    public final int hashCode() {
        return ((((((Integer.hashCode(this.categories)) * 31) + (Integer.hashCode(this.channels))) * 31) + (Integer.hashCode(this.movies))) * 31) + (Integer.hashCode(this.series));
    }


    /**
     * Two values are equal only when all four counts match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishedStats)) {
            return false;
        }
        PublishedStats availability = (PublishedStats) obj;
        if (this.categories != availability.categories) {
            return false;
        }
        if (this.channels != availability.channels) {
            return false;
        }
        if (this.movies != availability.movies) {
            return false;
        }
        return this.series == availability.series;
    }
}
