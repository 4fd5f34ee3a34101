/*
 * Immutable set of identifiers for one confirmed record: a numeric trakt id plus slug, IMDb id,
 * TMDb id and year, with equality, hashing and a string form over all five.
 */
package unnamed;

public final class ConfirmedIds implements ConfirmedRecord {
    public final long traktId;
    public final String slug;
    public final String imdbId;
    public final String tmdbId;
    public final Integer year;

    /**
     * No argument is null-checked; equals compares every field through Intrinsics.areEqual, so two
     * null fields count as equal.
     */
    public ConfirmedIds(long j, String str, String str2, String str3, Integer num) {
        this.traktId = j;
        this.slug = str;
        this.imdbId = str2;
        this.tmdbId = str3;
        this.year = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmedIds)) {
            return false;
        }
        ConfirmedIds confirmedIds = (ConfirmedIds) obj;
        if (this.traktId != confirmedIds.traktId || !Intrinsics.areEqual(this.slug, confirmedIds.slug) || !Intrinsics.areEqual(this.imdbId, confirmedIds.imdbId) || !Intrinsics.areEqual(this.tmdbId, confirmedIds.tmdbId) || !Intrinsics.areEqual(this.year, confirmedIds.year)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from traktId folded to an int by xoring its halves and multiplied by 31, mixes in
        // slug through HashUtils.mixHash, then adds imdbId, tmdbId and year in turn with a 31
        // multiplier between them, each counting as 0 when null.
        int k = HashUtils.mixHash(this.slug, ((int) (this.traktId ^ (this.traktId >>> 32))) * 31, 31);
        String str = this.imdbId;
        int i = 0;
        int hashCode = (k + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tmdbId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.year;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string form is labelled Confirmed rather than with the class name.
        StringBuilder sb = new StringBuilder("Confirmed(traktId=");
        sb.append(this.traktId);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", year=");
        return StringUtils.appendTailValue(sb, this.year, ")");
    }
}
