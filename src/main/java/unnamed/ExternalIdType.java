/*
 * Three enum constants, IMDB, TMDB and TITLE_YEAR, with no fields or methods.
 */
package unnamed;

public enum ExternalIdType {
    IMDB, TMDB, TITLE_YEAR;
}
