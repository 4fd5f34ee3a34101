/*
 * Draws a details header's tag row inside one composer group: a text for each genre, then a text
 * for each outside rating, labelled by its source's display name followed by its value. Every text
 * shares the same modifier, secondary colour and style, and is limited to one line.
 */
package unnamed;

import java.util.List;

/** The details header's tag row: the title's genres, then its outside ratings ("IMDb 7.5"). */
public abstract class StreamRows {
    public static final void StreamList(List genres, List ratings, YE0 modifier, Xy composer, int changed) {
        composer.b0(-1340713457);
        // The style is read once from the composer's current value for KV1.a and reused for every
        // text in the row.
        Ww1 style = ((IV1) composer.j(KV1.a)).m;
        for (Object genre : genres) {
            zw1.b((String) genre, modifier, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, style, composer, 0, 3072, 57338);
        }
        for (Object value : ratings) {
            TitleRatingEntry rating = (TitleRatingEntry) value;
            // A rating from IMDB with value 7.5 is shown as "IMDb 7.5".
            zw1.b(sourceLabel(rating.source) + " " + rating.value, modifier, ColorPalette.textSecondary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57338);
        }
        composer.p(false);
    }

    /** How a rating's source is named on screen. */
    static String sourceLabel(RatingSource source) {
        switch (source) {
            case IMDB:
                return "IMDb";
            case ROTTEN_TOMATOES_CRITICS:
                return "Rotten Tomatoes";
            case ROTTEN_TOMATOES_AUDIENCE:
                return "Rotten Tomatoes audience";
            case METACRITIC:
                return "Metacritic";
            case METACRITIC_USERS:
                return "Metacritic users";
            case TMDB:
                return "TMDB";
            case TRAKT:
                return "Trakt";
            case LETTERBOXD:
                return "Letterboxd";
            // Any source not listed above is labelled MyAnimeList.
            default:
                return "MyAnimeList";
        }
    }
}
