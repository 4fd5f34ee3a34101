/*
 * Holds counts of channels, movies and series, with value equality over all three.
 */
package unnamed;

public final class MirrorKindCounts {
    public final int channels;
    public final int movies;
    public final int series;

    public MirrorKindCounts(int channels, int movies, int series) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MirrorKindCounts)) {
            return false;
        }
        // The fields are compared in order, and the first mismatch returns false.
        MirrorKindCounts other = (MirrorKindCounts) obj;
        if (channels != other.channels) {
            return false;
        }
        if (movies != other.movies) {
            return false;
        }
        return series == other.series;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the fields. For example, channels=1, movies=2 and
        // series=3 give (1*31+2)*31+3 = 1026.
        return ((Integer.hashCode(channels) * 31) + Integer.hashCode(movies)) * 31 + Integer.hashCode(series);
    }

    @Override
    public final String toString() {
        StringBuilder string = new StringBuilder();
        // Builds the prefix through "series=". The series value and the closing parenthesis are
        // passed to the helper on the next line.
        string.append("MirrorKindCounts(channels=").append(this.channels).append(", movies=").append(this.movies).append(", series=");
        return StringUtils.appendWithStringSuffix(string, this.series, ")");    }
}
