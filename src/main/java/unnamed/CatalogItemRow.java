/*
 * Immutable value row for one catalog item, with equality, hashing and a readable string over all
 * ten fields. The mask constructor builds a row while forcing selected optional fields to their
 * empty values, then delegates to the full constructor, which is the only place the fields are
 * assigned.
 */
package unnamed;

public final class CatalogItemRow {
    public final long addedEpochMillis;
    public final String categoryId;
    public final String imdbId;
    public final String itemId;
    public final String posterUrl;
    public final Double rating;
    public final int sortOrder;
    public final String tmdbId;
    public final String title;
    public final Integer year;

    /**
     * Bits of mask replace arguments before delegating: 16 makes year null, 32 makes rating null,
     * 64 makes addedEpochMillis 0 and 512 makes tmdbId null, while other bits are ignored. imdbId
     * is always null here because this constructor takes none. Example: mask 48 gives a null year
     * and a null rating but keeps the passed addedEpochMillis and tmdbId.
     */
    public CatalogItemRow(String itemId, String title, String posterUrl, String categoryId, Integer year, Double rating, long addedEpochMillis, int sortOrder, String tmdbId, int mask) {
        this(itemId, title, posterUrl, categoryId, (mask & 16) != 0 ? null : year, (mask & 32) != 0 ? null : rating, (mask & 64) != 0 ? 0L : addedEpochMillis, sortOrder, null, (mask & 512) != 0 ? null : tmdbId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItemRow)) {
            return false;
        }
        CatalogItemRow catalogItemRow = (CatalogItemRow) obj;
        // Compares every field, including both external ids and the timestamp, so two rows with
        // the same itemId that differ only in sortOrder are not equal.
        if (!Cd0.u(this.itemId, catalogItemRow.itemId) || !Cd0.u(this.title, catalogItemRow.title) || !Cd0.u(this.posterUrl, catalogItemRow.posterUrl) || !Cd0.u(this.categoryId, catalogItemRow.categoryId) || !Cd0.u(this.year, catalogItemRow.year) || !Cd0.u(this.rating, catalogItemRow.rating) || this.addedEpochMillis != catalogItemRow.addedEpochMillis || this.sortOrder != catalogItemRow.sortOrder || !Cd0.u(this.imdbId, catalogItemRow.imdbId) || !Cd0.u(this.tmdbId, catalogItemRow.tmdbId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in the same order as equals, multiplying the running value by 31 before
        // each next field; null fields add 0. itemId is dereferenced without a null check.
        int titleHash = HashUtils.mixHash(this.title, this.itemId.hashCode() * 31, 31);
        String poster = this.posterUrl;
        int i = 0;
        int hashCode = (titleHash + (poster == null ? 0 : poster.hashCode())) * 31;
        String category = this.categoryId;
        int hashCode2 = (hashCode + (category == null ? 0 : category.hashCode())) * 31;
        Integer itemYear = this.year;
        int hashCode3 = (hashCode2 + (itemYear == null ? 0 : itemYear.hashCode())) * 31;
        Double itemRating = this.rating;
        int hashCode4 = (hashCode3 + (itemRating == null ? 0 : itemRating.hashCode())) * 31;
        long added = this.addedEpochMillis;
        // The long timestamp becomes an int by XOR of its high and low 32 bits, the same formula
        // Long.hashCode uses.
        int hashCode5 = ((((hashCode4 + ((int) (added ^ (added >>> 32)))) * 31) + this.sortOrder) * 31) + 0;
        String imdb = this.imdbId;
        int hashCode6 = (hashCode5 + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String tmdb = this.tmdbId;
        if (tmdb != null) {
            i = tmdb.hashCode();
        }
        return hashCode6 + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CatalogItemRow(itemId=");
        builder.append(this.itemId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", addedEpochMillis=");
        builder.append(this.addedEpochMillis);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", imdbId=");
        builder.append(this.imdbId);
        builder.append(", tmdbId=");
        return StringUtils.appendAndClose(builder, this.tmdbId, ")");
    }

    /**
     * Only itemId and title go through Cd0.A with their names; the other eight values are stored
     * as given, so the object-typed ones may stay null.
     */
    public CatalogItemRow(String itemId, String title, String posterUrl, String categoryId, Integer year, Double rating, long addedEpochMillis, int sortOrder, String imdbId, String tmdbId) {
        Cd0.A(itemId, "itemId");
        Cd0.A(title, "title");
        this.itemId = itemId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.categoryId = categoryId;
        this.year = year;
        this.rating = rating;
        this.addedEpochMillis = addedEpochMillis;
        this.sortOrder = sortOrder;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
    }
}
