/*
 * Value record of one title's identifiers (IMDb, TMDB, and Trakt id and slug), together with how
 * the match was made and who confirmed it. Only provenance must be non-null. equals, hashCode and
 * toString each cover all six fields in declaration order.
 */
package unnamed;

public final class TitleIdentity {
    public final String imdbId;

    public final String tmdbId;
    public final TitleMatchProvenance provenance;

    public final String confirmedBy;

    public final Long traktId;

    public final String traktSlug;

    public TitleIdentity(String imdbId, String tmdbId, TitleMatchProvenance provenance, String confirmedBy, Long traktId, String traktSlug) {
        // The other five fields may be null.
        Intrinsics.checkNotNullParameter(provenance, "provenance");
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.provenance = provenance;
        this.confirmedBy = confirmedBy;
        this.traktId = traktId;
        this.traktSlug = traktSlug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleIdentity)) {
            return false;
        }
        TitleIdentity titleIdentity = (TitleIdentity) obj;
        // provenance is compared by reference, and every other field with the null-safe
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.imdbId, titleIdentity.imdbId) || !Intrinsics.areEqual(this.tmdbId, titleIdentity.tmdbId) || this.provenance != titleIdentity.provenance || !Intrinsics.areEqual(this.confirmedBy, titleIdentity.confirmedBy) || !Intrinsics.areEqual(this.traktId, titleIdentity.traktId) || !Intrinsics.areEqual(this.traktSlug, titleIdentity.traktSlug)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String imdb = this.imdbId;
        int slugHash = 0;
        // Chains the field hashes with a multiplier of 31 and counts null fields as 0; if every
        // nullable field is null, the result is provenance's hash times 29791, which is 31 cubed.
        int hash = (imdb == null ? 0 : imdb.hashCode()) * 31;
        String tmdb = this.tmdbId;
        int hash2 = (this.provenance.hashCode() + ((hash + (tmdb == null ? 0 : tmdb.hashCode())) * 31)) * 31;
        String confirmed = this.confirmedBy;
        int hash3 = (hash2 + (confirmed == null ? 0 : confirmed.hashCode())) * 31;
        Long trakt = this.traktId;
        int hash4 = (hash3 + (trakt == null ? 0 : trakt.hashCode())) * 31;
        String slug = this.traktSlug;
        if (slug != null) {
            slugHash = slug.hashCode();
        }
        return hash4 + slugHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleIdentity(imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", provenance=");
        sb.append(this.provenance);
        sb.append(", confirmedBy=");
        sb.append(this.confirmedBy);
        sb.append(", traktId=");
        sb.append(this.traktId);
        sb.append(", traktSlug=");
        return StringUtils.concatAndClose(sb, this.traktSlug, ")");
    }
}
