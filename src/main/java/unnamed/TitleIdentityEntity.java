/*
 * Holds fifteen fields about one item: provider, instance and item keys, a kind and outcome,
 * optional external ids and years, provenance, confirmation details and a learnedAt number. The
 * constructor passes seven required strings to Cd0.A, copy rebuilds an entity with chosen external
 * ids replaced, and equals, hashCode and toString cover every field in constructor order.
 */
package unnamed;

public final class TitleIdentityEntity {

    public final Integer confirmedYear;
    public final String kind;
    public final String instanceId;
    public final String confirmedBy;
    public final Long traktId;
    public final String confirmedTitleKey;
    public final String outcome;
    public final long learnedAt;
    public final String imdbId;
    public final String provenance;
    public final Integer traktYear;
    public final String tmdbId;
    public final String traktSlug;
    public final String providerId;
    public final String itemId;

    public TitleIdentityEntity(String providerId, String instanceId, String itemId, String kind,
                               String outcome, String imdbId, String tmdbId, Long traktId, String traktSlug,
                               Integer traktYear, String provenance, String confirmedBy,
                               String confirmedTitleKey, Integer confirmedYear, long learnedAt) {
        // The seven fields passed to Cd0.A are the ones hashCode dereferences without a null test;
        // the other seven object fields may be null.
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(kind, "kind");
        Cd0.A(outcome, "outcome");
        Cd0.A(provenance, "provenance");
        Cd0.A(confirmedTitleKey, "confirmedTitleKey");

        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.kind = kind;
        this.outcome = outcome;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.traktId = traktId;
        this.traktSlug = traktSlug;
        this.traktYear = traktYear;
        this.provenance = provenance;
        this.confirmedBy = confirmedBy;
        this.confirmedTitleKey = confirmedTitleKey;
        this.confirmedYear = confirmedYear;
        this.learnedAt = learnedAt;
    }

    public static TitleIdentityEntity copy(TitleIdentityEntity entity,
                                           String newImdbId, String newTmdbId,
                                           Long newTraktId, String newTraktSlug,
                                           Integer newTraktYear, int mask) {
        // A set mask bit keeps the entity's value and a clear bit takes the argument, from bit 32
        // for imdbId up to bit 512 for traktYear; other bits are ignored. For example, mask 160
        // (32 | 128) keeps imdbId and traktId and takes the new tmdbId, slug and year, while mask
        // 0 takes all five arguments, nulls included.
        String imdb = (mask & 32) != 0 ? entity.imdbId : newImdbId;
        String tmdb = (mask & 64) != 0 ? entity.tmdbId : newTmdbId;
        Long trakt = (mask & 128) != 0 ? entity.traktId : newTraktId;
        String traktSlugVal = (mask & 256) != 0 ? entity.traktSlug : newTraktSlug;
        Integer traktYearVal = (mask & 512) != 0 ? entity.traktYear : newTraktYear;

        // All other fields carry over unchanged; the required ones pass through Cd0.A again, while
        // confirmedBy, confirmedYear and learnedAt go straight to the constructor.
        String providerId = entity.providerId;
        Cd0.A(providerId, "providerId");
        String instanceId = entity.instanceId;
        Cd0.A(instanceId, "instanceId");
        String itemId = entity.itemId;
        Cd0.A(itemId, "itemId");
        String kind = entity.kind;
        Cd0.A(kind, "kind");
        String outcome = entity.outcome;
        Cd0.A(outcome, "outcome");
        String provenance = entity.provenance;
        Cd0.A(provenance, "provenance");
        String confirmedTitleKey = entity.confirmedTitleKey;
        Cd0.A(confirmedTitleKey, "confirmedTitleKey");

        return new TitleIdentityEntity(providerId, instanceId, itemId, kind, outcome,
                imdb, tmdb, trakt, traktSlugVal, traktYearVal, provenance,
                entity.confirmedBy, confirmedTitleKey, entity.confirmedYear, entity.learnedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleIdentityEntity)) return false;
        TitleIdentityEntity that = (TitleIdentityEntity) other;
        // All fifteen fields must match: fourteen go through Cd0.u and learnedAt uses ==.
        return Cd0.u(this.providerId, that.providerId)
                && Cd0.u(this.instanceId, that.instanceId)
                && Cd0.u(this.itemId, that.itemId)
                && Cd0.u(this.kind, that.kind)
                && Cd0.u(this.outcome, that.outcome)
                && Cd0.u(this.imdbId, that.imdbId)
                && Cd0.u(this.tmdbId, that.tmdbId)
                && Cd0.u(this.traktId, that.traktId)
                && Cd0.u(this.traktSlug, that.traktSlug)
                && Cd0.u(this.traktYear, that.traktYear)
                && Cd0.u(this.provenance, that.provenance)
                && Cd0.u(this.confirmedBy, that.confirmedBy)
                && Cd0.u(this.confirmedTitleKey, that.confirmedTitleKey)
                && Cd0.u(this.confirmedYear, that.confirmedYear)
                && this.learnedAt == that.learnedAt;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and the nullable ones add 0 when null; a null in
        // any required field throws NullPointerException here.
        int result = providerId.hashCode();
        result = result * 31 + instanceId.hashCode();
        result = result * 31 + itemId.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + outcome.hashCode();
        result = result * 31 + (imdbId == null ? 0 : imdbId.hashCode());
        result = result * 31 + (tmdbId == null ? 0 : tmdbId.hashCode());
        result = result * 31 + (traktId == null ? 0 : traktId.hashCode());
        result = result * 31 + (traktSlug == null ? 0 : traktSlug.hashCode());
        result = result * 31 + (traktYear == null ? 0 : traktYear.hashCode());
        result = result * 31 + provenance.hashCode();
        result = result * 31 + (confirmedBy == null ? 0 : confirmedBy.hashCode());
        result = result * 31 + confirmedTitleKey.hashCode();
        result = result * 31 + (confirmedYear == null ? 0 : confirmedYear.hashCode());
        // Follows the Long.hashCode fold: learnedAt = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4,
        // which truncates to 4.
        result = result * 31 + (int) (learnedAt ^ (learnedAt >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields are appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("TitleIdentityEntity(providerId=")
                .append(providerId).append(", instanceId=")
                .append(instanceId).append(", itemId=")
                .append(itemId).append(", kind=")
                .append(kind).append(", outcome=")
                .append(outcome).append(", imdbId=")
                .append(imdbId).append(", tmdbId=")
                .append(tmdbId).append(", traktId=")
                .append(traktId).append(", traktSlug=")
                .append(traktSlug).append(", traktYear=")
                .append(traktYear).append(", provenance=")
                .append(provenance).append(", confirmedBy=")
                .append(confirmedBy).append(", confirmedTitleKey=")
                .append(confirmedTitleKey).append(", confirmedYear=")
                .append(confirmedYear).append(", learnedAt=");
        sb.append(learnedAt);
        sb.append(")");
        return sb.toString();
    }
}
