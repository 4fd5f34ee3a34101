/*
 * Value object that groups three lists of favourites. Equality, hashing and the text form all use
 * the movies, series and channels lists, in that order.
 */
package unnamed;

import java.util.List;

/**
 * Favourite movies, series and channels, bundled together.
 */
public final class FavouritesBundle {
    public final List movies;
    public final List series;
    public final List channels;

    public FavouritesBundle(List movies, List series, List channels) {
        Intrinsics.A(movies, "movies");
        Intrinsics.A(series, "series");
        Intrinsics.A(channels, "channels");
        this.movies = movies;
        this.series = series;
        this.channels = channels;
    }


    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("FavouritesBundle(movies=").append(this.movies).append(", series=").append(this.series).append(", channels="), this.channels, ")");
    }


    /**
     * The hash starts from the movies hash times 31 and then folds in series and channels. It
     * draws only on the three lists that equals compares.
     */
    public final int hashCode() {
        int d = ListHasher.addHash(this.movies.hashCode() * 31, 31, this.series);
        return this.channels.hashCode() + d;
    }


    /**
     * Lists are compared with areEqual, so bundles holding different list objects with equal
     * contents count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesBundle)) {
            return false;
        }
        FavouritesBundle favouritesBundle = (FavouritesBundle) obj;
        List list = favouritesBundle.movies;
        if (!Intrinsics.areEqual(this.movies, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, favouritesBundle.series)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, favouritesBundle.channels)) {
            return false;
        }
        return true;
    }
}
