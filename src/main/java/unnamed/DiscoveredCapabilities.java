/*
 * Immutable value type holding seven boolean flags, with equality, hashing and text form all
 * derived from those flags in one fixed order: live, movies, series, epg, catchup, streams,
 * subtitles.
 */
package unnamed;

public final class DiscoveredCapabilities {
    public final boolean catchup;
    public final boolean epg;
    public final boolean live;
    public final boolean movies;
    public final boolean series;
    public final boolean streams;
    public final boolean subtitles;

    /**
     * Parameter order differs from field declaration order, and all seven are booleans, so two
     * swapped arguments still compile.
     */
    public DiscoveredCapabilities(boolean live, boolean movies, boolean series, boolean epg, boolean catchup, boolean streams, boolean subtitles) {
        this.live = live;
        this.movies = movies;
        this.series = series;
        this.epg = epg;
        this.catchup = catchup;
        this.streams = streams;
        this.subtitles = subtitles;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DiscoveredCapabilities)) {
            return false;
        }
        DiscoveredCapabilities other = (DiscoveredCapabilities) object;
        // Two instances are equal only when all seven flags match; the instanceof check above also
        // rejects null.
        if (this.live != other.live) {
            return false;
        }
        if (this.movies != other.movies) {
            return false;
        }
        if (this.series != other.series) {
            return false;
        }
        if (this.epg != other.epg) {
            return false;
        }
        if (this.catchup != other.catchup) {
            return false;
        }
        if (this.streams != other.streams) {
            return false;
        }
        return this.subtitles == other.subtitles;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses, folded with a multiply-by-31 chain; live differing alone changes
        // the result by 6 times 31 to the sixth power.
        return ((((((this.live ? 1231 : 1237) * 31 + (this.movies ? 1231 : 1237)) * 31 + (this.series ? 1231 : 1237)) * 31
                + (this.epg ? 1231 : 1237)) * 31 + (this.catchup ? 1231 : 1237)) * 31 + (this.streams ? 1231 : 1237)) * 31
                + (this.subtitles ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return HashUtils.appendLast(new StringBuilder("DiscoveredCapabilities(live=").append(this.live).append(", movies=").append(this.movies).append(", series=").append(this.series).append(", epg=").append(this.epg).append(", catchup=").append(this.catchup).append(", streams=").append(this.streams).append(", subtitles="), this.subtitles, ")");
    }
}
