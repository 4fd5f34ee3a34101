/*
 * Immutable query key made of locale, art type, title and optional year; itemTitle must be
 * non-null, and equality covers all four fields.
 */
package unnamed;

/** Title art query for a movie. */
public final class TitleArtQuery {

    public final ArtTitleId locale;
    public final ArtType artType;
    public final String itemTitle;
    public final Integer year;

    public TitleArtQuery(ArtTitleId locale, ArtType artType, String itemTitle, Integer year) {
        Intrinsics.checkNotNullParameter(itemTitle, "itemTitle");
        this.locale = locale;
        this.artType = artType;
        this.itemTitle = itemTitle;
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleArtQuery)) {
            return false;
        }
        TitleArtQuery titleArtQuery = (TitleArtQuery) other;
        // locale is called directly, so a null locale throws; artType is compared by reference.
        return this.locale.equals(titleArtQuery.locale) && this.artType == titleArtQuery.artType && Intrinsics.areEqual(this.itemTitle, titleArtQuery.itemTitle) && Intrinsics.areEqual(this.year, titleArtQuery.year);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the constant MediaKind.MOVIE, so every instance shares that seed.
        int hashCode = MediaKind.MOVIE.hashCode() * 31;
        int hashCode2 = (this.locale.hashCode() + hashCode) * 31;
        int hashCode3 = (this.artType.hashCode() + hashCode2) * 31;
        int withTitle = HashUtils.mixHash(this.itemTitle, hashCode3, 31);
        Integer num = this.year;
        return withTitle + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // Leaves out locale, title and year, so different queries with the same art type print the
        // same text.
        return "TitleArtQuery(movie, " + this.artType + ")";
    }
}
