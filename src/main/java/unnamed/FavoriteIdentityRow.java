/*
 * Immutable record of one favorite's identity: four required strings (providerId, instanceId,
 * itemId, kind), optional external ids, learned ids and a year. equals and hashCode both cover all
 * ten fields, so rows act as the same map key or set member only when every field pair passes
 * Cd0.u.
 */
package unnamed;

public final class FavoriteIdentityRow {

    public final Integer year;
    public final String learnedImdbId;
    public final String learnedTmdbId;
    public final String imdbId;
    public final String tmdbId;
    public final Long learnedTraktId;
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final String kind;
    /**
     * Parameters are positional: s to s4 fill the four required fields and each is passed to Cd0.A
     * with its field name; s5 to s8 fill imdbId, tmdbId, learnedImdbId and learnedTmdbId, n fills
     * learnedTraktId and n2 fills year, and none of these six goes through Cd0.A.
     */
    public FavoriteIdentityRow(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final String s8, final Long n, final Integer n2) {
        unnamed.Cd0.A(s, "providerId");
        unnamed.Cd0.A(s2, "instanceId");
        unnamed.Cd0.A(s3, "itemId");
        unnamed.Cd0.A(s4, "kind");
        (this).providerId = s;
        (this).instanceId = s2;
        (this).itemId = s3;
        (this).kind = s4;
        (this).imdbId = s5;
        (this).tmdbId = s6;
        (this).learnedImdbId = s7;
        (this).learnedTmdbId = s8;
        (this).learnedTraktId = n;
        (this).year = n2;
    }

    /**
     * Prints every field in constructor order; year is appended last through
     * StringUtils.finishWithValue together with the closing parenthesis.
     */
    @Override
    public final java.lang.String toString() {
        return unnamed.StringUtils.finishWithValue(new StringBuilder("FavoriteIdentityRow(providerId=").append((this).providerId).append(", instanceId=").append((this).instanceId).append(", itemId=").append((this).itemId).append(", kind=").append((this).kind).append(", imdbId=").append((this).imdbId).append(", tmdbId=").append((this).tmdbId).append(", learnedImdbId=").append((this).learnedImdbId).append(", learnedTmdbId=").append((this).learnedTmdbId).append(", learnedTraktId=").append((this).learnedTraktId).append(", year="), (this).year, ")");
    }

    /**
     * providerId is hashed directly with no null branch. instanceId, itemId and kind are then
     * folded through StringHasher.combine with 31, and the six optional fields enter the
     * 31-multiplier chain at the return, each counting as 0 when null.
     */
    @Override
    public final int hashCode() {
        final int hashCode = (this).providerId.hashCode() * 31;
        final int hashCode2 = unnamed.StringHasher.combine((this).instanceId, hashCode, 31);
        final int hashCode3 = unnamed.StringHasher.combine((this).itemId, hashCode2, 31);
        final int hashCode4 = unnamed.StringHasher.combine((this).kind, hashCode3, 31);
        final java.lang.String imdbId = (this).imdbId;
        // hashCode5 starts at 0 and is replaced only when year is non-null, the same null-to-zero
        // rule the if/else blocks apply to the other optional fields.
        int hashCode5 = 0;
        int hashCode6;
        if (imdbId == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = imdbId.hashCode();
        }
        final java.lang.String tmdbId = (this).tmdbId;
        int hashCode7;
        if (tmdbId == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = tmdbId.hashCode();
        }
        final java.lang.String learnedImdbId = (this).learnedImdbId;
        int hashCode8;
        if (learnedImdbId == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = learnedImdbId.hashCode();
        }
        final java.lang.String learnedTmdbId = (this).learnedTmdbId;
        int hashCode9;
        if (learnedTmdbId == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = learnedTmdbId.hashCode();
        }
        final java.lang.Long learnedTraktId = (this).learnedTraktId;
        int hashCode10;
        if (learnedTraktId == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = learnedTraktId.hashCode();
        }
        final java.lang.Integer year = (this).year;
        if (year != null) {
            hashCode5 = year.hashCode();
        }
        // Example for the tail: with all six optional fields null, every added term is 0 and the
        // result is hashCode4 multiplied by 31 five times in int arithmetic, which wraps on
        // overflow.
        return (((((hashCode4 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode5;
    }

    /**
     * Fields are compared in constructor order, and the && chain stops at the first pair for which
     * Cd0.u returns false.
     */
    @Override
    public final boolean equals(final java.lang.Object o) {
        if ((this) == o) {
            return true;
        }
        if (!(o instanceof FavoriteIdentityRow)) {
            return false;
        }
        final unnamed.FavoriteIdentityRow favoriteIdentityRow = (FavoriteIdentityRow)o;
        return unnamed.Cd0.u((this).providerId, favoriteIdentityRow.providerId)
                && unnamed.Cd0.u((this).instanceId, favoriteIdentityRow.instanceId)
                && unnamed.Cd0.u((this).itemId, favoriteIdentityRow.itemId)
                && unnamed.Cd0.u((this).kind, favoriteIdentityRow.kind)
                && unnamed.Cd0.u((this).imdbId, favoriteIdentityRow.imdbId)
                && unnamed.Cd0.u((this).tmdbId, favoriteIdentityRow.tmdbId)
                && unnamed.Cd0.u((this).learnedImdbId, favoriteIdentityRow.learnedImdbId)
                && unnamed.Cd0.u((this).learnedTmdbId, favoriteIdentityRow.learnedTmdbId)
                && unnamed.Cd0.u((this).learnedTraktId, favoriteIdentityRow.learnedTraktId)
                && unnamed.Cd0.u((this).year, favoriteIdentityRow.year);
    }
}
