/*
 * Three refresh choices, ALWAYS, ONLY_WHEN_USER_VISIBLE and NEVER, with no data or behavior
 * attached.
 */
package unnamed;

public enum RefreshPolicy {
    ALWAYS,
    ONLY_WHEN_USER_VISIBLE,
    NEVER;

}
