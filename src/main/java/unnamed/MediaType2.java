/*
 * Two media kinds, MOVIE and SERIES, in fixed ordinal order.
 */
package unnamed;

public enum MediaType2 {
    MOVIE,
    SERIES;

    MediaType2() {
    }
}
