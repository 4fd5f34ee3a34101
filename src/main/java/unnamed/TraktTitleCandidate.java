/*
 * Value type for one title match, holding a kind, a title, an optional year, a numeric id, a slug
 * and two optional external ids. Equality covers all seven fields, with a matching hash and text
 * form.
 */
package unnamed;

public final class TraktTitleCandidate {

    public final MediaKind kind;

    public final String title;

    public final Integer year;

    public final long traktId;

    public final String slug;

    public final String imdbId;
    public final String tmdbId;

    public TraktTitleCandidate(MediaKind kind, String title, Integer year, long traktId, String slug, String imdbId, String tmdbId) {
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.traktId = traktId;
        this.slug = slug;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TraktTitleCandidate)) {
            return false;
        } else {
            TraktTitleCandidate candidate = (TraktTitleCandidate)other;
            // kind is compared by reference and traktId by value. The other fields go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if(this.kind != candidate.kind) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, candidate.title)) {
                return false;
            } else if(!Intrinsics.areEqual(this.year, candidate.year)) {
                return false;
            } else if(this.traktId != candidate.traktId) {
                return false;
            } else if(!Intrinsics.areEqual(this.slug, candidate.slug)) {
                return false;
            } else if(!Intrinsics.areEqual(this.imdbId, candidate.imdbId)) {
                return false;
            } else if(!Intrinsics.areEqual(this.tmdbId, candidate.tmdbId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // title and slug are hashed without a null check, so hashCode needs both to be non-null.
        // year, imdbId and tmdbId hash as 0 when null.
        int hash = this.kind.hashCode() * 31 + this.title.hashCode();
        int fieldHash;
        if(this.year == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.year.hashCode();
        }

        fieldHash = (hash * 31 + fieldHash) * 31;
        // The 64-bit id is folded by xoring its two halves. A traktId of 4294967297 (2^32 + 1)
        // xors 1 with 1 and hashes as 0, the same as an id of 0.
        hash = (int)(this.traktId ^ this.traktId >>> 32);
        // Each field is added and then multiplied by 31, in the same order that equals compares
        // them.
        hash = ((fieldHash + hash) * 31 + this.slug.hashCode()) * 31;
        if(this.imdbId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.imdbId.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        if(this.tmdbId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tmdbId.hashCode();
        }

        return hash + fieldHash;
    }

    @Override
    public final String toString() {
        return "TraktTitleCandidate(kind=" + this.kind + ", title=" + this.title + ", year=" + this.year + ", traktId=" + this.traktId + ", slug=" + this.slug + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ")";
    }
}
