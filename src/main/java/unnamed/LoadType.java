/*
 * Enumerates three load kinds, REFRESH, PREPEND and APPEND, with no extra state.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND;

    LoadType() {
    }
}
