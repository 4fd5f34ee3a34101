/*
 * Holds one paused playback entry as ten public final fields, with value equality, hashing and a
 * readable string built from all of them. A second constructor takes a bit mask that can null out
 * season, episode and traktId before delegating to the main constructor.
 */
package unnamed;

/**
 * Immutable model of a single remote paused playback entry.
 */
public final class MediaRecord {
    public final MediaKind kind;
    public final String imdbId;
    public final String tmdbId;
    public final String title;
    /**
     * Nullable, like season, episode and traktId; hashCode and equals treat null as its own value.
     */
    public final Integer year;
    public final Integer season;
    public final Integer episode;
    public final double progressPercent;
    public final long pausedAtMillis;
    public final Long traktId;

    public MediaRecord(MediaKind kind, String imdbId, String tmdbId, String title, Integer year, Integer season, Integer episode, double progressPercent, long pausedAtMillis, Long traktId) {
        this.kind = kind;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.title = title;
        this.year = year;
        this.season = season;
        this.episode = episode;
        this.progressPercent = progressPercent;
        this.pausedAtMillis = pausedAtMillis;
        this.traktId = traktId;
    }

    @Override
    public String toString() {
        return "RemotePausedEntry(kind=" + this.kind + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ", title=" + this.title + ", year=" + this.year + ", season=" + this.season + ", episode=" + this.episode + ", progressPercent=" + this.progressPercent + ", pausedAtMillis=" + this.pausedAtMillis + ", traktId=" + this.traktId + ")";
    }

    @Override
    public int hashCode() {
        // Kind is hashed without a null check, so hashCode requires a non-null kind.
        int result = this.kind.hashCode();
        // Each field folds in with the usual multiply-by-31 step, with null fields contributing 0.
        result = result * 31 + (this.imdbId == null ? 0 : this.imdbId.hashCode());
        result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
        result = result * 31 + (this.episode == null ? 0 : this.episode.hashCode());
        // Hashing the raw bits keeps hashCode consistent with the Double.compare check in equals,
        // where NaN matches NaN and 0.0 differs from -0.0.
        long progressBits = Double.doubleToLongBits(this.progressPercent);
        result = result * 31 + (int) (progressBits ^ progressBits >>> 32);
        // XOR of the high and low 32 bits: for pausedAtMillis equal to (1L << 32) | 5 the term is
        // 1 ^ 5 = 4.
        result = result * 31 + (int) (this.pausedAtMillis ^ this.pausedAtMillis >>> 32);
        return result * 31 + (this.traktId == null ? 0 : this.traktId.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaRecord)) {
            return false;
        } else {
            MediaRecord other = (MediaRecord) o;
            // Fields are checked in declaration order and the first mismatch returns false; kind
            // is an enum, so identity comparison suffices.
            if (this.kind != other.kind) {
                return false;
            } else if (!Cd0.u(this.imdbId, other.imdbId)) {
                return false;
            } else if (!Cd0.u(this.tmdbId, other.tmdbId)) {
                return false;
            } else if (!Cd0.u(this.title, other.title)) {
                return false;
            } else if (!Cd0.u(this.year, other.year)) {
                return false;
            } else if (!Cd0.u(this.season, other.season)) {
                return false;
            } else if (!Cd0.u(this.episode, other.episode)) {
                return false;
            } else if (Double.compare(this.progressPercent, other.progressPercent) != 0) {
                return false;
            } else if (this.pausedAtMillis != other.pausedAtMillis) {
                return false;
            } else {
                return Cd0.u(this.traktId, other.traktId);
            }
        }
    }

    // Bits in mask reset season (32), episode (64) and traktId (512) to null.
    public MediaRecord(MediaKind kind, String imdbId, String tmdbId, String title, Integer year, Integer season, Integer episode, double progressPercent, long pausedAtMillis, Long traktId, int mask) {
        // Other mask bits are ignored: a mask of 96 clears season and episode but keeps traktId,
        // while 512 clears only traktId.
        this(kind, imdbId, tmdbId, title, year, (mask & 32) != 0 ? null : season, (mask & 64) != 0 ? null : episode, progressPercent, pausedAtMillis, (mask & 512) != 0 ? null : traktId);
    }
}
