/*
 * Immutable record keyed by provider, instance and item ids, holding position and duration values,
 * an update stamp, display fields, series data, external ids and an optional orphan stamp. The
 * constructor requires providerId, instanceId, itemId, title and kind to be non-null, and every
 * other reference field may be null. copy builds a variant that can replace the three ids and the
 * orphan stamp. equals, hashCode and toString cover all twenty fields.
 */
package unnamed;

public final class ResumePositionEntity {
    public static final ResumePositionEntityCompanion Companion = new ResumePositionEntityCompanion();
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final long positionMillis;
    public final long durationMillis;
    public final long updatedAt;
    public final String title;
    public final String posterUrl;
    public final String kind;
    public final boolean completed;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    public final String seriesJson;
    public final boolean nextUp;
    public final String imdbId;
    public final String tmdbId;
    public final Integer year;
    public final String episodeReleaseDate;
    /**
     * Nullable. copy always replaces it with its own argument, even when that argument is null.
     */
    public final Long orphanedAt;

    public ResumePositionEntity(String providerId, String instanceId, String itemId, long positionMillis,
            long durationMillis, long updatedAt, String title, String posterUrl, String kind, boolean completed,
            String seriesKey, Integer season, Integer episode, String seriesJson, boolean nextUp, String imdbId,
            String tmdbId, Integer year, String episodeReleaseDate, Long orphanedAt) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.updatedAt = updatedAt;
        this.title = title;
        this.posterUrl = posterUrl;
        this.kind = kind;
        this.completed = completed;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.seriesJson = seriesJson;
        this.nextUp = nextUp;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.year = year;
        this.episodeReleaseDate = episodeReleaseDate;
        this.orphanedAt = orphanedAt;
    }

    // Copies the entity with new ids and orphan stamp; a set bit in mask keeps the source's id instead.
    public static ResumePositionEntity copy(ResumePositionEntity source, String providerId, String instanceId,
            String itemId, Long orphanedAt, int mask) {
        // Bit 1 keeps the source providerId, bit 2 the source instanceId, and bit 4 the source
        // itemId. For example, a mask of 6 takes providerId from the argument and the other two
        // ids from source. No bit protects orphanedAt, which always comes from the argument.
        String newProviderId = (mask & 1) != 0 ? source.providerId : providerId;
        String newInstanceId = (mask & 2) != 0 ? source.instanceId : instanceId;
        String newItemId = (mask & 4) != 0 ? source.itemId : itemId;
        // These checks run on the chosen ids, so a null id argument fails only when its mask bit
        // is clear.
        Intrinsics.checkNotNullParameter(newProviderId, "providerId");
        Intrinsics.checkNotNullParameter(newInstanceId, "instanceId");
        Intrinsics.checkNotNullParameter(newItemId, "itemId");
        Intrinsics.checkNotNullParameter(source.title, "title");
        Intrinsics.checkNotNullParameter(source.kind, "kind");
        // Every field except the three ids and orphanedAt is carried over from source unchanged.
        return new ResumePositionEntity(newProviderId, newInstanceId, newItemId, source.positionMillis,
                source.durationMillis, source.updatedAt, source.title, source.posterUrl, source.kind, source.completed,
                source.seriesKey, source.season, source.episode, source.seriesJson, source.nextUp, source.imdbId,
                source.tmdbId, source.year, source.episodeReleaseDate, orphanedAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResumePositionEntity)) {
            return false;
        }
        ResumePositionEntity other = (ResumePositionEntity) o;
        // Compares all twenty fields in declaration order and returns false at the first
        // difference. Nullable fields go through areEqual, so two nulls count as equal. A field
        // added to the class has to be added both here and in hashCode.
        if (!Intrinsics.areEqual(providerId, other.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(instanceId, other.instanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemId, other.itemId)) {
            return false;
        }
        if (positionMillis != other.positionMillis) {
            return false;
        }
        if (durationMillis != other.durationMillis) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(posterUrl, other.posterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, other.kind)) {
            return false;
        }
        if (completed != other.completed) {
            return false;
        }
        if (!Intrinsics.areEqual(seriesKey, other.seriesKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(season, other.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(episode, other.episode)) {
            return false;
        }
        if (!Intrinsics.areEqual(seriesJson, other.seriesJson)) {
            return false;
        }
        if (nextUp != other.nextUp) {
            return false;
        }
        if (!Intrinsics.areEqual(imdbId, other.imdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdbId, other.tmdbId)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodeReleaseDate, other.episodeReleaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(orphanedAt, other.orphanedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, and a null
        // field adds 0. Long fields fold as (int)(x ^ x >>> 32), so 4294967297, whose high and low
        // words are both 1, folds to 0. Booleans add 1231 for true and 1237 for false; both rules
        // match Long.hashCode and Boolean.hashCode.
        int result = providerId.hashCode() * 31;
        result = DataClassHelpers.hashStep(instanceId, result, 31);
        result = DataClassHelpers.hashStep(itemId, result, 31);
        result = DataClassHelpers.hashStep(title,
                (((result + (int) (positionMillis ^ positionMillis >>> 32)) * 31
                        + (int) (durationMillis ^ durationMillis >>> 32)) * 31
                        + (int) (updatedAt ^ updatedAt >>> 32)) * 31,
                31);
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        result = (DataClassHelpers.hashStep(kind, result, 31) + (completed ? 1231 : 1237)) * 31;
        result = (result + (seriesKey == null ? 0 : seriesKey.hashCode())) * 31;
        result = (result + (season == null ? 0 : season.hashCode())) * 31;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        // seriesJson and nextUp are folded in one expression, with the boolean added after an
        // extra multiply by 31.
        result = ((result + (seriesJson == null ? 0 : seriesJson.hashCode())) * 31 + (nextUp ? 1231 : 1237)) * 31;
        result = (result + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + (episodeReleaseDate == null ? 0 : episodeReleaseDate.hashCode())) * 31;
        // orphanedAt is added last, with no trailing multiply.
        return result + (orphanedAt != null ? orphanedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as "null".
        return "ResumePositionEntity(providerId=" + providerId + ", instanceId=" + instanceId + ", itemId=" + itemId
                + ", positionMillis=" + positionMillis + ", durationMillis=" + durationMillis + ", updatedAt="
                + updatedAt + ", title=" + title + ", posterUrl=" + posterUrl + ", kind=" + kind + ", completed="
                + completed + ", seriesKey=" + seriesKey + ", season=" + season + ", episode=" + episode
                + ", seriesJson=" + seriesJson + ", nextUp=" + nextUp + ", imdbId=" + imdbId + ", tmdbId=" + tmdbId
                + ", year=" + year + ", episodeReleaseDate=" + episodeReleaseDate + ", orphanedAt=" + orphanedAt
                + ")";
    }
}
