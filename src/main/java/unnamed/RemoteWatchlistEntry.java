/*
 * An immutable value holding one entry's identifiers, title, year, kind, rank and listing time,
 * with equals, hashCode and toString written out over all nine fields. kind is passed through
 * Cd0.A before any field is set. It is the only field hashCode dereferences without a null guard;
 * the four identifiers, title and year are null-tolerant.
 */
package unnamed;

public final class RemoteWatchlistEntry {
    public final Long traktId;
    public final String slug;
    public final String imdbId;
    public final String tmdbId;
    public final int rank;
    public final String title;
    public final Integer year;
    public final MediaType2 kind;
    public final long listedAtMillis;

    public RemoteWatchlistEntry(MediaType2 kind, int rank, long listedAtMillis, Long traktId, String slug, String imdbId, String tmdbId, String title, Integer year) {
        Cd0.A(kind, "kind");
        this.kind = kind;
        this.rank = rank;
        this.listedAtMillis = listedAtMillis;
        this.traktId = traktId;
        this.slug = slug;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.title = title;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteWatchlistEntry)) {
            return false;
        }
        RemoteWatchlistEntry remoteWatchlistEntry = (RemoteWatchlistEntry) obj;
        // kind is compared by reference, rank and listedAtMillis by value, and the remaining six
        // fields through Cd0.u, in the same field order hashCode uses.
        if (this.kind != remoteWatchlistEntry.kind) {
            return false;
        }
        if (this.rank != remoteWatchlistEntry.rank) {
            return false;
        }
        if (this.listedAtMillis != remoteWatchlistEntry.listedAtMillis) {
            return false;
        }
        if (!Cd0.u(this.traktId, remoteWatchlistEntry.traktId)) {
            return false;
        }
        if (!Cd0.u(this.slug, remoteWatchlistEntry.slug)) {
            return false;
        }
        if (!Cd0.u(this.imdbId, remoteWatchlistEntry.imdbId)) {
            return false;
        }
        if (!Cd0.u(this.tmdbId, remoteWatchlistEntry.tmdbId)) {
            return false;
        }
        if (!Cd0.u(this.title, remoteWatchlistEntry.title)) {
            return false;
        }
        if (!Cd0.u(this.year, remoteWatchlistEntry.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over the fields equals checks. Each step multiplies the
        // running value by 31 and adds the next field's hash, and a null field adds 0.
        int hashCode = ((this.kind.hashCode() * 31) + this.rank) * 31;
        long listedAt = this.listedAtMillis;
        Long traktId = this.traktId;
        // The long is folded by XORing its two halves. For example, listedAtMillis (1L << 32) + 5
        // has high half 1 and low half 5, so it contributes 1 ^ 5 = 4.
        int withTraktId = (((hashCode + ((int) (listedAt ^ (listedAt >>> 32)))) * 31) + (traktId == null ? 0 : traktId.hashCode())) * 31;
        String slug = this.slug;
        int withSlug = (withTraktId + (slug == null ? 0 : slug.hashCode())) * 31;
        String imdbId = this.imdbId;
        int withImdbId = (withSlug + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        String tmdbId = this.tmdbId;
        int withTmdbId = (withImdbId + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withTmdbId + (title == null ? 0 : title.hashCode())) * 31;
        Integer year = this.year;
        return withTitle + (year != null ? year.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, with the year and closing parenthesis added by
        // StringBuilderUtils.appendAndBuild.
        StringBuilder sb = new StringBuilder("RemoteWatchlistEntry(kind=");
        sb.append(this.kind);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", listedAtMillis=");
        sb.append(this.listedAtMillis);
        sb.append(", traktId=");
        sb.append(this.traktId);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", year=");
        return StringBuilderUtils.appendAndBuild(sb, this.year, ")");
    }
}
