/*
 * The three kinds of content an item can be: LIVE, VOD or SERIES.
 */
package unnamed;

public enum ContentType {
    LIVE,
    VOD,
    SERIES;

    ContentType() {
    }
}
