/*
 * Immutable series row holding provider, instance and item IDs, a title, and optional poster,
 * category, year, rating, IMDb and TMDb IDs and title key, plus an added value and a sort order.
 * The constructor rejects null for the first four strings through Cd0.A, and the remaining
 * reference fields may be null. equals, hashCode and toString cover all thirteen fields, so two
 * entities are equal only when every field matches.
 */
package unnamed;

public final class SeriesEntity {
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final String title;
    public final String posterUrl;
    public final String categoryId;
    public final Integer year;
    public final Double rating;
    public final String imdbId;
    public final String tmdbId;
    public final String titleKey;
    public final long added;
    public final int sortOrder;

    public SeriesEntity(String providerId, String instanceId, String itemId, String title, String posterUrl, String categoryId, Integer year, Double rating, String imdbId, String tmdbId, String titleKey, long added, int sortOrder) {
        // Only these four are checked; the optional strings, year and rating are stored exactly as
        // given, including null.
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(title, "title");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.categoryId = categoryId;
        this.year = year;
        this.rating = rating;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.titleKey = titleKey;
        this.added = added;
        this.sortOrder = sortOrder;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Reference
     * fields go through Cd0.u, while the long and int fields are compared with ==.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeriesEntity)) {
            return false;
        }
        SeriesEntity seriesEntity = (SeriesEntity)object;
        if (!Cd0.u(this.providerId, seriesEntity.providerId)) {
            return false;
        }
        if (!Cd0.u(this.instanceId, seriesEntity.instanceId)) {
            return false;
        }
        if (!Cd0.u(this.itemId, seriesEntity.itemId)) {
            return false;
        }
        if (!Cd0.u(this.title, seriesEntity.title)) {
            return false;
        }
        if (!Cd0.u(this.posterUrl, seriesEntity.posterUrl)) {
            return false;
        }
        if (!Cd0.u(this.categoryId, seriesEntity.categoryId)) {
            return false;
        }
        if (!Cd0.u(this.year, seriesEntity.year)) {
            return false;
        }
        if (!Cd0.u(this.rating, seriesEntity.rating)) {
            return false;
        }
        if (!Cd0.u(this.imdbId, seriesEntity.imdbId)) {
            return false;
        }
        if (!Cd0.u(this.tmdbId, seriesEntity.tmdbId)) {
            return false;
        }
        if (!Cd0.u(this.titleKey, seriesEntity.titleKey)) {
            return false;
        }
        if (this.added != seriesEntity.added) {
            return false;
        }
        return this.sortOrder == seriesEntity.sortOrder;
    }

    /**
     * The four required strings are hashed directly because the constructor already rejected null
     * for them, and each nullable field contributes 0 when null. Any field added to equals must
     * also be added here so that equal entities keep equal hashes.
     */
    public int hashCode() {
        int n = this.providerId.hashCode();
        n = n * 31 + this.instanceId.hashCode();
        n = n * 31 + this.itemId.hashCode();
        n = n * 31 + this.title.hashCode();
        n = n * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        n = n * 31 + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        n = n * 31 + (this.year == null ? 0 : this.year.hashCode());
        n = n * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        n = n * 31 + (this.imdbId == null ? 0 : this.imdbId.hashCode());
        n = n * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
        n = n * 31 + (this.titleKey == null ? 0 : this.titleKey.hashCode());
        // Long.hashCode folds the 64-bit value into 32 bits by XOR-ing its high and low halves.
        n = n * 31 + Long.hashCode(this.added);
        n = n * 31 + Integer.hashCode(this.sortOrder);
        return n;
    }

    public String toString() {
        return "SeriesEntity(providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", itemId=" + this.itemId + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", categoryId=" + this.categoryId + ", year=" + this.year + ", rating=" + this.rating + ", imdbId=" + this.imdbId + ", tmdbId=" + this.tmdbId + ", titleKey=" + this.titleKey + ", added=" + this.added + ", sortOrder=" + this.sortOrder + ')';
    }
}
