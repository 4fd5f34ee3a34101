package unnamed;

/**
 * Where a rating comes from. The order is the one DecoderSupport.ratingPresentation maps by
 * ordinal (IMDb, Rotten Tomatoes critics and audience, Metacritic and its users, TMDB, Trakt,
 * Letterboxd, MyAnimeList): keep it.
 */
public enum RatingSource {
    IMDB,
    ROTTEN_TOMATOES_CRITICS,
    ROTTEN_TOMATOES_AUDIENCE,
    METACRITIC,
    METACRITIC_USERS,
    TMDB,
    TRAKT,
    LETTERBOXD,
    MY_ANIME_LIST
}
