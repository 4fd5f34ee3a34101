/*
 * Two-valued choice: LAUNCH_INITIAL_REFRESH or SKIP_INITIAL_REFRESH.
 */
package unnamed;

public enum RefreshMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
