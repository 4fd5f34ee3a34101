/*
 * Two media categories, each paired with a lowercase string kept in value.
 */
package unnamed;

public enum MediaCategory {
    MOVIES("movies"),
    SHOWS("shows");

    public final String value;

    private MediaCategory(final String value) {
        this.value = value;
    }
}
