/*
 * Enumerates four freshness levels, with ordinals running from 0 for CURRENT to 3 for MANDATORY.
 */
package unnamed;

public enum FreshnessLevel {
    CURRENT,
    SOFT,
    LAST_SOFT,
    MANDATORY
}
